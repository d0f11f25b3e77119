/*
 * Binds a chat list row to typed fields. bind runs twenty-two id lookups in a fixed order and
 * casts the root once, as contentLayout, between them. It then hands these twenty-three views and
 * the root to the private constructor. Every field is final and set only there, so a returned
 * binding never holds null. The first lookup that finds nothing stops binding with a
 * NullPointerException naming that id's resource, so callers never receive a partial binding.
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
 * Typed references for one chat list row. Only bind is offered, so the caller inflates the row and
 * passes its root here.
 */
public final class RowChatItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.divider and typed as a plain View, so any view class under that id is
   * accepted.
   */
  public final View divider;

  /**
   * Bound from R.id.gifBg; as a plain View its class is never checked.
   */
  public final View gifBackground;

  /**
   * Typed AppCompatImageView: the view under R.id.imageButtonDeliveryStatus must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  public final AppCompatImageView imageButtonDeliveryStatus;

  public final AppCompatImageView imageButtonMedia;

  /**
   * Bound from R.id.imageViewCall.
   */
  public final AppCompatImageView callIcon;

  /**
   * Bound from R.id.imageViewPinned.
   */
  public final AppCompatImageView pinnedIcon;

  /**
   * The same object as the root returned by getRoot; see bind.
   */
  public final RelativeLayout contentLayout;

  public final RelativeLayout relativeLayoutDummyBottom;

  /**
   * Bound from R.id.relativeLayoutGif.
   */
  public final RelativeLayout gifLayout;

  /**
   * Bound from R.id.relativeLayoutMainContainer.
   */
  public final RelativeLayout mainContainer;

  /**
   * Bound from R.id.relativeLayoutMediaIndicatorContainer.
   */
  public final RelativeLayout mediaIndicatorContainer;

  /**
   * Bound from R.id.relativeLayoutNameContainer.
   */
  public final RelativeLayout nameContainer;

  /**
   * Bound from R.id.relativeLayoutProfilePicContainer.
   */
  public final RelativeLayout profilePicContainer;

  /**
   * Bound from R.id.shapeableImageViewProfilePic.
   */
  public final ShapeableImageView profilePic;

  /**
   * Bound from R.id.sivSelected.
   */
  public final ShapeableImageView selectedImage;

  /**
   * Bound from R.id.textViewEncrypted.
   */
  public final TextView encryptedText;

  public final TextView textViewLastMessage;

  /**
   * Typed RelativeLayout. The view under its id must be a RelativeLayout, or the assignment in
   * bind throws ClassCastException.
   */
  public final RelativeLayout textViewMessageContainer;

  /**
   * Bound from R.id.textViewName.
   */
  public final TextView nameText;

  /**
   * Bound from R.id.textViewTapAndHold.
   */
  public final TextView tapAndHoldText;

  /**
   * Bound from R.id.textViewTime.
   */
  public final TextView timeText;

  public final TextView textViewUnreadCount;

  /**
   * A view separate from divider; the two are found under different ids.
   */
  public final View dividerView;

  /**
   * Takes the root plus one argument per field, in field declaration order. Reordering fields
   * means reordering both this list and the call in bind, since several adjacent parameters share
   * a type and a swap would still compile.
   */
  private RowChatItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View gifBackground, @NonNull AppCompatImageView imageButtonDeliveryStatus,
      @NonNull AppCompatImageView imageButtonMedia, @NonNull AppCompatImageView callIcon,
      @NonNull AppCompatImageView pinnedIcon, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout relativeLayoutDummyBottom, @NonNull RelativeLayout gifLayout,
      @NonNull RelativeLayout mainContainer, @NonNull RelativeLayout mediaIndicatorContainer,
      @NonNull RelativeLayout nameContainer, @NonNull RelativeLayout profilePicContainer,
      @NonNull ShapeableImageView profilePic, @NonNull ShapeableImageView selectedImage,
      @NonNull TextView encryptedText, @NonNull TextView textViewLastMessage,
      @NonNull RelativeLayout textViewMessageContainer, @NonNull TextView nameText,
      @NonNull TextView tapAndHoldText, @NonNull TextView timeText,
      @NonNull TextView textViewUnreadCount, @NonNull View dividerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.gifBackground = gifBackground;
    this.imageButtonDeliveryStatus = imageButtonDeliveryStatus;
    this.imageButtonMedia = imageButtonMedia;
    this.callIcon = callIcon;
    this.pinnedIcon = pinnedIcon;
    this.contentLayout = contentLayout;
    this.relativeLayoutDummyBottom = relativeLayoutDummyBottom;
    this.gifLayout = gifLayout;
    this.mainContainer = mainContainer;
    this.mediaIndicatorContainer = mediaIndicatorContainer;
    this.nameContainer = nameContainer;
    this.profilePicContainer = profilePicContainer;
    this.profilePic = profilePic;
    this.selectedImage = selectedImage;
    this.encryptedText = encryptedText;
    this.textViewLastMessage = textViewLastMessage;
    this.textViewMessageContainer = textViewMessageContainer;
    this.nameText = nameText;
    this.tapAndHoldText = tapAndHoldText;
    this.timeText = timeText;
    this.textViewUnreadCount = textViewUnreadCount;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Fails on the first absent id in the order listed. Each id may sit anywhere below the root, not
   * only among its direct children.
   */
  @NonNull
  public static RowChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Every failed check breaks out of this block to the throw below. The only normal exit is the
    // return at its end.
    missingId: {
      // The two plain View ids come first; their class is never checked, only their presence.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gifBg;
      View gifBackground = ViewBindings.findChildViewById(rootView, id);
      if (gifBackground == null) {
        break missingId;
      }

      id = R.id.imageButtonDeliveryStatus;
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // of the wrong class under a correct id throws ClassCastException, not the missing-view
      // exception.
      AppCompatImageView imageButtonDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.imageButtonMedia;
      AppCompatImageView imageButtonMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMedia == null) {
        break missingId;
      }

      id = R.id.imageViewCall;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.imageViewPinned;
      AppCompatImageView pinnedIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIcon == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, because ViewBindings.findChildViewById
      // searches only the root's descendants and would never match the root's own id. A root that
      // is not a RelativeLayout fails here with ClassCastException, before the remaining lookups
      // run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Reached only for a RelativeLayout root. Any absent id from here on is still reported in
      // the order below.
      id = R.id.relativeLayoutDummyBottom;
      RelativeLayout relativeLayoutDummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDummyBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGif;
      RelativeLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMediaIndicatorContainer;
      RelativeLayout mediaIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNameContainer;
      RelativeLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout profilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }

      // Both ShapeableImageView lookups require that class or a subclass under the id, or the
      // assignment throws ClassCastException.
      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.sivSelected;
      ShapeableImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.textViewEncrypted;
      TextView encryptedText = ViewBindings.findChildViewById(rootView, id);
      if (encryptedText == null) {
        break missingId;
      }

      id = R.id.textViewLastMessage;
      TextView textViewLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastMessage == null) {
        break missingId;
      }

      id = R.id.textViewMessageContainer;
      // The generic lookup returns whatever view carries this id. If that view is not a
      // RelativeLayout, the implicit cast on assignment throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout textViewMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageContainer == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textViewTapAndHold;
      TextView tapAndHoldText = ViewBindings.findChildViewById(rootView, id);
      if (tapAndHoldText == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.textViewUnreadCount;
      TextView textViewUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadCount == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all twenty-two ids have been found.
      id = R.id.viewDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // This cast repeats the one made for contentLayout and cannot fail once that one has
      // succeeded.
      return new RowChatItemBinding((RelativeLayout) rootView, divider, gifBackground,
          imageButtonDeliveryStatus, imageButtonMedia, callIcon, pinnedIcon, contentLayout,
          relativeLayoutDummyBottom, gifLayout, mainContainer, mediaIndicatorContainer, nameContainer,
          profilePicContainer, profilePic, selectedImage, encryptedText, textViewLastMessage,
          textViewMessageContainer, nameText, tapAndHoldText, timeText, textViewUnreadCount, dividerView);
    }
    // The message gives the full resource name of the first missing id, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row lacking only textViewTime reaches here with id equal to
    // R.id.textViewTime, because every earlier check passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
