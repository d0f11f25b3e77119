/*
 * Collects typed references to the required child views of the R.layout.activity_message view
 * tree, so screen code can use them without looking each one up. Instances come only from bind,
 * either called directly or at the end of an inflate overload that first builds the tree. bind
 * searches the tree for each child id in a fixed order and wraps three included sub-layouts in
 * their own binding classes. It stops at the first absent child and throws a NullPointerException
 * naming that id, so any instance that exists has every field set. All fields are final and
 * assigned once, in the private constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.QuaraRia.prank.conversations.R;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot, which returns the
 * CoordinatorLayout that bind was given.
 */
public final class ActivityMessageBinding implements ViewBinding {
  /**
   * The top of the bound tree: the view bind received, cast to CoordinatorLayout, so bind requires
   * the layout's outermost element to be a CoordinatorLayout. It is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the first id bind checks, so when several children are absent, the error always names
   * this one if it is among them.
   */
  @NonNull
  public final NestedScrollView colorPickerView;

  @NonNull
  public final AppCompatEditText editTextMessage;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final AppCompatImageView imageButtonBack;

  @NonNull
  public final AppCompatImageView imageButtonCall;

  @NonNull
  public final AppCompatImageView imageButtonDelete;

  @NonNull
  public final AppCompatImageView imageButtonEdit;

  @NonNull
  public final AppCompatImageView imageButtonEditBack;

  @NonNull
  public final AppCompatImageView imageButtonForward;

  @NonNull
  public final AppCompatImageView imageButtonMore;

  @NonNull
  public final AppCompatImageView imageButtonReply;

  @NonNull
  public final AppCompatImageView imageButtonSendIncoming;

  @NonNull
  public final AppCompatImageView imageButtonSendOutGoing;

  @NonNull
  public final AppCompatImageView imageButtonVideo;

  @NonNull
  public final AppCompatImageView imageViewAttach;

  @NonNull
  public final AppCompatImageView imageViewMedia;

  @NonNull
  public final AppCompatImageView imageViewWallpaper;

  /**
   * Not a raw view. bind finds the included view under R.id.layoutThemePicker and hands it to
   * LayoutThemePickerSheetBinding.bind, so the sheet's inner views are reached through this object
   * rather than through this class.
   */
  @NonNull
  public final LayoutThemePickerSheetBinding layoutThemePicker;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  @NonNull
  public final LinearLayout linearLayoutEditButtonContainer;

  @NonNull
  public final LinearLayout linearLayoutSendContainer;

  /**
   * Like layoutThemePicker, this holds a nested binding built from the view found under
   * R.id.mediaChooser, not the view itself.
   */
  @NonNull
  public final LayoutChooseMediaBinding mediaChooser;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecyclerView recyclerViewConversation;

  @NonNull
  public final RelativeLayout relativeLayoutDummyDateContainerForTutorial;

  @NonNull
  public final RelativeLayout relativeLayoutEditToolBar;

  @NonNull
  public final RelativeLayout relativeLayoutMessageContainer;

  @NonNull
  public final RelativeLayout relativeLayoutNameContainer;

  @NonNull
  public final RelativeLayout relativeLayoutNameInnerContainer;

  @NonNull
  public final RelativeLayout relativeLayoutProfilePicContainer;

  @NonNull
  public final RelativeLayout relativeLayoutProgress;

  @NonNull
  public final RelativeLayout relativeLayoutReplyContainer;

  /**
   * Despite its relativeLayout prefix, this field holds a LayoutReplyBarBinding, not a
   * RelativeLayout. Code that needs the reply bar's views goes through this nested binding.
   */
  @NonNull
  public final LayoutReplyBarBinding relativeLayoutReplyLayout;

  @NonNull
  public final RelativeLayout relativeLayoutScrollToBottom;

  @NonNull
  public final RelativeLayout relativeLayoutTaskBar;

