/*
 * Builds a typed holder over an inflated incoming message row. bind resolves 32 child views in one
 * fixed pass, wraps the reply area in a nested binding, takes the root itself as container, and
 * passes everything to the private constructor. The fields use short names such as bubble, date or
 * watermark, while the ids keep their longer layout names, so the mapping between the two lives
 * only in bind. The root is stored privately for getRoot and publicly as container. Nothing is
 * resolved lazily: once bind returns, all 33 public fields are set and final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a message row. It has no inflate method, so the caller inflates the row and passes
 * its root to bind. All fields are non-null once built, since any missing view makes bind throw.
 */
public final class RowMessageIncomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Resolved from imageViewDownload. Throughout this class, field names drop the type prefix their
   * ids carry.
   */
  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final ImageView leftProtrusion;

  @NonNull
  public final AppCompatImageView messageStatus;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout forwardContainer;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * This is the only child field here not narrowed to a widget class. Callers must cast it
   * themselves if they need a concrete type.
   */
  @NonNull
  public final View reactedTo;

  @NonNull
  public final RelativeLayout conversationContainer;

  @NonNull
  public final RelativeLayout dateContainer;

  @NonNull
  public final RelativeLayout downloadMediaOverlay;

  @NonNull
  public final RelativeLayout extensionPadding;

  @NonNull
  public final RelativeLayout gifPlay;

  @NonNull
  public final LinearLayout groupNameContainer;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout markedOverlay;

  /**
   * Resolved from relativeLayout_mesaj_yaz_left. The mixed-case id must be searched in the layout
   * exactly as written.
   */
  @NonNull
  public final RelativeLayout mesajYazLeft;

  @NonNull
  public final RelativeLayout profilePicContainer;

  @NonNull
  public final RelativeLayout replyButtonContainer;

  /**
   * Holds a nested binding built from the view under relativeLayoutReplyLayout, not that view
   * itself.
   */
  @NonNull
  public final LayoutReplyBarBinding replyLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout videoPlay;

  /**
   * Declared as ShapeableImageView although its id, relativeLayoutVideoTimeOverlay, starts with
   * relativeLayout. bind requires the element to be a ShapeableImageView whatever the id's
   * wording.
   */
  @NonNull
  public final ShapeableImageView videoTimeOverlay;

  @NonNull
  public final ShapeableImageView rivImage;

  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView groupMemberName;

  @NonNull
  public final TextView groupMemberNumber;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView videoPlayTime;

  /**
   * Resolved from textViewWmark. Search the layout by that id, not by the field name.
   */
  @NonNull
  public final TextView watermark;

  /**
   * The parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, so swapping two of them would still compile and would silently cross-wire the fields.
   */
  private RowMessageIncomingBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView download,
      @NonNull ImageView leftProtrusion, @NonNull AppCompatImageView messageStatus,
      @NonNull RelativeLayout bubble, @NonNull LinearLayout forwardContainer,
      @NonNull LinearLayout timeContainer, @NonNull View reactedTo,
      @NonNull RelativeLayout conversationContainer, @NonNull RelativeLayout dateContainer,
      @NonNull RelativeLayout downloadMediaOverlay, @NonNull RelativeLayout extensionPadding,
      @NonNull RelativeLayout gifPlay, @NonNull LinearLayout groupNameContainer,
      @NonNull RelativeLayout imageContainer, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout markedOverlay, @NonNull RelativeLayout mesajYazLeft,
      @NonNull RelativeLayout profilePicContainer, @NonNull RelativeLayout replyButtonContainer,
      @NonNull LayoutReplyBarBinding replyLayout, @NonNull RelativeLayout container,
      @NonNull RelativeLayout videoPlay, @NonNull ShapeableImageView videoTimeOverlay,
      @NonNull ShapeableImageView rivImage, @NonNull ShapeableImageView profilePic,
      @NonNull TextView date, @NonNull TextView downloadSize, @NonNull TextView groupMemberName,
      @NonNull TextView groupMemberNumber, @NonNull TextView message, @NonNull TextView time,
      @NonNull TextView videoPlayTime, @NonNull TextView watermark) {
    this.root = root;
    this.download = download;
    this.leftProtrusion = leftProtrusion;
    this.messageStatus = messageStatus;
    this.bubble = bubble;
    this.forwardContainer = forwardContainer;
    this.timeContainer = timeContainer;
    this.reactedTo = reactedTo;
    this.conversationContainer = conversationContainer;
    this.dateContainer = dateContainer;
    this.downloadMediaOverlay = downloadMediaOverlay;
    this.extensionPadding = extensionPadding;
    this.gifPlay = gifPlay;
    this.groupNameContainer = groupNameContainer;
    this.imageContainer = imageContainer;
    this.mainContainer = mainContainer;
    this.markedOverlay = markedOverlay;
    this.mesajYazLeft = mesajYazLeft;
    this.profilePicContainer = profilePicContainer;
    this.replyButtonContainer = replyButtonContainer;
    this.replyLayout = replyLayout;
    this.container = container;
    this.videoPlay = videoPlay;
    this.videoTimeOverlay = videoTimeOverlay;
    this.rivImage = rivImage;
    this.profilePic = profilePic;
    this.date = date;
    this.downloadSize = downloadSize;
    this.groupMemberName = groupMemberName;
    this.groupMemberNumber = groupMemberNumber;
    this.message = message;
    this.time = time;
    this.videoPlayTime = videoPlayTime;
    this.watermark = watermark;
  }

  /**
   * Returns the stored root unchanged. It is the same object as container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Each call repeats 32 subtree searches plus the nested reply bind, and returns a new,
   * independent holder over the same views.
   */
  @NonNull
  public static RowMessageIncomingBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the exception after the block reports the view
    // that was absent. Lookups run in the order below. If several views are missing, only the
    // first one in this order is named.
    int id;
    missingId: {
      // findChildViewById is generic, so the element with each id must match the declared field
      // type. A mismatch throws ClassCastException on assignment, not the missing-view exception.
      id = R.id.imageViewDownload;
      AppCompatImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      // This id is in snake case, unlike its camel-case neighbours. Every id name here must be
      // spelled exactly as in the layout.
      id = R.id.image_view_left_protrusion;
      ImageView leftProtrusion = ViewBindings.findChildViewById(rootView, id);
      if (leftProtrusion == null) {
        break missingId;
      }

      id = R.id.imageViewMessageStatus;
      AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // forwardContainer and timeContainer must be LinearLayouts, as must groupNameContainer
      // below. Every other container is required to be a RelativeLayout.
      id = R.id.linearLayoutForwardContainer;
      LinearLayout forwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (forwardContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      // Kept as a plain View, so any view type under this id is accepted.
      id = R.id.reactedToView;
      View reactedTo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.relativeLayoutDownloadMediaOverlay;
      RelativeLayout downloadMediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (downloadMediaOverlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutExtensionPadding;
      RelativeLayout extensionPadding = ViewBindings.findChildViewById(rootView, id);
      if (extensionPadding == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGifPlay;
      RelativeLayout gifPlay = ViewBindings.findChildViewById(rootView, id);
      if (gifPlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGroupNameContainer;
      LinearLayout groupNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupNameContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutImageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      id = R.id.relativeLayoutReplyButtonContainer;
      RelativeLayout replyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyButtonContainer == null) {
        break missingId;
      }

      // The found view is wrapped in its own LayoutReplyBarBinding, so the field exposes that binding
      // and not the raw view. This lookup only checks that the reply bar's root exists. Its inner
      // views are resolved by LayoutReplyBarBinding.bind.
      id = R.id.relativeLayoutReplyLayout;
      View replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }
      // This runs before the lookups below it. Any exception thrown here stops bind before later
      // views are even searched, even if one of them is also missing.
      LayoutReplyBarBinding binding_replyLayout = LayoutReplyBarBinding.bind(replyLayout);

      // Taken from the root without a lookup. findChildViewById searches only below rootView, so
      // the root's own id would never match. As a result, container and getRoot() are the same
      // object.
      RelativeLayout container = (RelativeLayout) rootView;

      // From here on, the lookups cover the video, image, profile and text views. Their order
      // decides which id the error names when several are absent.
      id = R.id.relativeLayoutVideoPlay;
      RelativeLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutVideoTimeOverlay;
      ShapeableImageView videoTimeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeOverlay == null) {
        break missingId;
      }

      id = R.id.rivImage;
      ShapeableImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.textViewDownloadSize;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.textViewGroupMemberName;
      TextView groupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberName == null) {
        break missingId;
      }

      id = R.id.textViewGroupMemberNumber;
      TextView groupMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberNumber == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.textViewVideoPlayTime;
      TextView videoPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayTime == null) {
        break missingId;
      }

      // This is the last lookup. A break here means all 31 earlier child lookups, the reply
      // binding and the root cast succeeded.
      id = R.id.textViewWmark;
      TextView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout. Any other type throws
      // ClassCastException here.
      return new RowMessageIncomingBinding((RelativeLayout) rootView, download, leftProtrusion,
          messageStatus, bubble, forwardContainer, timeContainer, reactedTo,
          conversationContainer, dateContainer, downloadMediaOverlay, extensionPadding, gifPlay,
          groupNameContainer, imageContainer, mainContainer, markedOverlay, mesajYazLeft,
          profilePicContainer, replyButtonContainer, binding_replyLayout, container, videoPlay,
          videoTimeOverlay, rivImage, profilePic, date, downloadSize, groupMemberName, groupMemberNumber,
          message, time, videoPlayTime, watermark);
    }
    // getResourceName gives the qualified "package:type/name" form, so the message identifies the
    // id unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a row lacking only textViewMessage passes 28 lookups, breaks on the 29th with id
    // holding textViewMessage's id, and the exception names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
