/*
 * Gives typed access to the views of one outgoing message row that has text, image, video, GIF and
 * download parts. A caller hands the row's root to bind, which searches below that root for each
 * required id in a fixed order, delegates the reply bar subtree to LayoutReplyBarBinding, and
 * passes every result to the private constructor at once. The constructor only stores them, and
 * getRoot returns the same root the caller passed in. Each call to bind repeats every lookup and
 * builds a new object, so binding the same row again costs the full set of lookups again.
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
 * Holds direct references to every view in the media message layout. Instances come only from
 * bind, which either fills all of these fields or throws, so none is null.
 */
public final class RowMessageOutgoingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast argument, so this is always the exact view that was
   * given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under this id must be that class or a subclass; a
   * plain ImageView would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView imageViewDownload;

  /**
   * Found the same way as imageViewDownload; bind sets no image or state on it, so everything
   * shown there comes from the caller.
   */
  @NonNull
  public final AppCompatImageView imageViewMessageStatus;

  /**
   * Found under image_view_right_protrusion, a snake-case id unlike most others here. Any
   * ImageView subclass passes the cast.
   */
  @NonNull
  public final ImageView imageViewRightProtrusion;

  @NonNull
  public final RelativeLayout layoutBubble;

  /**
   * One of only two LinearLayout fields. The layout needs a LinearLayout or subclass under this
   * id, not the RelativeLayout used for most containers.
   */
  @NonNull
  public final LinearLayout linearLayoutForwardContainer;

  @NonNull
  public final LinearLayout linearLayoutTimeContainer;

  /**
   * Named as a view but typed as RelativeLayout, so the cast in bind requires a RelativeLayout
   * under this id.
   */
  @NonNull
  public final RelativeLayout reactedToView;

  /**
   * This field and the RelativeLayout fields below it are all required; a layout that omits any
   * one of these ids makes bind throw, even if the caller never uses that view.
   */
  @NonNull
  public final RelativeLayout relativeLayoutConversationContainer;

  @NonNull
  public final RelativeLayout relativeLayoutDateContainer;

  @NonNull
  public final RelativeLayout relativeLayoutDownloadMediaOverlay;

  @NonNull
  public final RelativeLayout relativeLayoutExtensionPadding;

  @NonNull
  public final RelativeLayout relativeLayoutGifPlay;

  @NonNull
  public final RelativeLayout relativeLayoutImageContainer;

  @NonNull
  public final RelativeLayout relativeLayoutMainContainer;

  @NonNull
  public final RelativeLayout relativeLayoutMarkedOverlay;

  @NonNull
  public final RelativeLayout relativeLayoutMesajYazRight;

  @NonNull
  public final RelativeLayout relativeLayoutReplyButtonContainer;

  /**
   * Views inside the reply bar are reached through this nested binding, not through fields here.
   */
  @NonNull
  public final LayoutReplyBarBinding replyLayout;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout relativeLayoutVideoPlay;

  /**
   * Declared as ShapeableImageView despite its layout-style name. The view with this id must be of
   * that class, or bind fails its cast.
   */
  @NonNull
  public final ShapeableImageView relativeLayoutVideoTimeOverlay;

  /**
   * Filled from the view with id rivImage. Field name and id differ, so renaming one does not
   * rename the other.
   */
  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final TextView textViewDate;

  /**
   * textViewDownloadSize and textViewVideoPlayTime are separate TextViews with their own ids; bind
   * checks each one and never reads or writes their text.
   */
  @NonNull
  public final TextView textViewDownloadSize;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewVideoPlayTime;

  /**
   * The last id checked, so in a layout missing several views it is reported only after every
   * other lookup has succeeded.
   */
  @NonNull
  public final TextView textViewWmark;

  /**
   * Private, so bind is the only caller; every argument has already been null-checked there.
   */
  private RowMessageOutgoingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewDownload,
      @NonNull AppCompatImageView imageViewMessageStatus,
      @NonNull ImageView imageViewRightProtrusion, @NonNull RelativeLayout layoutBubble,
      @NonNull LinearLayout linearLayoutForwardContainer,
      @NonNull LinearLayout linearLayoutTimeContainer, @NonNull RelativeLayout reactedToView,
      @NonNull RelativeLayout relativeLayoutConversationContainer,
      @NonNull RelativeLayout relativeLayoutDateContainer,
      @NonNull RelativeLayout relativeLayoutDownloadMediaOverlay,
      @NonNull RelativeLayout relativeLayoutExtensionPadding,
      @NonNull RelativeLayout relativeLayoutGifPlay,
      @NonNull RelativeLayout relativeLayoutImageContainer,
      @NonNull RelativeLayout relativeLayoutMainContainer,
      @NonNull RelativeLayout relativeLayoutMarkedOverlay,
      @NonNull RelativeLayout relativeLayoutMesajYazRight,
      @NonNull RelativeLayout relativeLayoutReplyButtonContainer,
      @NonNull LayoutReplyBarBinding replyLayout, @NonNull RelativeLayout root,
      @NonNull RelativeLayout relativeLayoutVideoPlay,
      @NonNull ShapeableImageView relativeLayoutVideoTimeOverlay,
      @NonNull ShapeableImageView thumbnailImage, @NonNull TextView textViewDate,
      @NonNull TextView textViewDownloadSize, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTime, @NonNull TextView textViewVideoPlayTime,
      @NonNull TextView textViewWmark) {
    // Stores the arguments in declaration order without checks. Many parameters share
    // RelativeLayout or TextView types, so the compiler cannot catch two arguments swapped at the
    // call in bind.
    this.rootView = rootView;
    this.imageViewDownload = imageViewDownload;
    this.imageViewMessageStatus = imageViewMessageStatus;
    this.imageViewRightProtrusion = imageViewRightProtrusion;
    this.layoutBubble = layoutBubble;
    this.linearLayoutForwardContainer = linearLayoutForwardContainer;
    this.linearLayoutTimeContainer = linearLayoutTimeContainer;
    this.reactedToView = reactedToView;
    this.relativeLayoutConversationContainer = relativeLayoutConversationContainer;
    this.relativeLayoutDateContainer = relativeLayoutDateContainer;
    this.relativeLayoutDownloadMediaOverlay = relativeLayoutDownloadMediaOverlay;
    this.relativeLayoutExtensionPadding = relativeLayoutExtensionPadding;
    this.relativeLayoutGifPlay = relativeLayoutGifPlay;
    this.relativeLayoutImageContainer = relativeLayoutImageContainer;
    this.relativeLayoutMainContainer = relativeLayoutMainContainer;
    this.relativeLayoutMarkedOverlay = relativeLayoutMarkedOverlay;
    this.relativeLayoutMesajYazRight = relativeLayoutMesajYazRight;
    this.relativeLayoutReplyButtonContainer = relativeLayoutReplyButtonContainer;
    this.replyLayout = replyLayout;
    this.root = root;
    this.relativeLayoutVideoPlay = relativeLayoutVideoPlay;
    this.relativeLayoutVideoTimeOverlay = relativeLayoutVideoTimeOverlay;
    this.thumbnailImage = thumbnailImage;
    this.textViewDate = textViewDate;
    this.textViewDownloadSize = textViewDownloadSize;
    this.textViewMessage = textViewMessage;
    this.textViewTime = textViewTime;
    this.textViewVideoPlayTime = textViewVideoPlayTime;
    this.textViewWmark = textViewWmark;
  }

  /**
   * Narrows the View declared by ViewBinding to RelativeLayout, so callers reach the root without
   * casting. It cannot be null, since bind only constructs an instance after the root cast has
   * succeeded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child of rootView by id, in field order. The first absent id ends the
   * lookups and is reported in a NullPointerException. A view of the wrong class fails its cast
   * with ClassCastException. rootView must be a RelativeLayout.
   */
  @NonNull
  public static RowMessageOutgoingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order below fixes which id the error names. With both imageViewDownload and
      // textViewWmark absent, the block breaks at imageViewDownload and the message names only
      // that id.
      id = R.id.imageViewDownload;
      // The generic result is cast to AppCompatImageView at this assignment, before the null
      // check, so a view of the wrong class throws here rather than reaching the missing-view
      // path.
      AppCompatImageView imageViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownload == null) {
        break missingId;
      }

      id = R.id.imageViewMessageStatus;
      AppCompatImageView imageViewMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageStatus == null) {
        break missingId;
      }

      id = R.id.image_view_right_protrusion;
      ImageView imageViewRightProtrusion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightProtrusion == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      RelativeLayout layoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.linearLayoutForwardContainer;
      // Cast to LinearLayout on assignment; a RelativeLayout under this id throws
      // ClassCastException instead of reaching the missing-view report.
      LinearLayout linearLayoutForwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutForwardContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimeContainer;
      LinearLayout linearLayoutTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimeContainer == null) {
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

      id = R.id.relativeLayoutDownloadMediaOverlay;
      RelativeLayout relativeLayoutDownloadMediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDownloadMediaOverlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutExtensionPadding;
      RelativeLayout relativeLayoutExtensionPadding = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutExtensionPadding == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGifPlay;
      RelativeLayout relativeLayoutGifPlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGifPlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutImageContainer;
      RelativeLayout relativeLayoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImageContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainContainer;
      RelativeLayout relativeLayoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMainContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMarkedOverlay;
      RelativeLayout relativeLayoutMarkedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMarkedOverlay == null) {
        break missingId;
      }

      // The id uses the spelling relativeLayout_mesaj_yaz_right, while the field is camel case.
      // Both must change together.
      id = R.id.relativeLayout_mesaj_yaz_right;
      RelativeLayout relativeLayoutMesajYazRight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMesajYazRight == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReplyButtonContainer;
      RelativeLayout relativeLayoutReplyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReplyButtonContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReplyLayout;
      // Kept as a plain View: its class is not checked here, only handed on to the nested bind.
      View relativeLayoutReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReplyLayout == null) {
        break missingId;
      }
      // Bound only after the container was found, so the nested lookups are limited to that
      // subtree.
      LayoutReplyBarBinding replyLayout = LayoutReplyBarBinding.bind(relativeLayoutReplyLayout);

      // This cast comes after seventeen lookups. With a root that is not a RelativeLayout, any
      // earlier missing view is reported first; otherwise ClassCastException is thrown here.
      RelativeLayout root = (RelativeLayout) rootView;

      // Runs only if LayoutReplyBarBinding.bind returned normally. Nothing here catches its
      // exceptions, so an error there leaves this and every later id unchecked.
      id = R.id.relativeLayoutVideoPlay;
      RelativeLayout relativeLayoutVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVideoPlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutVideoTimeOverlay;
      ShapeableImageView relativeLayoutVideoTimeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVideoTimeOverlay == null) {
        break missingId;
      }

      // The id is rivImage while the field is thumbnailImage, so searching for the field name will
      // not reach this lookup.
      id = R.id.rivImage;
      // Cast to ShapeableImageView at assignment; a plain ImageView stored under rivImage would
      // fail here.
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDownloadSize;
      TextView textViewDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadSize == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewVideoPlayTime;
      TextView textViewVideoPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoPlayTime == null) {
        break missingId;
      }

      id = R.id.textViewWmark;
      TextView textViewWmark = ViewBindings.findChildViewById(rootView, id);
      if (textViewWmark == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the lookup order,
      // with replyLayout and root placed where they were produced. rootView is cast again; that
      // cannot fail, because the same cast already succeeded for root.
      return new RowMessageOutgoingBinding((RelativeLayout) rootView, imageViewDownload,
          imageViewMessageStatus, imageViewRightProtrusion, layoutBubble,
          linearLayoutForwardContainer, linearLayoutTimeContainer, reactedToView,
          relativeLayoutConversationContainer, relativeLayoutDateContainer,
          relativeLayoutDownloadMediaOverlay, relativeLayoutExtensionPadding, relativeLayoutGifPlay,
          relativeLayoutImageContainer, relativeLayoutMainContainer, relativeLayoutMarkedOverlay,
          relativeLayoutMesajYazRight, relativeLayoutReplyButtonContainer, replyLayout, root,
          relativeLayoutVideoPlay, relativeLayoutVideoTimeOverlay, thumbnailImage, textViewDate,
          textViewDownloadSize, textViewMessage, textViewTime, textViewVideoPlayTime, textViewWmark);
    }
    // Reached only by a break, so id is the lookup that first returned null. The message shows the
    // full resource name, for example "<package>:id/textViewWmark".
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: a layout missing only rivImage gets through every earlier lookup, the reply bar
    // bind and the root cast, then breaks. The message ends with ":id/rivImage", even though the
    // field is named thumbnailImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
