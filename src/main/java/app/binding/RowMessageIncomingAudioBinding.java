/*
 * Turns an inflated incoming audio-message row into a holder of typed references. bind walks 22
 * child ids in a fixed order, wraps the reply area in its own binding partway through, casts the
 * root, and only then calls the private constructor, which just stores what bind found. getRoot
 * returns the stored root, which is also exposed as rootContainer. The first absent id stops bind
 * with a NullPointerException that names it. A wrong element type, a wrong root type or an
 * exception from the reply binding escapes as its own exception instead.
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
import com.QuaraRia.prank.conversations.modules.message.audio.AudioSeekBarView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for an audio message row with 23 public fields. The reply area is not exposed as a view;
 * it is wrapped in the nested LayoutReplyBarBinding held in replyLayout.
 */
public final class RowMessageIncomingAudioBinding implements ViewBinding {
  /**
   * The same view that rootContainer exposes publicly, so reading either one gives the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AudioSeekBarView, so the element under the audioSeekBar id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AudioSeekBarView audioSeekBar;

  @NonNull
  public final AppCompatImageView imageButtonPlayAudio;

  @NonNull
  public final AppCompatImageView imageViewMic;

  /**
   * This is a plain ImageView, so any ImageView subclass under image_view_right_protrusion is
   * accepted. The two fields above instead demand AppCompatImageView.
   */
  @NonNull
  public final ImageView imageViewRightProtrusion;

  @NonNull
  public final RelativeLayout layoutBubble;

  @NonNull
  public final RelativeLayout relativeLayoutConversationContainer;

  @NonNull
  public final RelativeLayout relativeLayoutDateContainer;

  @NonNull
  public final RelativeLayout relativeLayoutExtensionPadding;

  /**
   * Declared as LinearLayout despite its name. The type must match the layout element, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayoutGroupNameContainer;

  @NonNull
  public final RelativeLayout relativeLayoutGroupProfileBG;

  @NonNull
  public final RelativeLayout relativeLayoutMarkedOverlay;

  @NonNull
  public final RelativeLayout relativeLayoutMessageBg;

  @NonNull
  public final RelativeLayout relativeLayoutProfilePicContainer;

  /**
   * A nested binding rather than a view. Its inner views are reached through replyLayout's own
   * fields.
   */
  @NonNull
  public final LayoutReplyBarBinding replyLayout;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * The two ShapeableImageView ids, shapeableImageViewAudioProfilePic and
   * shapeableImageViewProfilePic, are separate lookups. Both must be present for bind to return.
   */
  @NonNull
  public final ShapeableImageView shapeableImageViewAudioProfilePic;

  @NonNull
  public final ShapeableImageView shapeableImageViewProfilePic;

  @NonNull
  public final TextView textViewAudioTime;

  /**
   * textViewAudioTime and textViewAudioTimeMusic are distinct required views. A layout that has
   * only one of them makes bind throw at the other.
   */
  @NonNull
  public final TextView textViewAudioTimeMusic;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewGroupMemberName;

  @NonNull
  public final TextView textViewGroupMemberNumber;

  @NonNull
  public final TextView textViewTime;

