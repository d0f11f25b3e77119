/*
 * Wraps the message EditText and its ImageView together with their LinearLayout root. bind finds
 * the two children by id, throws NullPointerException naming the first absent one, then casts the
 * root. LayoutEditMessageContentBinding calls it on its included message content view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binds the editable message content. The root must be a LinearLayout, exposed as both getRoot()
 * and rootLayout.
 */
public final class LayoutMessageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.editTextMessage.
   */
  @NonNull
  public final EditText messageEdit;

  /**
   * Filled from R.id.imageView_message.
   */
  @NonNull
  public final ImageView messageIcon;

  /**
   * Always the same object as getRoot(), since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The parameters keep id-style names and are mapped here to messageEdit and messageIcon.
   */
  private LayoutMessageContentBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextMessage,
      @NonNull ImageView imageViewMessage, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.messageEdit = editTextMessage;
    this.messageIcon = imageViewMessage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageContentBinding bind(@NonNull View rootView) {
    // id holds the current lookup, so the message names editTextMessage or imageView_message,
    // whichever is missing first.
    int id;
    missingId: {
      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageView_message;
      ImageView imageViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessage == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is reached by cast. A root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutMessageContentBinding((LinearLayout) rootView, editTextMessage, imageViewMessage,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
