/*
 * Wraps the layout_status_viewer_text view tree, whose FrameLayout root holds a photo image, a
 * seen-count icon, several LinearLayout sections and two TextViews. inflate creates the tree
 * without attaching it, adds it to the parent when asked, and hands the root to bind. bind
 * resolves nine children by id. It then either returns a binding of final references or throws
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binding for layout_status_viewer_text with a FrameLayout root. The photo, text and video message
 * containers, the reply layout and the seen layout are all required by bind.
 */
public final class LayoutStatusViewerTextBinding implements ViewBinding {
  /**
   * The only field not found by lookup; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from ImageView_seenCount, the same id the message row binding uses for its seen-count
   * icon.
   */
  @NonNull
  public final ImageView seenCountIcon;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout photoMessageContainer;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout seenLayout;

  @NonNull
  public final LinearLayout textMessageContainer;

  /**
   * Typed LinearLayout, so a video container of another class with this id throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final LinearLayout videoMessageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView seenText;

  /**
   * Parameters map one-to-one onto the fields of the same name. Only bind calls this constructor,
   * after every lookup has returned non-null.
   */
  private LayoutStatusViewerTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView seenCountIcon,
      @NonNull ImageView photoImage, @NonNull LinearLayout photoMessageContainer,
      @NonNull LinearLayout replyLayout, @NonNull LinearLayout seenLayout,
      @NonNull LinearLayout textMessageContainer, @NonNull LinearLayout videoMessageContainer,
      @NonNull TextView messageText, @NonNull TextView seenText) {
    this.rootView = rootView;
    this.seenCountIcon = seenCountIcon;
    this.photoImage = photoImage;
    this.photoMessageContainer = photoMessageContainer;
    this.replyLayout = replyLayout;
    this.seenLayout = seenLayout;
    this.textMessageContainer = textMessageContainer;
    this.videoMessageContainer = videoMessageContainer;
    this.messageText = messageText;
    this.seenText = seenText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists here, so callers always state the parent and whether to
   * attach.
   */
  @NonNull
  public static LayoutStatusViewerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the status layout itself. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_status_viewer_text, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already in parent before bind runs, so a missing child
    // throws while the view stays attached.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants carry all nine ids. Lookups run in the order
   * the fields are declared.
   */
  @NonNull
  public static LayoutStatusViewerTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    missingId: {
      // Lookups cover the root's descendants but not the root. If an id occurs more than once
      // below the root, the first match in child order is bound.
      id = R.id.ImageView_seenCount;
      ImageView seenCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (seenCountIcon == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The container lookups are independent of each other. bind does not check that photoImage
      // sits inside photoMessageContainer, or that messageText sits inside textMessageContainer.
      id = R.id.linearLayoutPhotoMessageContainer;
      LinearLayout photoMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout_reply;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_seen;
      LinearLayout seenLayout = ViewBindings.findChildViewById(rootView, id);
      if (seenLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutTextMessageContainer;
      LinearLayout textMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textMessageContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutVideoMessageContainer;
      LinearLayout videoMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoMessageContainer == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textView_seen;
      TextView seenText = ViewBindings.findChildViewById(rootView, id);
      if (seenText == null) {
        break missingId;
      }

      // The cast runs last. A root that is not a FrameLayout throws ClassCastException only after
      // all nine lookups have succeeded.
      return new LayoutStatusViewerTextBinding((FrameLayout) rootView, seenCountIcon, photoImage,
          photoMessageContainer, replyLayout, seenLayout, textMessageContainer,
          videoMessageContainer, messageText, seenText);
    }
    // For example, a tree lacking only linearLayoutVideoMessageContainer passes six lookups and
    // breaks on the seventh, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
