/*
 * Wraps a status message row whose LinearLayout root holds delete, seen-count and photo images, a
 * seen layout with its text, message and name texts, and a divider. bind resolves the eight
 * children by id in the same order the fields are declared. Only if all are present does it cast
 * the root and create the binding. Otherwise the first null lookup throws NullPointerException
 * carrying that view's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binding for a message-seen row with a LinearLayout root. There is no inflate method, so the
 * caller inflates the row and passes its root to bind.
 */
public final class LayoutStatusMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids. deleteIcon is bound from ImageView_delete, and the
   * other fields map the same way through bind.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView seenCountIcon;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final LinearLayout seenLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView seenText;

  /**
   * Typed as View and found through viewDivider, so any view class with that id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Stores each parameter in the field of the same name without checks. bind is the only caller.
   */
  private LayoutStatusMessageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView seenCountIcon, @NonNull ImageView photoImage,
      @NonNull LinearLayout seenLayout, @NonNull TextView messageText, @NonNull TextView nameText,
      @NonNull TextView seenText, @NonNull View divider) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.seenCountIcon = seenCountIcon;
    this.photoImage = photoImage;
    this.seenLayout = seenLayout;
    this.messageText = messageText;
    this.nameText = nameText;
    this.seenText = seenText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. Otherwise the cast at the end throws ClassCastException, and
   * it does so only after all eight lookups have succeeded.
   */
  @NonNull
  public static LayoutStatusMessageRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    missingId: {
      // Lookups search the root's descendants but not the root itself. Each id is assigned before
      // its lookup, so a break reports the name of the view that failed.
      id = R.id.ImageView_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Ids mix cases and separators, such as ImageView_seenCount and imageViewPhoto. Each R.id
      // reference must match the layout's spelling exactly.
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

      id = R.id.linearLayout_seen;
      LinearLayout seenLayout = ViewBindings.findChildViewById(rootView, id);
      if (seenLayout == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // textViewName is also looked up by other row bindings. This lookup is scoped to this
      // rootView, so a view in a different row is never returned.
      id = R.id.textViewName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textView_seen;
      TextView seenText = ViewBindings.findChildViewById(rootView, id);
      if (seenText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutStatusMessageRowBinding((LinearLayout) rootView, deleteIcon, seenCountIcon,
          photoImage, seenLayout, messageText, nameText, seenText, divider);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row lacking both linearLayout_seen and textView_seen reports
    // linearLayout_seen, which is looked up fourth, ahead of textView_seen at seventh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
