/*
 * Holds references to the views of one call list row, a RelativeLayout root with thirteen required
 * children. There are no inflate methods here, so the row must be built elsewhere and passed to
 * bind. bind checks the thirteen child ids in order and casts the root partway through to fill
 * container. It builds the object only when everything is found, and otherwise throws naming the
 * first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to every view in the call list item layout. Instances come only from
 * bind, which fills every field or throws.
 */
public final class LayoutCallRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divider and viewDivider are separate views with separate ids; bind requires both.
   */
  @NonNull
  public final View divider;

  /**
   * imageButtonCall and imageButtonCallStatus are both AppCompatImageView and sit next to each
   * other in the constructor. Their argument order is checked only by position.
   */
  @NonNull
  public final AppCompatImageView imageButtonCall;

  @NonNull
  public final AppCompatImageView imageButtonCallStatus;

  /**
   * This is the root view itself, not a child found by id. It is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout relativeLayoutDummyBottom;

  @NonNull
  public final RelativeLayout relativeLayoutMainContainer;

  @NonNull
  public final RelativeLayout relativeLayoutNameContainer;

  @NonNull
  public final RelativeLayout relativeLayoutProfilePicContainer;

  /**
   * Must be a ShapeableImageView. An ordinary ImageView with this id fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView shapeableImageViewProfilePic;

  @NonNull
  public final TextView textViewCallTime;

  @NonNull
  public final TextView textViewEncrypted;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTapAndHold;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only caller, and it has already null-checked each argument.
   */
  private LayoutCallRowBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imageButtonCall, @NonNull AppCompatImageView imageButtonCallStatus,
      @NonNull RelativeLayout container, @NonNull RelativeLayout relativeLayoutDummyBottom,
      @NonNull RelativeLayout relativeLayoutMainContainer,
      @NonNull RelativeLayout relativeLayoutNameContainer,
      @NonNull RelativeLayout relativeLayoutProfilePicContainer,
      @NonNull ShapeableImageView shapeableImageViewProfilePic, @NonNull TextView textViewCallTime,
      @NonNull TextView textViewEncrypted, @NonNull TextView textViewName,
      @NonNull TextView textViewTapAndHold, @NonNull View viewDivider) {
    // Assignments follow the parameter list; container and rootView receive the same object.
    this.rootView = rootView;
    this.divider = divider;
    this.imageButtonCall = imageButtonCall;
    this.imageButtonCallStatus = imageButtonCallStatus;
    this.container = container;
    this.relativeLayoutDummyBottom = relativeLayoutDummyBottom;
    this.relativeLayoutMainContainer = relativeLayoutMainContainer;
    this.relativeLayoutNameContainer = relativeLayoutNameContainer;
    this.relativeLayoutProfilePicContainer = relativeLayoutProfilePicContainer;
    this.shapeableImageViewProfilePic = shapeableImageViewProfilePic;
    this.textViewCallTime = textViewCallTime;
    this.textViewEncrypted = textViewEncrypted;
    this.textViewName = textViewName;
    this.textViewTapAndHold = textViewTapAndHold;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared to return RelativeLayout, so callers can use the root where a RelativeLayout is
    // needed without casting.
    return rootView;
  }

  /**
   * Looks up each required child of rootView by id, in field order. The first missing id raises
   * NullPointerException naming it, and a view of the wrong class raises ClassCastException.
   * rootView must be a RelativeLayout.
   */
  @NonNull
  public static LayoutCallRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // divider is looked up first and viewDivider last. If both are missing, the message names
      // divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageButtonCall;
      // Both call buttons are looked up as AppCompatImageView. A plain ImageView with either id
      // throws ClassCastException at the assignment, before any later lookup runs.
      AppCompatImageView imageButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCall == null) {
        break missingId;
      }

      id = R.id.imageButtonCallStatus;
      AppCompatImageView imageButtonCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCallStatus == null) {
        break missingId;
      }

      // This cast comes after three lookups. With a root of another class, a missing divider or
      // call button is reported before the ClassCastException thrown here.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here on the root is known to be a RelativeLayout. Any later failure is a missing id
      // or a child of the wrong type.
      id = R.id.relativeLayoutDummyBottom;
      RelativeLayout relativeLayoutDummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDummyBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainContainer;
      RelativeLayout relativeLayoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMainContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNameContainer;
      RelativeLayout relativeLayoutNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNameContainer == null) {
        break missingId;
      }

      // Four RelativeLayout children are looked up in a row. Each must be a RelativeLayout or a
      // subclass of it.
      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout relativeLayoutProfilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfilePicContainer == null) {
        break missingId;
      }

      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView shapeableImageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.textViewCallTime;
      TextView textViewCallTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallTime == null) {
        break missingId;
      }

      id = R.id.textViewEncrypted;
      TextView textViewEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (textViewEncrypted == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTapAndHold;
      TextView textViewTapAndHold = ViewBindings.findChildViewById(rootView, id);
      if (textViewTapAndHold == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required child exists, and only the
      // constructor call remains.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time here. This cast cannot fail now, because the same cast
      // already succeeded for container.
      return new LayoutCallRowBinding((RelativeLayout) rootView, divider, imageButtonCall,
          imageButtonCallStatus, container, relativeLayoutDummyBottom, relativeLayoutMainContainer,
          relativeLayoutNameContainer, relativeLayoutProfilePicContainer, shapeableImageViewProfilePic,
          textViewCallTime, textViewEncrypted, textViewName, textViewTapAndHold, viewDivider);
    }
    // Reached only through a break, so id holds the lookup that first returned null. The message
    // carries the full resource name, for example "<package>:id/textViewName".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so nothing forces callers to handle it, and it
    // propagates straight out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
