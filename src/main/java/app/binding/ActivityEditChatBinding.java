/*
 * Binds the chat edit screen, a LinearLayout root holding two included layouts, and wraps each
 * included view in its own nested binding. inflate builds the root and can add it to a parent.
 * bind then finds the two included views in turn, hands each to its binding's bind, and passes
 * both results to the private constructor. An absent included view raises NullPointerException
 * naming its id.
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

/**
 * Only bind constructs instances, and only after both nested bindings have been built.
 */
public final class ActivityEditChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for an included layout, built from the view found under newChatAddContent rather
     * than from a separate inflate.
     */
    @NonNull
    public final LayoutChatSettingsBinding newChatContent;

    /**
     * Nested binding over the view with id toolbar, built by LayoutToolbarBinding.bind.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private ActivityEditChatBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutChatSettingsBinding newChatContent, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.newChatContent = newChatContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root's layout attributes become params for
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.newChatAddContent;
            View newChatAddContent = ViewBindings.findChildViewById(rootView, id);
            if (newChatAddContent == null) {
                break missingId;
            }
            // The nested bind runs before the toolbar lookup, so a failure there surfaces before
            // the toolbar is checked.
            LayoutChatSettingsBinding newChatContent = LayoutChatSettingsBinding.bind(newChatAddContent);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

            // The root cast comes last, so a root that is not a LinearLayout throws
            // ClassCastException only after both nested bindings were built.
            return new ActivityEditChatBinding((LinearLayout) rootView, newChatContent, toolbarBinding);
        }
        // Only two ids can appear here: newChatAddContent whenever the content view is absent,
        // whatever else is absent, and otherwise toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
