/*
 * Binds the video library detail layout, a LinearLayout root that holds one required PlayerView.
 * The inflate overloads inflate the layout, optionally add it to a parent, and then call bind,
 * which also accepts an existing view. bind either returns a binding whose playerView is non-null
 * or throws, naming the missing id or failing the root cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binding for activity_video_library_detail, whose only required child is playerView.
 */
public final class ActivityVideoLibraryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held here. This class holds no player object.
   */
  @NonNull
  public final PlayerView playerView;

  private ActivityVideoLibraryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView. Otherwise the parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityVideoLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_library_detail, parent, false);
    // The view is attached before bind runs. A missing playerView therefore still leaves the view
    // added to parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLibraryDetailBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.playerView;
      // A child with this id that is not a PlayerView fails here with ClassCastException instead
      // of the missing-view message.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This is checked after
      // playerView is found.
      return new ActivityVideoLibraryDetailBinding((LinearLayout) rootView, playerView);
    }
    // id here is always R.id.playerView, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
