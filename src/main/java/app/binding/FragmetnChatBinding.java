/*
 * Binds the chat list layout and nests a second binding for the floating button area inside it.
 * bind finds the layoutFabView child and passes it to LayoutNewChatBinding.bind before looking up
 * the list and the two text views. That nested bind therefore runs, and may throw on its own,
 * before the rest of this layout is checked. inflate reaches the same bind after inflating the
 * layout and optionally attaching it.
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

/**
 * Binding for the chat list layout. Instances come only from bind, which fills all four fields or
 * throws.
 */
public final class FragmetnChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a view. Its own root is the child found by R.id.layoutFabView.
   */
  @NonNull
  public final LayoutNewChatBinding fabLayout;

  @NonNull
  public final RecyclerView recyclerViewContact;

  @NonNull
  public final TextView textViewNoContacts;

  @NonNull
  public final TextView textViewWmark;

  private FragmetnChatBinding(@NonNull RelativeLayout rootView, @NonNull LayoutNewChatBinding fabLayout,
      @NonNull RecyclerView recyclerViewContact, @NonNull TextView textViewNoContacts,
      @NonNull TextView textViewWmark) {
    this.rootView = rootView;
    this.fabLayout = fabLayout;
    this.recyclerViewContact = recyclerViewContact;
    this.textViewNoContacts = textViewNoContacts;
    this.textViewWmark = textViewWmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetnChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmetnChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but nothing is attached at this point. The view is added
    // below only when asked, and bind runs on the new root either way.
    View root = inflater.inflate(R.layout.fragmetn_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required child.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. rootView must be a RelativeLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmetnChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layoutFabView;
      // Typed as a plain View, so this lookup performs no cast of its own.
      View layoutFabView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabView == null) {
        break missingId;
      }
      // The floating button layout is bound as its own nested binding, starting from the view
      // found above.
      LayoutNewChatBinding fabLayout = LayoutNewChatBinding.bind(layoutFabView);

      // Reached only after the nested bind has returned. If it threw, its exception propagates
      // unchanged and never reaches the missing-view message below.
      id = R.id.recyclerViewContact;
      RecyclerView recyclerViewContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContact == null) {
        break missingId;
      }

      id = R.id.textViewNoContacts;
      TextView textViewNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoContacts == null) {
        break missingId;
      }

      id = R.id.textViewWmark;
      TextView textViewWmark = ViewBindings.findChildViewById(rootView, id);
      if (textViewWmark == null) {
        break missingId;
      }

      // fabLayout is stored whole. Callers reach the views it covers through fabLayout, not
      // through fields on this class.
      return new FragmetnChatBinding((RelativeLayout) rootView, fabLayout, recyclerViewContact,
          textViewNoContacts, textViewWmark);
    }
    // id here is one of layoutFabView, recyclerViewContact, textViewNoContacts or textViewWmark.
    // Failures inside the nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
