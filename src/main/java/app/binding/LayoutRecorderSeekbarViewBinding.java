/*
 * Wraps a recorder layout that pairs a WaveformSeekBar with a plain SeekBar under a FrameLayout
 * root. inflate builds the view tree from layout_recorder_seekbar_view, optionally attaches it,
 * then delegates to bind. bind looks up both children by id and either returns a fully populated
 * binding or throws NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.QuaraRia.prank.conversations.R;
import com.masoudss.lib.WaveformSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the recorder seekbar layout. The root must be a FrameLayout, because bind
 * casts it to one.
 */
public final class LayoutRecorderSeekbarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WaveformSeekBar recordBar;

  @NonNull
  public final SeekBar seekbar;

  private LayoutRecorderSeekbarViewBinding(@NonNull FrameLayout rootView,
      @NonNull WaveformSeekBar recordBar, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.recordBar = recordBar;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecorderSeekbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root comes back rather than the
    // parent. A true attachToParent needs a non-null parent, since the root is added by hand.
    View root = inflater.inflate(R.layout.layout_recorder_seekbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. When attachToParent is true and a child is missing, the
    // exception is thrown with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRecorderSeekbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.recordBar;
      // findChildViewById is generic, so the cast to WaveformSeekBar happens on assignment. A view
      // with this id but another class throws ClassCastException instead of reaching the
      // missing-view error.
      WaveformSeekBar recordBar = ViewBindings.findChildViewById(rootView, id);
      if (recordBar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new LayoutRecorderSeekbarViewBinding((FrameLayout) rootView, recordBar, seekbar);
    }
    // Turns the numeric id into its resource name so the error message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
