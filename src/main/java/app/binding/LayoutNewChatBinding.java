/*
 * Wraps a chat-creation layout whose ConstraintLayout root holds three FloatingActionButton views
 * and two TextView labels. The static bind method is the only way to build an instance. It looks
 * up each child by resource id in a fixed order. It then either returns a binding with every field
 * set, or throws NullPointerException naming the first id it could not find. All fields are final,
 * and getRoot returns the same view that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the new-chat buttons and labels. The root is cast to ConstraintLayout in bind and is not
 * looked up by id.
 */
public final class LayoutNewChatBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton chatFab;

    @NonNull
    public final FloatingActionButton newChatFab;

    @NonNull
    public final FloatingActionButton newGroupChatFab;

    @NonNull
    public final TextView newChatText;

    @NonNull
    public final TextView newGroupChatText;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null. The constructor
     * itself checks nothing and stores each reference as given.
     */
    private LayoutNewChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton chatFab,
            @NonNull FloatingActionButton newChatFab,
            @NonNull FloatingActionButton newGroupChatFab, @NonNull TextView newChatText,
            @NonNull TextView newGroupChatText) {
        this.rootView = rootView;
        this.chatFab = chatFab;
        this.newChatFab = newChatFab;
        this.newGroupChatFab = newGroupChatFab;
        this.newChatText = newChatText;
        this.newGroupChatText = newGroupChatText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The cast to ConstraintLayout sits in the return statement. A root of another type therefore
     * throws ClassCastException only after all five lookups succeed, while a missing child is
     * reported first.
     */
    @NonNull
    public static LayoutNewChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The block is left by break only when a view is missing. Success returns from inside, so
        // the code after it runs only on failure.
        missingId: {
            // Field names differ from the layout ids; for example, chatFab comes from
            // floatingActionButtonChat. Renaming an id in the layout means updating the matching
            // R.id reference here.
            id = R.id.floatingActionButtonChat;
            FloatingActionButton chatFab = ViewBindings.findChildViewById(rootView, id);
            if (chatFab == null) {
                break missingId;
            }

            id = R.id.floatingActionButtonNewChat;
            FloatingActionButton newChatFab = ViewBindings.findChildViewById(rootView, id);
            if (newChatFab == null) {
                break missingId;
            }

            id = R.id.floatingActionButtonNewGroupChat;
            FloatingActionButton newGroupChatFab = ViewBindings.findChildViewById(rootView, id);
            if (newGroupChatFab == null) {
                break missingId;
            }

            id = R.id.textViewNewChat;
            TextView newChatText = ViewBindings.findChildViewById(rootView, id);
            if (newChatText == null) {
                break missingId;
            }

            id = R.id.textViewNewGroupChat;
            TextView newGroupChatText = ViewBindings.findChildViewById(rootView, id);
            if (newGroupChatText == null) {
                break missingId;
            }

            return new LayoutNewChatBinding((ConstraintLayout) rootView, chatFab, newChatFab,
                    newGroupChatFab, newChatText, newGroupChatText);
        }
        // id holds the first absent view in lookup order, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if both text labels are absent, the exception names textViewNewChat,
        // because it is looked up before textViewNewGroupChat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
