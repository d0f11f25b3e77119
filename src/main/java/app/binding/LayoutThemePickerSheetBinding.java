/*
 * Wraps an already inflated theme picker sheet in typed view references. bind checks that four
 * children exist under the given root, casts the root to RelativeLayout, and only then calls the
 * private constructor, so a returned binding never holds a null field. A missing child ends
 * binding with a NullPointerException that names the child's resource, and getRoot later hands
 * back the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binding for the theme picker sheet with a RelativeLayout root. It has only bind, so whoever
 * inflates the sheet passes its root here.
 */
public final class LayoutThemePickerSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object passed to bind, after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private LayoutThemePickerSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView themeList,
      @NonNull RelativeLayout topContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.themeList = themeList;
    this.topContainer = topContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemePickerSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    // A failed check breaks out of this block to the throw below and skips the return, with id
    // still set to the lookup that failed.
    missingId: {
      // Four required children are looked up in this order. The first one absent is the one named
      // in the exception.
      id = R.id.imageViewThemeSheetClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewConversationTheme;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.relativeLayoutThemePickerTopContainer;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.textViewPickerTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new LayoutThemePickerSheetBinding((RelativeLayout) rootView, closeIcon, themeList,
          topContainer, titleText);
    }
    // For example, if only the recycler view is absent, id was last set to
    // R.id.recyclerViewConversationTheme, so its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
