/*
 * Gives typed access to an inflated incoming call-status row. bind resolves 16 child ids in a
 * fixed order, takes the root itself as container partway through, and hands everything to the
 * private constructor. There is no nested binding, so bind can fail only at a lookup, at an
 * assignment whose element type does not match, or at the root casts. The first missing id ends
 * bind with a NullPointerException naming it. Otherwise all 17 public fields are set and final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a call row. Like the message row, it has only bind, so the caller inflates the view.
 * Several ids here, including layoutBubble, reactedToView, textViewDate and textViewTime, also
 * appear in RowMessageIncomingBinding. Each binding types them to match its own layout.
 */
public final class RowMessageIncomingCallStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. container holds the same view, so reading either gives one object.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Resolved from callStatusContainer, the one id in this class that has no type prefix and is
   * used unchanged as the field name.
   */
  @NonNull
  public final RelativeLayout callStatusContainer;

  /**
   * Resolved from imageViewCallIcon and required to be an AppCompatImageView. leftProtrusion next
   * to it accepts a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final ImageView leftProtrusion;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final RelativeLayout reactedTo;

  @NonNull
  public final RelativeLayout conversationContainer;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final RelativeLayout extensionPadding;

  @NonNull
  public final RelativeLayout markedOverlay;

  @NonNull
  public final RelativeLayout mesajYazLeft;

  @NonNull
  public final RelativeLayout profilePicContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final TextView callMessage;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  /**
   * Argument order in bind must match this list. The many adjacent RelativeLayout parameters would
   * accept each other's views without any compile error.
   */
  private RowMessageIncomingCallStatusBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout callStatusContainer, @NonNull AppCompatImageView callIcon,
      @NonNull ImageView leftProtrusion, @NonNull RelativeLayout bubble,
      @NonNull RelativeLayout reactedTo, @NonNull RelativeLayout conversationContainer,
      @NonNull RelativeLayout dateContainer, @NonNull RelativeLayout extensionPadding,
      @NonNull RelativeLayout markedOverlay, @NonNull RelativeLayout mesajYazLeft,
      @NonNull RelativeLayout profilePicContainer, @NonNull RelativeLayout container,
      @NonNull ShapeableImageView profilePic, @NonNull TextView callMessage,
      @NonNull TextView callTitle, @NonNull TextView date, @NonNull TextView time) {
    this.root = root;
    this.callStatusContainer = callStatusContainer;
    this.callIcon = callIcon;
    this.leftProtrusion = leftProtrusion;
    this.bubble = bubble;
    this.reactedTo = reactedTo;
    this.conversationContainer = conversationContainer;
    this.dateContainer = dateContainer;
    this.extensionPadding = extensionPadding;
    this.markedOverlay = markedOverlay;
    this.mesajYazLeft = mesajYazLeft;
    this.profilePicContainer = profilePicContainer;
    this.container = container;
    this.profilePic = profilePic;
    this.callMessage = callMessage;
    this.callTitle = callTitle;
    this.date = date;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Each call performs 16 subtree searches and builds a fresh holder. It does not reuse a binding
   * made earlier for the same root.
   */
  @NonNull
  public static RowMessageIncomingCallStatusBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id tracks the current lookup, so the exception names the first
    // view in this order that is missing.
    missingId: {
      id = R.id.callStatusContainer;
      RelativeLayout callStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (callStatusContainer == null) {
        break missingId;
      }

      id = R.id.imageViewCallIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.image_view_left_protrusion;
      ImageView leftProtrusion = ViewBindings.findChildViewById(rootView, id);
      if (leftProtrusion == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // Here this id must resolve to a RelativeLayout, while RowMessageIncomingBinding accepts any View.
      // Another type throws ClassCastException on assignment.
      id = R.id.reactedToView;
      RelativeLayout reactedTo = ViewBindings.findChildViewById(rootView, id);
      if (reactedTo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutConversationContainer;
      RelativeLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDateContainer;
      RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutExtensionPadding;
      RelativeLayout extensionPadding = ViewBindings.findChildViewById(rootView, id);
      if (extensionPadding == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMarkedOverlay;
      RelativeLayout markedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (markedOverlay == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mesaj_yaz_left;
      RelativeLayout mesajYazLeft = ViewBindings.findChildViewById(rootView, id);
      if (mesajYazLeft == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout profilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }

      // The root itself, taken without a lookup because findChildViewById never matches rootView.
      // container and getRoot() return the same view.
      RelativeLayout container = (RelativeLayout) rootView;

      // The root cast above runs before these five lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if one of the ids below is missing.
      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.textViewCallMessage;
      TextView callMessage = ViewBindings.findChildViewById(rootView, id);
      if (callMessage == null) {
        break missingId;
      }

      // textViewCallMessage and textViewCallTitle are separate required TextViews. Neither may be
      // left out of the layout.
      id = R.id.textViewCallTitle;
      TextView callTitle = ViewBindings.findChildViewById(rootView, id);
      if (callTitle == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // This is the last lookup. A break here means the fifteen child lookups before it and the
      // root cast all succeeded.
      id = R.id.textViewTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout. Any other type throws
      // ClassCastException here.
      return new RowMessageIncomingCallStatusBinding((RelativeLayout) rootView, callStatusContainer, callIcon,
          leftProtrusion, bubble, reactedTo, conversationContainer, dateContainer, extensionPadding,
          markedOverlay, mesajYazLeft, profilePicContainer, container, profilePic, callMessage,
          callTitle, date, time);
    }
    // Example: with only textViewCallTitle absent, thirteen lookups pass, the root cast succeeds,
    // id holds textViewCallTitle's id at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type and message prefix are used by the other row bindings, so one
    // handler can treat a missing view the same way for every row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