  /**
   * The same object as the root held in rootView, because bind passes the cast rootView for
   * both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ShapeableImageView shapeableImageViewProfilePic;

  @NonNull
  public final TextView textViewMarkCount;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewOnlineStatus;

  @NonNull
  public final TextView textViewTaskBarWM;

  /**
   * The last id bind checks. Because bind stops at the first absent child, an error naming this id
   * means every earlier child was found.
   */
  @NonNull
  public final TextView water;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded.
   * Arguments are matched by position, and many neighbouring parameters share a type, so a
   * reordering here or in bind's call would still compile but assign views to the wrong fields.
   */
  private ActivityMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView colorPickerView, @NonNull AppCompatEditText editTextMessage,
      @NonNull AppCompatImageView emojiButton, @NonNull AppCompatImageView imageButtonBack,
      @NonNull AppCompatImageView imageButtonCall, @NonNull AppCompatImageView imageButtonDelete,
      @NonNull AppCompatImageView imageButtonEdit, @NonNull AppCompatImageView imageButtonEditBack,
      @NonNull AppCompatImageView imageButtonForward, @NonNull AppCompatImageView imageButtonMore,
      @NonNull AppCompatImageView imageButtonReply,
      @NonNull AppCompatImageView imageButtonSendIncoming,
      @NonNull AppCompatImageView imageButtonSendOutGoing,
      @NonNull AppCompatImageView imageButtonVideo, @NonNull AppCompatImageView imageViewAttach,
      @NonNull AppCompatImageView imageViewMedia, @NonNull AppCompatImageView imageViewWallpaper,
      @NonNull LayoutThemePickerSheetBinding layoutThemePicker,
      @NonNull LinearLayout linearLayoutButtonContainer,
      @NonNull LinearLayout linearLayoutEditButtonContainer,
      @NonNull LinearLayout linearLayoutSendContainer, @NonNull LayoutChooseMediaBinding mediaChooser,
      @NonNull RecordButton recordButton, @NonNull RecordView recordView,
      @NonNull RecyclerView recyclerViewConversation,
      @NonNull RelativeLayout relativeLayoutDummyDateContainerForTutorial,
      @NonNull RelativeLayout relativeLayoutEditToolBar,
      @NonNull RelativeLayout relativeLayoutMessageContainer,
      @NonNull RelativeLayout relativeLayoutNameContainer,
      @NonNull RelativeLayout relativeLayoutNameInnerContainer,
      @NonNull RelativeLayout relativeLayoutProfilePicContainer,
      @NonNull RelativeLayout relativeLayoutProgress,
      @NonNull RelativeLayout relativeLayoutReplyContainer,
      @NonNull LayoutReplyBarBinding relativeLayoutReplyLayout,
      @NonNull RelativeLayout relativeLayoutScrollToBottom,
      @NonNull RelativeLayout relativeLayoutTaskBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ShapeableImageView shapeableImageViewProfilePic,
      @NonNull TextView textViewMarkCount, @NonNull TextView textViewName,
      @NonNull TextView textViewOnlineStatus, @NonNull TextView textViewTaskBarWM,
      @NonNull TextView water) {
    // These assignments do no null checks of their own. Non-null holds because bind breaks out
    // before reaching the constructor call whenever a lookup returns null.
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonCall = imageButtonCall;
    this.imageButtonDelete = imageButtonDelete;
    this.imageButtonEdit = imageButtonEdit;
    this.imageButtonEditBack = imageButtonEditBack;
    this.imageButtonForward = imageButtonForward;
    this.imageButtonMore = imageButtonMore;
    this.imageButtonReply = imageButtonReply;
    this.imageButtonSendIncoming = imageButtonSendIncoming;
    this.imageButtonSendOutGoing = imageButtonSendOutGoing;
    this.imageButtonVideo = imageButtonVideo;
    this.imageViewAttach = imageViewAttach;
    this.imageViewMedia = imageViewMedia;
    this.imageViewWallpaper = imageViewWallpaper;
    this.layoutThemePicker = layoutThemePicker;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.linearLayoutEditButtonContainer = linearLayoutEditButtonContainer;
    this.linearLayoutSendContainer = linearLayoutSendContainer;
    this.mediaChooser = mediaChooser;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.recyclerViewConversation = recyclerViewConversation;
    this.relativeLayoutDummyDateContainerForTutorial = relativeLayoutDummyDateContainerForTutorial;
    this.relativeLayoutEditToolBar = relativeLayoutEditToolBar;
    this.relativeLayoutMessageContainer = relativeLayoutMessageContainer;
    this.relativeLayoutNameContainer = relativeLayoutNameContainer;
    this.relativeLayoutNameInnerContainer = relativeLayoutNameInnerContainer;
    this.relativeLayoutProfilePicContainer = relativeLayoutProfilePicContainer;
    this.relativeLayoutProgress = relativeLayoutProgress;
    this.relativeLayoutReplyContainer = relativeLayoutReplyContainer;
    this.relativeLayoutReplyLayout = relativeLayoutReplyLayout;
    this.relativeLayoutScrollToBottom = relativeLayoutScrollToBottom;
    this.relativeLayoutTaskBar = relativeLayoutTaskBar;
    this.coordinatorLayout = coordinatorLayout;
    this.shapeableImageViewProfilePic = shapeableImageViewProfilePic;
    this.textViewMarkCount = textViewMarkCount;
    this.textViewName = textViewName;
    this.textViewOnlineStatus = textViewOnlineStatus;
    this.textViewTaskBarWM = textViewTaskBarWM;
    this.water = water;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same object that the public coordinatorLayout field holds, since bind passes the
    // cast root for both.
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so the root is neither attached to
   * a parent nor given layout params from one. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. The order means any
   * exception from bind comes after the view is already added when attachToParent is true.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view. The add is done separately on the next lines, so the root is not added
    // twice.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the same missing-view
    // checks apply to both inflate paths.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in the order below, leaving the labeled block at
   * the first null. Only when every lookup succeeds does control reach the return inside the
   * block. rootView must be a CoordinatorLayout, since it is cast both as the root and as the
   * coordinatorLayout field.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing when the block is left early.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. For example, if emojiButton is absent but the two views
    // before it are present, id equals R.id.emojiButton when the block is left, and the message
    // names that entry.
    missingId: {
      // Each step assigns id before its lookup, so that on a break, id names the view just
      // searched for rather than the one before it.
      id = R.id.colorPickerView;
      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break. The result is cast to the declared variable type, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view message.
      NestedScrollView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      AppCompatEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      AppCompatImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      AppCompatImageView imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonCall;
      AppCompatImageView imageButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCall == null) {
        break missingId;
      }

      id = R.id.imageButtonDelete;
      AppCompatImageView imageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDelete == null) {
        break missingId;
      }

      id = R.id.imageButtonEdit;
      AppCompatImageView imageButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonEdit == null) {
        break missingId;
      }

      id = R.id.imageButtonEditBack;
      AppCompatImageView imageButtonEditBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonEditBack == null) {
        break missingId;
      }

      id = R.id.imageButtonForward;
      AppCompatImageView imageButtonForward = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonForward == null) {
        break missingId;
      }

      id = R.id.imageButtonMore;
      AppCompatImageView imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.imageButtonReply;
      AppCompatImageView imageButtonReply = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonReply == null) {
        break missingId;
      }

      id = R.id.imageButtonSendIncoming;
      AppCompatImageView imageButtonSendIncoming = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSendIncoming == null) {
        break missingId;
      }

      id = R.id.imageButtonSendOutGoing;
      AppCompatImageView imageButtonSendOutGoing = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSendOutGoing == null) {
        break missingId;
      }

      id = R.id.imageButtonVideo;
      AppCompatImageView imageButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonVideo == null) {
        break missingId;
      }

      id = R.id.imageViewAttach;
      AppCompatImageView imageViewAttach = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttach == null) {
        break missingId;
      }

      id = R.id.imageViewMedia;
      AppCompatImageView imageViewMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMedia == null) {
        break missingId;
      }

      id = R.id.imageViewWallpaper;
      AppCompatImageView imageViewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWallpaper == null) {
        break missingId;
      }

      id = R.id.layoutThemePicker;
      View layoutThemePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemePicker == null) {
        break missingId;
      }
      // Any exception thrown by LayoutThemePickerSheetBinding.bind propagates straight out of this
      // method, bypassing the missing-view message built below. The ids checked after this point
      // are then never looked up.
      LayoutThemePickerSheetBinding binding_layoutThemePicker = LayoutThemePickerSheetBinding.bind(layoutThemePicker);

      id = R.id.linearLayoutButtonContainer;
      LinearLayout linearLayoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutEditButtonContainer;
      LinearLayout linearLayoutEditButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEditButtonContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutSendContainer;
      LinearLayout linearLayoutSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSendContainer == null) {
        break missingId;
      }

      id = R.id.mediaChooser;
      View mediaChooser = ViewBindings.findChildViewById(rootView, id);
      if (mediaChooser == null) {
        break missingId;
      }
      // As with the theme picker, the found view is wrapped by its own binding class. An exception
      // from that call skips every remaining lookup and the missingId handler.
      LayoutChooseMediaBinding binding_mediaChooser = LayoutChooseMediaBinding.bind(mediaChooser);

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recordView;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.recyclerViewConversation;
      RecyclerView recyclerViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConversation == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDummyDateContainerForTutorial;
      RelativeLayout relativeLayoutDummyDateContainerForTutorial = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDummyDateContainerForTutorial == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEditToolBar;
      RelativeLayout relativeLayoutEditToolBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEditToolBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMessageContainer;
      RelativeLayout relativeLayoutMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMessageContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNameContainer;
      RelativeLayout relativeLayoutNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNameContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNameInnerContainer;
      RelativeLayout relativeLayoutNameInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNameInnerContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout relativeLayoutProfilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfilePicContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProgress;
      RelativeLayout relativeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProgress == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReplyContainer;
      RelativeLayout relativeLayoutReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReplyContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReplyLayout;
      View relativeLayoutReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReplyLayout == null) {
        break missingId;
      }
      // The reply bar is found as a plain View and then wrapped in its own binding. Its children
      // are checked by LayoutReplyBarBinding.bind, not here.
      LayoutReplyBarBinding binding_relativeLayoutReplyLayout = LayoutReplyBarBinding.bind(relativeLayoutReplyLayout);

      id = R.id.relativeLayoutScrollToBottom;
      RelativeLayout relativeLayoutScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutScrollToBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTaskBar;
      RelativeLayout relativeLayoutTaskBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTaskBar == null) {
        break missingId;
      }

      // The root itself backs the coordinatorLayout field, so it is cast rather than looked up. If
      // rootView is a ViewGroup of another class whose children all passed the checks above, this
      // throws ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView shapeableImageViewProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewProfilePic == null) {
        break missingId;
      }

      id = R.id.textViewMarkCount;
      TextView textViewMarkCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarkCount == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewOnlineStatus;
      TextView textViewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnlineStatus == null) {
        break missingId;
      }

      id = R.id.textViewTaskBarWM;
      TextView textViewTaskBarWM = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskBarWM == null) {
        break missingId;
      }

      id = R.id.water;
      TextView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // The return sits inside the labeled block, so it is reached only when no break fired. The
      // cast root is passed twice, once as rootView and once as coordinatorLayout, so getRoot and
      // the public field refer to the same view.
      return new ActivityMessageBinding((CoordinatorLayout) rootView, colorPickerView,
          editTextMessage, emojiButton, imageButtonBack, imageButtonCall, imageButtonDelete,
          imageButtonEdit, imageButtonEditBack, imageButtonForward, imageButtonMore,
          imageButtonReply, imageButtonSendIncoming, imageButtonSendOutGoing, imageButtonVideo,
          imageViewAttach, imageViewMedia, imageViewWallpaper, binding_layoutThemePicker,
          linearLayoutButtonContainer, linearLayoutEditButtonContainer, linearLayoutSendContainer,
          binding_mediaChooser, recordButton, recordView, recyclerViewConversation,
          relativeLayoutDummyDateContainerForTutorial, relativeLayoutEditToolBar,
          relativeLayoutMessageContainer, relativeLayoutNameContainer,
          relativeLayoutNameInnerContainer, relativeLayoutProfilePicContainer,
          relativeLayoutProgress, relativeLayoutReplyContainer,
          binding_relativeLayoutReplyLayout, relativeLayoutScrollToBottom, relativeLayoutTaskBar,
          coordinatorLayout, shapeableImageViewProfilePic, textViewMarkCount, textViewName,
          textViewOnlineStatus, textViewTaskBarWM, water);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so when recordView is absent the message ends with id/recordView,
    // which can be matched against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, and no partial binding is ever
    // returned, so callers either get every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
