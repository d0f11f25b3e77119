/*
 * Turns the new-chat activity layout into views and wraps them. inflate builds the views and hands
 * the root to bind, which finds the two nested layouts by ID, wraps each in its own binding and
 * returns one object holding both with the root LinearLayout. A missing child makes bind throw
 * rather than return a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

public final class ActivityNewChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutChatSettingsBinding addContent;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityNewChatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChatSettingsBinding addContent, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    missingId: {
      id = R.id.newChatAddContent;
      View addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }
      LayoutChatSettingsBinding binding_addContent = LayoutChatSettingsBinding.bind(addContent);

      id = R.id.tooblar;
      View tooblar = ViewBindings.findChildViewById(rootView, id);
      if (tooblar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_tooblar = LayoutToolbarBinding.bind(tooblar);

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActivityNewChatBinding((LinearLayout) rootView, binding_addContent, binding_tooblar
          );
    }
    // id still holds the ID whose lookup failed: if the settings view is found but the toolbar is
    // not, the message names R.id.tooblar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
