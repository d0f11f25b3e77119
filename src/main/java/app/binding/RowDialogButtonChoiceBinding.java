/*
 * Binds a one-line dialog choice row: bind casts the root to LinearLayout, looks up its single
 * text view, and stores both together with the root through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * rowLayout is the root itself, so rowLayout and getRoot() refer to the same LinearLayout.
 */
public final class RowDialogButtonChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView textView;

  /**
   * bind passes the same cast root as both rootView and rowLayout.
   */
  private RowDialogButtonChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogButtonChoiceBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block; success returns from inside it.
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException instead
      // of the missing-view error.
      LinearLayout rowLayout = (LinearLayout) rootView;

      id = R.id.rowDialogButtonChoice_textView;
      // Any TextView subclass is accepted here. A view of another class under this id throws
      // ClassCastException.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast repeats the one above and cannot fail once rowLayout has been assigned.
      return new RowDialogButtonChoiceBinding((LinearLayout) rootView, rowLayout, textView);
    }
    // Only the text view can be missing, so this always names rowDialogButtonChoice_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
