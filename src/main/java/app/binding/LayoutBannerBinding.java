/*
 * Wraps a banner layout whose only tracked view is its LinearLayout root. There are no inflate
 * methods, so callers must pass an already built view to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. As a public field it gives callers the root without calling
   * getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with a named exception rather
    // than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView are the same LinearLayout.
    LinearLayout root = (LinearLayout) rootView;

    return new LayoutBannerBinding((LinearLayout) rootView, root);
  }
}
