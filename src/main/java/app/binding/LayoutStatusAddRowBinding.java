/*
 * Wraps a status row whose RelativeLayout root holds a DonutChart, a delete image, a button
 * container, a profile picture with its own container, four TextViews and a divider. bind searches
 * the root's descendants for ten ids in a fixed order. It casts the root once for contentLayout
 * and again for the root field, and builds the binding only when every lookup has succeeded. A
 * missing child turns into a NullPointerException whose message is the resource name of the first
 * absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.QuaraRia.prank.conversations.R;
import com.QuaraRia.prank.conversations.uikit.chart.DonutChart;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a row layout whose root is a RelativeLayout. It offers only bind and no inflate, so
 * callers inflate the layout themselves and pass in its root.
 */
public final class LayoutStatusAddRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DonutChart donutChart;

  @NonNull
  public final AppCompatImageView imageButtonDelete;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  /**
   * Looked up separately from shapeableImageViewProfilePic. bind does not check that the picture
   * actually sits inside this container.
   */
  @NonNull
  public final RelativeLayout relativeLayoutProfilePicContainer;

  /**
   * The same object as the root returned by getRoot, because bind assigns the cast rootView to
   * both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ShapeableImageView shapeableImageViewProfilePic;

  @NonNull
  public final TextView textViewLastMessage;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSeenCount;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Typed as plain View, so the divider lookup accepts any view class that carries the viewDivider
   * id.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Argument order matches field order, with the root passed first and again as contentLayout.
   */
  private LayoutStatusAddRowBinding(@NonNull RelativeLayout rootView, @NonNull DonutChart donutChart,
      @NonNull AppCompatImageView imageButtonDelete,
      @NonNull LinearLayout linearLayoutButtonContainer,
      @NonNull RelativeLayout relativeLayoutProfilePicContainer,
      @NonNull RelativeLayout contentLayout,
      @NonNull ShapeableImageView shapeableImageViewProfilePic,
      @NonNull TextView textViewLastMessage, @NonNull TextView textViewName,
      @NonNull TextView textViewSeenCount, @NonNull TextView textViewStatus,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.donutChart = donutChart;
    this.imageButtonDelete = imageButtonDelete;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.relativeLayoutProfilePicContainer = relativeLayoutProfilePicContainer;
    this.contentLayout = contentLayout;
    this.shapeableImageViewProfilePic = shapeableImageViewProfilePic;
    this.textViewLastMessage = textViewLastMessage;
    this.textViewName = textViewName;
    this.textViewSeenCount = textViewSeenCount;
    this.textViewStatus = textViewStatus;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a RelativeLayout containing every listed id. The first missing id, in
   * lookup order, is reported.
   */
  @NonNull
  public static LayoutStatusAddRowBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing when the block is left early.
    int id;
    missingId: {
      // With ten lookups in sequence, a root missing several children reports only the earliest
      // one in this list. Restoring that one may expose the next on a later run.
      id = R.id.donutChart;
      // DonutChart comes from this app's uikit package. The generic lookup casts to it on
      // assignment, so a view of another class with this id throws ClassCastException.
      DonutChart donutChart = ViewBindings.findChildViewById(rootView, id);
      if (donutChart == null) {
        break missingId;
      }

      id = R.id.imageButtonDelete;
      AppCompatImageView imageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDelete == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtonContainer;
      LinearLayout linearLayoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout relativeLayoutProfilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfilePicContainer == null) {
        break missingId;
      }

      // This cast is reached only after the first four lookups succeed. A non-RelativeLayout root
      // that also lacks one of those views therefore reports the missing view, not
      // ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.shapeableImageViewProfilePic;
      // The remaining six lookups follow the cast, so they run only when the root is a
      // RelativeLayout.
      ShapeableImageView shapeableImageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.textViewLastMessage;
      TextView textViewLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastMessage == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSeenCount;
      TextView textViewSeenCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeenCount == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The first and sixth constructor arguments are the same object: one is cast here, and the
      // other was cast before the profile picture lookup.
      return new LayoutStatusAddRowBinding((RelativeLayout) rootView, donutChart, imageButtonDelete,
          linearLayoutButtonContainer, relativeLayoutProfilePicContainer, contentLayout,
          shapeableImageViewProfilePic, textViewLastMessage, textViewName, textViewSeenCount,
          textViewStatus, viewDivider);
    }
    // Reached only through a break, with id set to the missing view. The message carries the full
    // resource name, such as one ending in ":id/viewDivider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