  /**
   * Private. bind is the only caller and passes the root twice, as rootView and as rootContainer.
   */
  private RowMessageIncomingAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioSeekBarView audioSeekBar, @NonNull AppCompatImageView imageButtonPlayAudio,
      @NonNull AppCompatImageView imageViewMic,
      @NonNull ImageView imageViewRightProtrusion, @NonNull RelativeLayout layoutBubble,
      @NonNull RelativeLayout relativeLayoutConversationContainer,
      @NonNull RelativeLayout relativeLayoutDateContainer,
      @NonNull RelativeLayout relativeLayoutExtensionPadding,
      @NonNull LinearLayout relativeLayoutGroupNameContainer,
      @NonNull RelativeLayout relativeLayoutGroupProfileBG,
      @NonNull RelativeLayout relativeLayoutMarkedOverlay,
      @NonNull RelativeLayout relativeLayoutMessageBg,
      @NonNull RelativeLayout relativeLayoutProfilePicContainer,
      @NonNull LayoutReplyBarBinding replyLayout, @NonNull RelativeLayout rootContainer,
      @NonNull ShapeableImageView shapeableImageViewAudioProfilePic,
      @NonNull ShapeableImageView shapeableImageViewProfilePic,
      @NonNull TextView textViewAudioTime, @NonNull TextView textViewAudioTimeMusic,
      @NonNull TextView textViewDate, @NonNull TextView textViewGroupMemberName,
      @NonNull TextView textViewGroupMemberNumber, @NonNull TextView textViewTime) {
    // The constructor only stores references and changes no view. Building the binding therefore
    // has no visible effect on the row.
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.imageButtonPlayAudio = imageButtonPlayAudio;
    this.imageViewMic = imageViewMic;
    this.imageViewRightProtrusion = imageViewRightProtrusion;
    this.layoutBubble = layoutBubble;
    this.relativeLayoutConversationContainer = relativeLayoutConversationContainer;
    this.relativeLayoutDateContainer = relativeLayoutDateContainer;
    this.relativeLayoutExtensionPadding = relativeLayoutExtensionPadding;
    this.relativeLayoutGroupNameContainer = relativeLayoutGroupNameContainer;
    this.relativeLayoutGroupProfileBG = relativeLayoutGroupProfileBG;
    this.relativeLayoutMarkedOverlay = relativeLayoutMarkedOverlay;
    this.relativeLayoutMessageBg = relativeLayoutMessageBg;
    this.relativeLayoutProfilePicContainer = relativeLayoutProfilePicContainer;
    this.replyLayout = replyLayout;
    this.rootContainer = rootContainer;
    this.shapeableImageViewAudioProfilePic = shapeableImageViewAudioProfilePic;
    this.shapeableImageViewProfilePic = shapeableImageViewProfilePic;
    this.textViewAudioTime = textViewAudioTime;
    this.textViewAudioTimeMusic = textViewAudioTimeMusic;
    this.textViewDate = textViewDate;
    this.textViewGroupMemberName = textViewGroupMemberName;
    this.textViewGroupMemberNumber = textViewGroupMemberNumber;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as rootContainer. It is already typed as RelativeLayout, so callers
    // need no cast.
    return rootView;
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView and never
   * matches the root itself.
   */
  @NonNull
  public static RowMessageIncomingAudioBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The id is set before each lookup, so a break always reports the first missing view in this
    // order.
    missingId: {
      // Every step follows the same pattern: set id, look up, break on null. Adding a view means
      // adding a field, a constructor parameter in matching order and one such step here. The id
      // assignment must stay before the lookup, or the error would name the previous view.
      id = R.id.audioSeekBar;
      AudioSeekBarView audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      // AppCompatImageView is required here and for imageViewMic. A plain ImageView under either
      // id fails the assignment with ClassCastException rather than the missing-view message.
      id = R.id.imageButtonPlayAudio;
      AppCompatImageView imageButtonPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlayAudio == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      AppCompatImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      // The id is image_view_right_protrusion, in snake case, while the field uses camel case.
      // Search the layout by the id form.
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

      // The relativeLayout-prefixed ids keep that prefix in this class's field names, unlike in
      // RowMessageIncomingBinding, where the prefix is dropped.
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

      id = R.id.relativeLayoutGroupNameContainer;
      LinearLayout relativeLayoutGroupNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGroupNameContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGroupProfileBG;
      RelativeLayout relativeLayoutGroupProfileBG = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGroupProfileBG == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMarkedOverlay;
      RelativeLayout relativeLayoutMarkedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMarkedOverlay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMessageBg;
      RelativeLayout relativeLayoutMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessageBg == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout relativeLayoutProfilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfilePicContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReplyLayout;
      // Fetched as a plain View because only LayoutReplyBarBinding.bind needs its concrete type.
      View relativeLayoutReplyLayout = ViewBindings.findChildViewById(rootView, id);
      // This is the 14th lookup. It is the only one whose result is passed on to another bind call
      // instead of straight to the constructor.
      if (relativeLayoutReplyLayout == null) {
        break missingId;
      }
      // LayoutReplyBarBinding.bind does its own checks. Any exception it throws propagates from this
      // call and never reaches the missing-view report below.
      LayoutReplyBarBinding replyLayout = LayoutReplyBarBinding.bind(relativeLayoutReplyLayout);

      // The cast sits mid-sequence. With a non-RelativeLayout root, ClassCastException comes only
      // after the first 14 lookups and the reply binding succeed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Lookups after the root cast still search from the untyped rootView parameter.
      // rootContainer is only handed to the constructor.
      id = R.id.shapeableImageViewAudioProfilePic;
      ShapeableImageView shapeableImageViewAudioProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewAudioProfilePic == null) {
        break missingId;
      }

      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView shapeableImageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.textViewAudioTime;
      TextView textViewAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioTime == null) {
        break missingId;
      }

      id = R.id.textViewAudioTimeMusic;
      TextView textViewAudioTimeMusic = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioTimeMusic == null) {
        break missingId;
      }

      // textViewDate and textViewTime reuse ids that also appear in the other row bindings. Here
      // they must resolve to TextView like everywhere else.
      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewGroupMemberName;
      TextView textViewGroupMemberName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupMemberName == null) {
        break missingId;
      }

      id = R.id.textViewGroupMemberNumber;
      TextView textViewGroupMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupMemberNumber == null) {
        break missingId;
      }

      // This is the last of the 22 child lookups. Reaching the return below means every one of
      // them resolved to a view of the declared type.
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Same object as rootContainer, so this cast cannot fail once the earlier cast has passed.
      return new RowMessageIncomingAudioBinding((RelativeLayout) rootView, audioSeekBar,
          imageButtonPlayAudio, imageViewMic, imageViewRightProtrusion, layoutBubble,
          relativeLayoutConversationContainer, relativeLayoutDateContainer,
          relativeLayoutExtensionPadding, relativeLayoutGroupNameContainer,
          relativeLayoutGroupProfileBG, relativeLayoutMarkedOverlay, relativeLayoutMessageBg,
          relativeLayoutProfilePicContainer, replyLayout, rootContainer,
          shapeableImageViewAudioProfilePic, shapeableImageViewProfilePic, textViewAudioTime,
          textViewAudioTimeMusic, textViewDate, textViewGroupMemberName, textViewGroupMemberNumber,
          textViewTime);
    }
    // Reached only through a break. Failures inside the reply bar and wrong root types surface as
    // other exceptions and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only textViewAudioTimeMusic is absent, the first 17 lookups succeed and the
    // reply binding and root cast pass. The 18th lookup then breaks with id holding
    // textViewAudioTimeMusic's id, so the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
