/*
 * Finds the four child views of a message row and holds them, with the LinearLayout root, in final
 * fields so callers need no further lookups. Instances come only from bind, because the
 * constructor is private. bind searches under the given root in a fixed order and builds the
 * binding once all four views are present. Otherwise it throws, naming the first id it could not
 * find.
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
 * Binds a message row whose root must be a LinearLayout. All four child views are required, and
 * bind returns nothing partial.
 */
public final class RowRealMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  private RowRealMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewDelete,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewMessage,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.deleteImage = imageViewDelete;
    this.icon = imageViewIcon;
    this.messageText = textViewMessage;
    this.nameText = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRealMessageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it names the first view missing in this
    // order: delete image, icon, message text, name text.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, past the
    // return. Leaving the block without returning is only possible through one of these breaks.
    missingId: {
      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new RowRealMessageBinding((LinearLayout) rootView, imageViewDelete, imageViewIcon,
          textViewMessage, textViewName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
