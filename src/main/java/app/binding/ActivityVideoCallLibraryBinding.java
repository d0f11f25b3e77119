/*
 * Gives typed access to the views of the video call library screen. Both inflate overloads build
 * the layout, optionally add it to a parent, and then hand the new root to bind, which can also
 * take a view built elsewhere. bind looks up eight required children in a fixed order and
 * constructs the object only when all of them are found, so a returned binding never holds a null
 * view. A missing child ends bind with a NullPointerException carrying that child's resource name,
 * and a root that is not a RelativeLayout ends it with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Holds typed references to the views of activity_video_call_library. Instances come only from
 * bind, so every public field is non-null once an object exists.
 */
public final class ActivityVideoCallLibraryBinding implements ViewBinding {
  /**
   * Stored as the specific RelativeLayout type so getRoot can return it without a cast. It is the
   * same object that was given to bind, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutNoVideos;

  @NonNull
  public final View dummyView;

  /**
   * imageButtonBack and imageButtonVideoLibrary have the same type. Swapping their order in the
   * constructor would still compile, so bind must pass them in field order.
   */
  @NonNull
  public final AppCompatImageView imageButtonBack;

  @NonNull
  public final AppCompatImageView imageButtonVideoLibrary;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final RelativeLayout relativeLayoutTaskBar;

  @NonNull
  public final TextView textViewAppName;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityVideoCallLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNoVideos, @NonNull View dummyView,
      @NonNull AppCompatImageView imageButtonBack,
      @NonNull AppCompatImageView imageButtonVideoLibrary,
      @NonNull LinearLayout linearLayoutButtonContainer,
      @NonNull RecyclerView recyclerViewVideos, @NonNull RelativeLayout relativeLayoutTaskBar,
      @NonNull TextView textViewAppName) {
    this.rootView = rootView;
    this.constraintLayoutNoVideos = constraintLayoutNoVideos;
    this.dummyView = dummyView;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonVideoLibrary = imageButtonVideoLibrary;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.recyclerViewVideos = recyclerViewVideos;
    this.relativeLayoutTaskBar = relativeLayoutTaskBar;
    this.textViewAppName = textViewAppName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. This is the same view that was passed
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityVideoCallLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params from it. Attaching is
   * a separate step, so passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityVideoCallLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_video_call_library, parent, false);
    // This runs before bind. If a required child is missing, the view has already been added to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, and both inflate overloads end here. It
   * never inflates or attaches anything itself.
   */
  @NonNull
  public static ActivityVideoCallLibraryBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out. Only the first
    // missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.constraintLayoutNoVideos;
      // The lookup is typed by the local's declared type. A child with this id but of a different
      // class fails with ClassCastException at this assignment, not with the missing-view message.
      ConstraintLayout constraintLayoutNoVideos = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoVideos == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      AppCompatImageView imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonVideoLibrary;
      AppCompatImageView imageButtonVideoLibrary = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonVideoLibrary == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtonContainer;
      LinearLayout linearLayoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTaskBar;
      RelativeLayout relativeLayoutTaskBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTaskBar == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout. It runs only
      // after all eight lookups succeed.
      return new ActivityVideoCallLibraryBinding((RelativeLayout) rootView, constraintLayoutNoVideos,
          dummyView, imageButtonBack, imageButtonVideoLibrary, linearLayoutButtonContainer,
          recyclerViewVideos, relativeLayoutTaskBar, textViewAppName);
    }
    // Reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example "Missing
    // required view with ID: <package>:id/dummyView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
