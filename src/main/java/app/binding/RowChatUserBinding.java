/*
 * Binds a chat user row with a LinearLayout root. bind looks up eight child views in a fixed
 * order, and when all of them exist it casts the root and passes everything to the private
 * constructor. Three pairs of ids, imageView_ and relativeLayout_ for color, delete and edit, are
 * bound as six separate fields, alongside a profile image and a name text. The first absent id
 * ends binding with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to a row whose root is a LinearLayout. There is no inflate here, so the caller
 * inflates the row and passes the result to bind.
 */
public final class RowChatUserBinding implements ViewBinding {
  /**
   * The cast root from bind, exposed only through getRoot; no public field duplicates it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewEdit;

  /**
   * Requires a ShapeableImageView under R.id.imageView_profile, while the other three image fields
   * accept any ImageView.
   */
  @NonNull
  public final ShapeableImageView imageViewProfile;

  @NonNull
  public final RelativeLayout relativeLayoutColor;

  @NonNull
  public final RelativeLayout relativeLayoutDelete;

  @NonNull
  public final RelativeLayout relativeLayoutEdit;

  /**
   * Bound from R.id.text_view_name, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView textViewName;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private RowChatUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewColor, @NonNull ImageView imageViewDelete,
      @NonNull ImageView imageViewEdit, @NonNull ShapeableImageView imageViewProfile,
      @NonNull RelativeLayout relativeLayoutColor, @NonNull RelativeLayout relativeLayoutDelete,
      @NonNull RelativeLayout relativeLayoutEdit, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewColor = imageViewColor;
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
    this.imageViewProfile = imageViewProfile;
    this.relativeLayoutColor = relativeLayoutColor;
    this.relativeLayoutDelete = relativeLayoutDelete;
    this.relativeLayoutEdit = relativeLayoutEdit;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, so the root itself never
   * matches an id. A rootView that is not a ViewGroup finds nothing and is reported as missing
   * imageView_color.
   */
  @NonNull
  public static RowChatUserBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A failed check breaks to the statements after this block. The return at its end is the only
    // way out on success.
    missingId: {
      id = R.id.imageView_color;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.imageView_delete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageView_edit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      // Because the local is a ShapeableImageView, a plain ImageView under this id throws
      // ClassCastException rather than counting as missing.
      id = R.id.imageView_profile;
      ShapeableImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.relativeLayout_color;
      RelativeLayout relativeLayoutColor = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutColor == null) {
        break missingId;
      }

      id = R.id.relativeLayout_delete;
      RelativeLayout relativeLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDelete == null) {
        break missingId;
      }

      id = R.id.relativeLayout_edit;
      RelativeLayout relativeLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEdit == null) {
        break missingId;
      }

      // The last check; once it passes, every field has a non-null view.
      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a LinearLayout passes every
      // check and then fails here with ClassCastException.
      return new RowChatUserBinding((LinearLayout) rootView, imageViewColor, imageViewDelete,
          imageViewEdit, imageViewProfile, relativeLayoutColor, relativeLayoutDelete,
          relativeLayoutEdit, textViewName);
    }
    // The message carries the full resource name of the first missing id, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row missing relativeLayout_delete while every earlier id is present reports
    // relativeLayout_delete. A later missing text_view_name goes unmentioned, because the lookups
    // stop at the first absence.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
