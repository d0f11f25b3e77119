/*
 * Binds the status screen layout: a RelativeLayout root with a floating action button and a list.
 * inflate creates the layout, optionally attaches it, and then calls bind. bind finds both
 * children by id and builds the object only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragment_status. Both the floating action button and the list are required, and if either
 * is missing, bind throws an exception naming its id.
 */
public final class FragmentStatusBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FloatingActionButton statusFab;

  /**
   * Found by the id recyclerView, not by a name that matches statusList.
   */
  @NonNull
  public final RecyclerView statusList;

  private FragmentStatusBinding(@NonNull RelativeLayout root,
      @NonNull FloatingActionButton statusFab, @NonNull RecyclerView statusList) {
    this.root = root;
    this.statusFab = statusFab;
    this.statusList = statusList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added manually, so the root is the layout's own view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first. If both views are missing, the message names
      // floatingActionButtonStatus.
      id = R.id.floatingActionButtonStatus;
      FloatingActionButton statusFab = ViewBindings.findChildViewById(rootView, id);
      if (statusFab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws.
      return new FragmentStatusBinding((RelativeLayout) rootView, statusFab, statusList);
    }
    // Reached only through one of the two breaks, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
