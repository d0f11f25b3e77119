/*
 * Binds a toolbar view hierarchy. bind looks up the divider, back button and title under the given
 * root in that order, reuses the root as rootLayout, and passes everything to the private
 * constructor. The first absent child stops binding with a NullPointerException that names its
 * resource. Once bind has returned, getRoot and the public fields give callers typed access.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binds a toolbar whose root must be a RelativeLayout. rootLayout and getRoot() return the same
 * view.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: divider comes before the back button and title. The
   * root arrives twice, once as rootView and once as rootLayout.
   */
  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageButton imageViewBack, @NonNull TextView textViewTitle,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.backButton = imageViewBack;
    this.titleText = textViewTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks here to the throw below, skipping the return. Success leaves only
    // through that return.
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view class under this id is accepted. The back
      // button, by contrast, must be an ImageButton.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageButton imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is reached by cast. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LayoutToolbarBinding((RelativeLayout) rootView, divider, imageViewBack, textViewTitle,
          rootLayout);
    }
    // id holds the lookup in progress when the break happened. For example, it is
    // R.id.textViewTitle if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
