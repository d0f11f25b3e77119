/*
 * Wraps the activity_status_add view tree: a floating action button, a RecyclerView, a TextView
 * and an included toolbar. inflate builds the tree without attaching, optionally adds it to a
 * parent and hands it to bind. bind resolves the four direct children in a fixed order and passes
 * the toolbar's view to LayoutToolbarBinding. It throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_status_add with a ConstraintLayout root. The toolbar is an included layout
 * exposed through its own binding.
 */
public final class ActivityStatusAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton userFab;

  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final TextView notStatusText;

  /**
   * Holds the result of LayoutToolbarBinding.bind on the include's view. Any failure inside the
   * toolbar comes from that call, not from this class's throw.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityStatusAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton userFab, @NonNull RecyclerView statusList,
      @NonNull TextView notStatusText, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.userFab = userFab;
    this.statusList = statusList;
    this.notStatusText = notStatusText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_status_add, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      // Added before bind runs. A bind failure therefore leaves the root attached to parent with
      // no binding returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    // A break from any check jumps past the return to the throw, so reaching the return proves all
    // four lookups found a view.
    missingId: {
      id = R.id.floatingActionButton_user;
      // The assignment's type drives the generic lookup. A view with this id that is not a
      // FloatingActionButton throws ClassCastException rather than the missing-view exception.
      FloatingActionButton userFab = ViewBindings.findChildViewById(rootView, id);
      if (userFab == null) {
        break missingId;
      }

      // Example: if recyclerView_status is absent, the button lookup has already succeeded,
      // textView_not_status is never searched, and the message names recyclerView_status.
      id = R.id.recyclerView_status;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.textView_not_status;
      TextView notStatusText = ViewBindings.findChildViewById(rootView, id);
      if (notStatusText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is looked up as a plain View, because its inner views are resolved by its own
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after every sibling lookup above has succeeded.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // throws ClassCastException only when all views were found.
      return new ActivityStatusAddBinding((ConstraintLayout) rootView, userFab, statusList, notStatusText,
          binding_toolbar);
    }
    // id holds the id of the failed lookup. A missing toolbar reports the toolbar id, not an id
    // from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so the message is the only way to tell
    // which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
