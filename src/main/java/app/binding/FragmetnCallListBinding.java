/*
 * Binds the call list layout, a RelativeLayout root that holds a floating action button, a list
 * and a text view. Both inflate overloads route through bind, which is also the entry point for an
 * existing view. bind returns only when all three children are found and the root cast succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds fragmetn_call_list. The button, the list and the text view are all required, and a missing
 * one makes bind throw.
 */
public final class FragmetnCallListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the view passed to bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FloatingActionButton callFab;

  @NonNull
  public final RecyclerView callList;

  /**
   * Required like the others. bind sets none of its properties, so its text and visibility come
   * from the layout until a caller changes them.
   */
  @NonNull
  public final TextView noCallText;

  private FragmetnCallListBinding(@NonNull RelativeLayout root, @NonNull FloatingActionButton callFab,
      @NonNull RecyclerView callList, @NonNull TextView noCallText) {
    this.root = root;
    this.callFab = callFab;
    this.callList = callList;
    this.noCallText = noCallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmetnCallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetnCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added manually, so the root is the layout's own view.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragmetn_call_list, parent, false);
    if (attachToParent) {
      // The view is attached before bind, so a failing bind leaves it already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetnCallListBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so the shared throw names the missing view.
    missingId: {
      id = R.id.floatingActionButtonCall;
      FloatingActionButton callFab = ViewBindings.findChildViewById(rootView, id);
      if (callFab == null) {
        break missingId;
      }

      id = R.id.recyclerView_call;
      RecyclerView callList = ViewBindings.findChildViewById(rootView, id);
      if (callList == null) {
        break missingId;
      }

      id = R.id.textView_noCall;
      TextView noCallText = ViewBindings.findChildViewById(rootView, id);
      if (noCallText == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws.
      return new FragmetnCallListBinding((RelativeLayout) rootView, callFab, callList, noCallText);
    }
    // id holds the first of the three lookups that returned null, in the order button, list, text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
