/*
 * Wraps a photo content layout whose LinearLayout root holds two ImageView children. bind finds
 * both children by id, casts the root, and hands everything to the private constructor. A missing
 * child ends in NullPointerException naming its id, and the finished binding holds only final
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binds the photo content layout. The root must be a LinearLayout, and getRoot() and rootLayout
 * are the same view.
 */
public final class LayoutPhotoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The parameter order differs from the field order: the first ImageView becomes photoIcon, the
   * second messageIcon. Both are ImageView, so a swapped call still compiles.
   */
  private LayoutPhotoContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMesajYazFotograf, @NonNull ImageView imageViewMessage,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.photoIcon = imageViewMesajYazFotograf;
    this.messageIcon = imageViewMessage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast to LinearLayout happens only after both lookups succeed. A root of the wrong type
   * that also lacks an icon therefore reports the missing icon rather than ClassCastException.
   */
  @NonNull
  public static LayoutPhotoContentBinding bind(@NonNull View rootView) {
    int id;
    // The photo icon is checked before the message icon. After a break, id names whichever is
    // missing first.
    missingId: {
      id = R.id.imageView_mesaj_yaz_fotograf;
      ImageView imageViewMesajYazFotograf = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMesajYazFotograf == null) {
        break missingId;
      }

      id = R.id.imageView_message;
      ImageView imageViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Both rootView arguments here are the same object, so the first and last constructor
      // arguments are identical.
      return new LayoutPhotoContentBinding((LinearLayout) rootView, imageViewMesajYazFotograf,
          imageViewMessage, rootLayout);
    }
    // Only reached through a break, so id is either imageView_mesaj_yaz_fotograf or
    // imageView_message here. getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
