/*
 * Turns the edit-message layout into a binding made of two nested bindings, built from included
 * views rather than single widgets. inflate inflates the layout and can add it to a parent before
 * it calls bind. bind finds the content view and the toolbar, builds a nested binding for each,
 * and casts the root last. If either included view is absent, it throws a NullPointerException
 * that names its id.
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
 * Screen binding made of two nested bindings, one for the message content and one for the toolbar,
 * over a LinearLayout root.
 */
public final class ActivityEditMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name differs from the id it is looked up by, layoutEditMessageContent, and
     * renaming one does not rename the other.
     */
    @NonNull
    public final LayoutEditMessageContentBinding editMessageContent;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Stores its arguments unchecked; only bind calls it, after both nested bindings exist.
     */
    private ActivityEditMessageBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEditMessageContentBinding editMessageContent, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.editMessageContent = editMessageContent;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is neither attached nor
        // given layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attachment is deferred to the addView below. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layoutEditMessageContent;
            View layoutEditMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditMessageContent == null) {
                break missingId;
            }
            // The nested binding is created before the toolbar lookup, so a failure inside the
            // content layout surfaces first.
            LayoutEditMessageContentBinding editMessageContent = LayoutEditMessageContentBinding.bind(layoutEditMessageContent);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built only after the toolbar view was found; this is the last step that can fail
            // before the root cast.
            LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

            // If the root is not a LinearLayout, this cast throws ClassCastException after both
            // nested bindings were already created.
            return new ActivityEditMessageBinding((LinearLayout) rootView, editMessageContent,
                    toolbarBinding);
        }
        // id is reassigned before each lookup, so the message names the toolbar only when the
        // content view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
