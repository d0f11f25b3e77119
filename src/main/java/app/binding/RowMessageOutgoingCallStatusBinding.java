/*
 * Gives typed access to the views of one call-status message row. bind searches below the given
 * root for each required id in a fixed order, casts the root itself, and passes everything
 * positionally to the private constructor. The constructor stores each argument in a field whose
 * name often differs from both its parameter and its id. There is no nested binding, so every
 * field comes either from a single lookup under the root or from the root cast.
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
 * Holds direct references to the views of one call bubble. They are looked up once in bind, and
 * every field is non-null once bind returns.
 */
public final class RowMessageOutgoingCallStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id layoutBubble; the field name reverses the words, so a search for the id
   * will not find this field.
   */
  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final RelativeLayout callStatusContainer;

  /**
   * Filled from the id textViewCallMessage by way of the parameter of the same name;
   * callTitleText, dateText and timeText follow the same pattern.
   */
  @NonNull
  public final TextView callMessageText;

  /**
   * Filled from id imageViewCallIcon; it must be an AppCompatImageView or subclass for the cast in
   * bind to pass.
   */
  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final TextView callTitleText;

  @NonNull
  public final TextView dateText;

  /**
   * Filled from image_view_right_protrusion; any ImageView subclass passes the cast.
   */
  @NonNull
  public final ImageView rightProtrusion;

  /**
   * Its constructor parameter is reactedToView, matching the id, while the field name ends in
   * Layout.
   */
  @NonNull
  public final RelativeLayout reactedToLayout;

  @NonNull
  public final RelativeLayout conversationContainer;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final RelativeLayout extensionPadding;

  @NonNull
  public final RelativeLayout markedOverlay;

  /**
   * Filled from relativeLayout_mesaj_yaz_right; the id says mesaj while the parameter and field
   * say Message, so a rename must cover all three spellings.
   */
  @NonNull
  public final RelativeLayout messageYazRightLayout;

  /**
   * Filled from shapeableImageViewProfilePic; a plain ImageView under that id fails the cast in
   * bind.
   */
  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final RelativeLayout profilePicContainer;

  /**
   * This is the same object as the view getRoot returns. It is taken by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Only bind creates instances. Many parameters share a type, so swapping two RelativeLayout or
   * TextView arguments still compiles but points fields at the wrong views. Keep this order in
   * step with the call in bind.
   */
  private RowMessageOutgoingCallStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callStatusContainer, @NonNull AppCompatImageView callIcon,
      @NonNull ImageView rightProtrusion, @NonNull RelativeLayout bubbleLayout,
      @NonNull RelativeLayout reactedToView, @NonNull RelativeLayout relativeLayoutConversationContainer,
      @NonNull RelativeLayout relativeLayoutDateContainer,
      @NonNull RelativeLayout relativeLayoutExtensionPadding,
      @NonNull RelativeLayout relativeLayoutMarkedOverlay,
      @NonNull RelativeLayout relativeLayoutMessageYazRight,
      @NonNull RelativeLayout relativeLayoutProfilePicContainer,
      @NonNull RelativeLayout rootLayout, @NonNull ShapeableImageView shapeableImageViewProfilePic,
      @NonNull TextView textViewCallMessage, @NonNull TextView textViewCallTitle,
      @NonNull TextView textViewDate, @NonNull TextView textViewTime) {
    // Each parameter keeps an id-style name and is stored under a shorter field name, so when
    // adding a view, check both sides of its assignment and its position in the call from bind.
    this.rootView = rootView;
    this.callStatusContainer = callStatusContainer;
    this.callIcon = callIcon;
    this.rightProtrusion = rightProtrusion;
    this.bubbleLayout = bubbleLayout;
    this.reactedToLayout = reactedToView;
    this.conversationContainer = relativeLayoutConversationContainer;
    this.dateContainer = relativeLayoutDateContainer;
    this.extensionPadding = relativeLayoutExtensionPadding;
    this.markedOverlay = relativeLayoutMarkedOverlay;
    this.messageYazRightLayout = relativeLayoutMessageYazRight;
    this.profilePicContainer = relativeLayoutProfilePicContainer;
    this.rootLayout = rootLayout;
    this.profilePic = shapeableImageViewProfilePic;
    this.callMessageText = textViewCallMessage;
    this.callTitleText = textViewCallTitle;
    this.dateText = textViewDate;
    this.timeText = textViewTime;
  }

  /**
   * Returns the same object as rootLayout, narrowed from the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a fully filled binding or throws NullPointerException naming the first missing id. A
   * wrong view class throws ClassCastException, and a root that is not a RelativeLayout fails at
   * the root cast. Worked case: a layout missing only textViewCallTitle passes thirteen lookups
   * and the root cast, then breaks, and the message ends with ":id/textViewCallTitle".
   */
  @NonNull
  public static RowMessageOutgoingCallStatusBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of missingId it still holds the id
    // that failed. Only the first missing view, in this order, is reported.
    int id;
    missingId: {
      id = R.id.callStatusContainer;
      // Each result is cast to the declared type on assignment. If the layout holds another view
      // class under this id, a ClassCastException is thrown instead of the missing-view error.
      RelativeLayout callStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (callStatusContainer == null) {
        break missingId;
      }

      // The id imageViewCallIcon differs from the local variable and the field, both named
      // callIcon; renaming the id in the layout means changing the constant here.
      id = R.id.imageViewCallIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.image_view_right_protrusion;
      ImageView rightProtrusion = ViewBindings.findChildViewById(rootView, id);
      if (rightProtrusion == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      RelativeLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.reactedToView;
      RelativeLayout reactedToView = ViewBindings.findChildViewById(rootView, id);
      if (reactedToView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutConversationContainer;
      RelativeLayout relativeLayoutConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutConversationContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDateContainer;
      RelativeLayout relativeLayoutDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDateContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutExtensionPadding;
      RelativeLayout relativeLayoutExtensionPadding = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutExtensionPadding == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMarkedOverlay;
      RelativeLayout relativeLayoutMarkedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMarkedOverlay == null) {
        break missingId;
      }

      id = R.id.relativeLayout_mesaj_yaz_right;
      RelativeLayout relativeLayoutMessageYazRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessageYazRight == null) {
        break missingId;
      }

      // The last lookup before the root cast, so a root that is not a RelativeLayout fails only
      // after every view up to this point was found.
      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout relativeLayoutProfilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfilePicContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is reached by cast. A root
      // that is not a RelativeLayout throws ClassCastException here, and id is left unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView shapeableImageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.textViewCallMessage;
      TextView textViewCallMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallMessage == null) {
        break missingId;
      }

      id = R.id.textViewCallTitle;
      TextView textViewCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCallTitle == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // The final lookup: textViewTime is reported only when every id above it exists.
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Arguments are positional. rootView and rootLayout receive the same object.
      return new RowMessageOutgoingCallStatusBinding((RelativeLayout) rootView, callStatusContainer, callIcon,
          rightProtrusion, bubbleLayout, reactedToView, relativeLayoutConversationContainer,
          relativeLayoutDateContainer, relativeLayoutExtensionPadding, relativeLayoutMarkedOverlay,
          relativeLayoutMessageYazRight, relativeLayoutProfilePicContainer, rootLayout,
          shapeableImageViewProfilePic, textViewCallMessage, textViewCallTitle, textViewDate,
          textViewTime);
    }
    // This is reached only through a break, so id is always one of the ids looked up above. It is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id had no resource name, getResourceName would throw Resources.NotFoundException
    // before this NullPointerException is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
