/*
 * Gives typed access to the views of one audio message row. A caller passes the row's root view to
 * bind, which searches below that root for each required id in a fixed order, binds the reply bar
 * container through LayoutReplyBarBinding, and then hands every result to the private constructor
 * in a single call. After construction nothing is reassigned, and getRoot gives back the exact
 * root that was passed in. Nothing is cached between calls, so each call to bind repeats every
 * lookup and returns a new object.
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
import com.QuaraRia.prank.conversations.modules.message.audio.AudioSeekBarView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to every view in the audio message layout, so callers look each one up
 * only once. Instances come only from bind, which either fills every field or throws, so no field
 * is ever null.
 */
public final class RowMessageOutgoingAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout so callers need no cast; bind supplies it by
   * casting the argument it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own AudioSeekBarView, so the view under this id in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AudioSeekBarView audioSeekBar;

  /**
   * Held as an AppCompatImageView despite the Button in its name; nothing in this class attaches
   * listeners to it or to any other view.
   */
  @NonNull
  public final AppCompatImageView imageButtonPlayAudio;

  @NonNull
  public final AppCompatImageView imageViewMic;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this id passes the cast in
   * bind.
   */
  @NonNull
  public final ImageView imageViewRightProtrusion;

  /**
   * This and the RelativeLayout fields below are found with the same lookup; each needs a
   * RelativeLayout or subclass under its id.
   */
  @NonNull
  public final RelativeLayout layoutBubble;

  @NonNull
  public final RelativeLayout relativeLayoutConversationContainer;

  @NonNull
  public final RelativeLayout relativeLayoutDateContainer;

  @NonNull
  public final RelativeLayout relativeLayoutExtensionPadding;

  @NonNull
  public final RelativeLayout relativeLayoutGroupProfileBg;

  @NonNull
  public final RelativeLayout relativeLayoutMarkedOverlay;

  @NonNull
  public final RelativeLayout relativeLayoutMessageBg;

  /**
   * Views inside the reply bar are reached through this nested binding rather than through fields
   * of this class.
   */
  @NonNull
  public final LayoutReplyBarBinding replyLayout;

  /**
   * The same object as rootView and getRoot(); bind stores the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Requires a ShapeableImageView under its id; a plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final ShapeableImageView shapeableImageViewAudioProfilePic;

  /**
   * textViewAudioTime and textViewAudioTimeMusic come from two separate ids, and bind requires
   * both to be present in the layout.
   */
  @NonNull
  public final TextView textViewAudioTime;

  @NonNull
  public final TextView textViewAudioTimeMusic;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  /**
   * Private, so bind is the only caller, and it has already null-checked every argument.
   */
  private RowMessageOutgoingAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioSeekBarView audioSeekBar, @NonNull AppCompatImageView imageButtonPlayAudio,
      @NonNull AppCompatImageView imageViewMic, @NonNull ImageView imageViewRightProtrusion,
      @NonNull RelativeLayout layoutBubble,
      @NonNull RelativeLayout relativeLayoutConversationContainer,
      @NonNull RelativeLayout relativeLayoutDateContainer,
      @NonNull RelativeLayout relativeLayoutExtensionPadding,
      @NonNull RelativeLayout relativeLayoutGroupProfileBg,
      @NonNull RelativeLayout relativeLayoutMarkedOverlay,
      @NonNull RelativeLayout relativeLayoutMessageBg, @NonNull LayoutReplyBarBinding replyLayout,
      @NonNull RelativeLayout root,
      @NonNull ShapeableImageView shapeableImageViewAudioProfilePic,
      @NonNull TextView textViewAudioTime, @NonNull TextView textViewAudioTimeMusic,
      @NonNull TextView textViewDate, @NonNull TextView textViewTime) {
    // Plain assignments with no checks. Several parameters share RelativeLayout or TextView types,
    // so swapping two of them in the call from bind would still compile and point fields at the
    // wrong views.
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.imageButtonPlayAudio = imageButtonPlayAudio;
    this.imageViewMic = imageViewMic;
    this.imageViewRightProtrusion = imageViewRightProtrusion;
    this.layoutBubble = layoutBubble;
    this.relativeLayoutConversationContainer = relativeLayoutConversationContainer;
    this.relativeLayoutDateContainer = relativeLayoutDateContainer;
    this.relativeLayoutExtensionPadding = relativeLayoutExtensionPadding;
    this.relativeLayoutGroupProfileBg = relativeLayoutGroupProfileBg;
    this.relativeLayoutMarkedOverlay = relativeLayoutMarkedOverlay;
    this.relativeLayoutMessageBg = relativeLayoutMessageBg;
    this.replyLayout = replyLayout;
    this.root = root;
    this.shapeableImageViewAudioProfilePic = shapeableImageViewAudioProfilePic;
    this.textViewAudioTime = textViewAudioTime;
    this.textViewAudioTimeMusic = textViewAudioTimeMusic;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
  }

  /**
   * Narrows the View result that ViewBinding declares to RelativeLayout, so callers can use layout
   * methods on the root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child of rootView by id, in the order of the fields. A missing view
   * raises NullPointerException naming the first absent id. A view that exists but has another
   * class fails its cast with ClassCastException instead. rootView itself must be a
   * RelativeLayout.
   */
  @NonNull
  public static RowMessageOutgoingAudioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the earliest
      // is named in the error; adding it back may expose the next one.
      id = R.id.audioSeekBar;
      // findChildViewById is generic, so its result is cast to AudioSeekBarView at this
      // assignment; a view of another class throws ClassCastException before the null check is
      // reached.
      AudioSeekBarView audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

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

      // The id is spelled image_view_right_protrusion, unlike the field name. Renaming it in the
      // layout means changing this line too.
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

      // The id ends in BG while the field ends in Bg, so a search for one spelling will not find
      // the other.
      id = R.id.relativeLayoutGroupProfileBG;
      RelativeLayout relativeLayoutGroupProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGroupProfileBg == null) {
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

      id = R.id.relativeLayoutReplyLayout;
      // Kept as a plain View: its class is not checked here, only passed on to the nested bind.
      View relativeLayoutReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReplyLayout == null) {
        break missingId;
      }
      // Runs only after the reply bar container is known to exist, so the nested lookups search
      // that container and not the whole message.
      LayoutReplyBarBinding replyLayout = LayoutReplyBarBinding.bind(relativeLayoutReplyLayout);

      // This cast comes after the earlier checks. With a root of another class, a missing earlier
      // view is reported first as NullPointerException; otherwise the cast fails here with
      // ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      // These lookups run only if LayoutReplyBarBinding.bind returned normally; nothing here
      // catches its exceptions, so an error there leaves the later ids unchecked.
      id = R.id.shapeableImageViewAudioProfilePic;
      ShapeableImageView shapeableImageViewAudioProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewAudioProfilePic == null) {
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

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // rootView is cast once more for the first argument; that cannot fail here, because the same
      // cast already succeeded for root.
      return new RowMessageOutgoingAudioBinding((RelativeLayout) rootView, audioSeekBar, imageButtonPlayAudio,
          imageViewMic, imageViewRightProtrusion, layoutBubble,
          relativeLayoutConversationContainer, relativeLayoutDateContainer,
          relativeLayoutExtensionPadding, relativeLayoutGroupProfileBg, relativeLayoutMarkedOverlay,
          relativeLayoutMessageBg, replyLayout, root, shapeableImageViewAudioProfilePic,
          textViewAudioTime, textViewAudioTimeMusic, textViewDate, textViewTime);
    }
    // Reached only through a break, so id holds the lookup that first returned null. The message
    // carries the full resource name, for example "<package>:id/textViewTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: a layout lacking only textViewDate passes every earlier lookup, the reply bar
    // bind and the root cast, then breaks, and the message ends with ":id/textViewDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
