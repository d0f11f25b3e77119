/*
 * Gives typed access to the video call screen's root and its sixteen child views. inflate builds
 * the layout tree and optionally attaches it to a parent, then hands the root to bind. bind looks
 * up each child by id inside a labeled block and, only if all are found, casts the root and calls
 * the private constructor. Every field is final and set once, so a binding always refers to one
 * complete, fixed set of views. Failures surface only as exceptions from bind, never as a partly
 * filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

import io.fotoapparat.view.CameraView;

/**
 * Typed references to the views of activity_video_call. Unlike the other bindings here, it can
 * inflate its own layout as well as bind an existing one.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * Private with getRoot as its only accessor; it holds the same view that was passed to bind.
   */
  private final RelativeLayout rootView;

  /**
   * Its type comes from the io.fotoapparat library. The generic lookup result is cast to this type
   * at the assignment, so a different view class under this id throws ClassCastException.
   */
  public final CameraView cameraView;

  /**
   * Comes from cbCallMic, and volumeCheckBox comes from cbCallVolume. The field names differ from
   * the ids, so search the layout by id when renaming.
   */
  public final CheckBox micCheckBox;

  public final CheckBox volumeCheckBox;

  /**
   * cameraButton and endCallButton come from imageButtonCamera and imageButtonEndCall but are
   * typed AppCompatImageView. The layout must declare views assignable to that class under those
   * ids, or the lookup throws ClassCastException.
   */
  public final AppCompatImageView cameraButton;

  public final AppCompatImageView endCallButton;

  public final ShapeableImageView profileImage;

  /**
   * A media3 PlayerView bound from the id playerView; it is required like every other field.
   */
  public final PlayerView playerView;

  public final ConstraintLayout profilePicContainer;

  /**
   * Typed ConstraintLayout although its id is relativeLayoutBottomContainer; the declared type,
   * not the id prefix, decides the cast.
   */
  public final ConstraintLayout bottomContainer;

  /**
   * micContainer, switchCameraContainer, topContainer and volumeContainer are all RelativeLayouts,
   * each found under the matching relativeLayout id.
   */
  public final RelativeLayout micContainer;

  public final RelativeLayout switchCameraContainer;

  public final RelativeLayout topContainer;

  public final RelativeLayout volumeContainer;

  /**
   * The three text fields come from textViewCallTime, textViewCallerName and textViewVoiceCall.
   */
  public final TextView callTimeText;

  public final TextView callerNameText;

  public final TextView voiceCallText;

  /**
   * Private, and bind calls it only after all sixteen lookups return non-null. That is what makes
   * the NonNull annotations hold.
   */
  private ActivityVideoCallBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull CheckBox micCheckBox, @NonNull CheckBox volumeCheckBox,
      @NonNull AppCompatImageView cameraButton, @NonNull AppCompatImageView endCallButton,
      @NonNull ShapeableImageView profileImage, @NonNull PlayerView playerView,
      @NonNull ConstraintLayout profilePicContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull RelativeLayout micContainer, @NonNull RelativeLayout switchCameraContainer,
      @NonNull RelativeLayout topContainer, @NonNull RelativeLayout volumeContainer,
      @NonNull TextView callTimeText, @NonNull TextView callerNameText,
      @NonNull TextView voiceCallText) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.micCheckBox = micCheckBox;
    this.volumeCheckBox = volumeCheckBox;
    this.cameraButton = cameraButton;
    this.endCallButton = endCallButton;
    this.profileImage = profileImage;
    this.playerView = playerView;
    this.profilePicContainer = profilePicContainer;
    this.bottomContainer = bottomContainer;
    this.micContainer = micContainer;
    this.switchCameraContainer = switchCameraContainer;
    this.topContainer = topContainer;
    this.volumeContainer = volumeContainer;
    this.callTimeText = callTimeText;
    this.callerNameText = callerNameText;
    this.voiceCallText = voiceCallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the tree that every field was found in.
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The root's layout_ attributes from the XML therefore produce no layout
    // params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root itself,
    // which bind needs to cast. A non-null parent still supplies the layout params. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Every field must resolve or bind throws; none of these views is optional.
   */
  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id left at the id that was not found, so only the first
    // missing view in this order is reported.
    missingId: {
      // This is the first lookup, so a layout missing several views reports cameraView before any
      // other.
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cbCallMic;
      CheckBox micCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (micCheckBox == null) {
        break missingId;
      }

      id = R.id.cbCallVolume;
      CheckBox volumeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (volumeCheckBox == null) {
        break missingId;
      }

      id = R.id.imageButtonCamera;
      AppCompatImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.imageButtonEndCall;
      AppCompatImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.imageViewProfileImageRound;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.profilePicContainer;
      ConstraintLayout profilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }

      // The lookup order follows the field order, so adding a view means adding its lookup in the
      // matching place and passing it to the constructor in the same position.
      id = R.id.relativeLayoutBottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMicContainer;
      RelativeLayout micContainer = ViewBindings.findChildViewById(rootView, id);
      if (micContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSwitchCameraContainer;
      RelativeLayout switchCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTopContainer;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutVolumeContainer;
      RelativeLayout volumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeContainer == null) {
        break missingId;
      }

      id = R.id.textViewCallTime;
      TextView callTimeText = ViewBindings.findChildViewById(rootView, id);
      if (callTimeText == null) {
        break missingId;
      }

      id = R.id.textViewCallerName;
      TextView callerNameText = ViewBindings.findChildViewById(rootView, id);
      if (callerNameText == null) {
        break missingId;
      }

      id = R.id.textViewVoiceCall;
      TextView voiceCallText = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // child lookups have succeeded.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, cameraView, micCheckBox, volumeCheckBox,
          cameraButton, endCallButton, profileImage, playerView, profilePicContainer, bottomContainer,
          micContainer, switchCameraContainer, topContainer, volumeContainer, callTimeText,
          callerNameText, voiceCallText);
    }
    // Reached only through a break. For example, if relativeLayoutMicContainer is absent, id was
    // set to it just before its lookup, the break skips the return, and the message names
    // relativeLayoutMicContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first missing id, not the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
