/*
 * Wraps a reply bar whose RelativeLayout root holds border and type icons, a shaped reply image, a
 * close container, a text container and three TextViews. bind looks up eight child views in a
 * fixed order and takes replyRoot straight from the root. It passes all ten references to the
 * private constructor. Any lookup that returns null stops binding and throws NullPointerException
 * naming that id. Callers read the public final fields directly, and nothing is looked up again
 * after bind returns.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the reply bar. There is no inflate method, so it can only wrap a view that
 * already exists. replyRoot and the root view are the same object.
 */
public final class LayoutReplyBarBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so its id is the one reported when the root has none of the expected
   * children, for example when a view from an unrelated layout is passed in.
   */
  @NonNull
  public final AppCompatImageView imageViewLeftBorder;

  @NonNull
  public final ShapeableImageView imageViewReplyImage;

  @NonNull
  public final AppCompatImageView imageViewReplyTypeIcon;

  @NonNull
  public final RelativeLayout relativeLayoutReplyClose;

  @NonNull
  public final RelativeLayout replyRoot;

  @NonNull
  public final RelativeLayout relativeLayoutReplyTextContainer;

  @NonNull
  public final TextView textViewDummyMessage;

  @NonNull
  public final TextView textViewReplyMessage;

  @NonNull
  public final TextView textViewReplyName;

  /**
   * Copies each argument into the field of the same name. Only bind calls it, after every lookup
   * has passed.
   */
  private LayoutReplyBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewLeftBorder,
      @NonNull ShapeableImageView imageViewReplyImage,
      @NonNull AppCompatImageView imageViewReplyTypeIcon,
      @NonNull RelativeLayout relativeLayoutReplyClose, @NonNull RelativeLayout replyRoot,
      @NonNull RelativeLayout relativeLayoutReplyTextContainer,
      @NonNull TextView textViewDummyMessage, @NonNull TextView textViewReplyMessage,
      @NonNull TextView textViewReplyName) {
    this.rootView = rootView;
    this.imageViewLeftBorder = imageViewLeftBorder;
    this.imageViewReplyImage = imageViewReplyImage;
    this.imageViewReplyTypeIcon = imageViewReplyTypeIcon;
    this.relativeLayoutReplyClose = relativeLayoutReplyClose;
    this.replyRoot = replyRoot;
    this.relativeLayoutReplyTextContainer = relativeLayoutReplyTextContainer;
    this.textViewDummyMessage = textViewDummyMessage;
    this.textViewReplyMessage = textViewReplyMessage;
    this.textViewReplyName = textViewReplyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Every listed view is required. The first one not found aborts binding with an exception naming
   * its id.
   */
  @NonNull
  public static LayoutReplyBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it identifies the missing view.
    missingId: {
      id = R.id.imageViewLeftBorder;
      AppCompatImageView imageViewLeftBorder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftBorder == null) {
        break missingId;
      }

      // The lookup is generic, so the cast to ShapeableImageView happens on assignment. A view
      // with this id but another class throws ClassCastException rather than reaching the
      // missing-view path.
      id = R.id.imageViewReplyImage;
      ShapeableImageView imageViewReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReplyImage == null) {
        break missingId;
      }

      id = R.id.imageViewReplyTypeIcon;
      AppCompatImageView imageViewReplyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReplyTypeIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReplyClose;
      RelativeLayout relativeLayoutReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReplyClose == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout replyRoot = (RelativeLayout) rootView;

      // These lookups come after the replyRoot cast. If the root is the wrong type, a missing text
      // container or text view is never reported.
      id = R.id.relativeLayoutReplyTextContainer;
      RelativeLayout relativeLayoutReplyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReplyTextContainer == null) {
        break missingId;
      }

      id = R.id.textViewDummyMessage;
      TextView textViewDummyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDummyMessage == null) {
        break missingId;
      }

      id = R.id.textViewReplyMessage;
      TextView textViewReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyMessage == null) {
        break missingId;
      }

      id = R.id.textViewReplyName;
      TextView textViewReplyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReplyName == null) {
        break missingId;
      }

      // Both the first and the sixth argument are the same root view.
      return new LayoutReplyBarBinding((RelativeLayout) rootView, imageViewLeftBorder, imageViewReplyImage,
          imageViewReplyTypeIcon, relativeLayoutReplyClose, replyRoot, relativeLayoutReplyTextContainer,
          textViewDummyMessage, textViewReplyMessage, textViewReplyName);
    }
    // Reached only when a lookup returned null. The message carries the resource name, not the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only textViewReplyName passes seven lookups and breaks at the
    // eighth, so the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
