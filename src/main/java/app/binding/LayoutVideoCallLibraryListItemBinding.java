/*
 * Gives typed access to the views of one media item in a list. bind checks five children under the
 * item root through nested null checks and builds the instance only when all of them are found.
 * The root is stored twice, as root and rootContainer. The fields carry no nullability
 * annotations, but the only constructor call passes views that have already been checked as
 * non-null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the views of one media item. There is no inflate method, so the caller
 * inflates the item view and passes it to bind.
 */
public final class LayoutVideoCallLibraryListItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * Public and final, and set once by the private constructor, which only bind calls.
     */
    public final AppCompatImageButton deleteButton;
    public final AppCompatImageView playButton;
    public final ShapeableImageView overlayView;
    public final AppCompatImageView selectedView;
    public final ShapeableImageView thumbView;
    public final ConstraintLayout rootContainer;

    /**
     * Argument order matches field declaration order, with the root first and again last as
     * rootContainer.
     */
    private LayoutVideoCallLibraryListItemBinding(ConstraintLayout root, AppCompatImageButton deleteButton, AppCompatImageView playButton,
                             ShapeableImageView overlayView, AppCompatImageView selectedView, ShapeableImageView thumbView,
                             ConstraintLayout rootContainer) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.playButton = playButton;
        this.overlayView = overlayView;
        this.selectedView = selectedView;
        this.thumbView = thumbView;
        this.rootContainer = rootContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups stop at the first missing view, and id names it in the exception. The root must be a
     * ConstraintLayout; otherwise the cast throws ClassCastException, and only after all five
     * lookups have succeeded.
     */
    public static LayoutVideoCallLibraryListItemBinding bind(View rootView) {
        // Each nested if advances id before its lookup. When a lookup returns null, control falls
        // out of all the ifs to the throw, with id still naming that view.
        int id = R.id.imageButtonDelete;
        AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
        if (deleteButton != null) {
            id = R.id.imageButtonPlay;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton != null) {
                id = R.id.imageViewOverlay;
                ShapeableImageView overlayView = ViewBindings.findChildViewById(rootView, id);
                if (overlayView != null) {
                    id = R.id.imageViewSelected;
                    AppCompatImageView selectedView = ViewBindings.findChildViewById(rootView, id);
                    if (selectedView != null) {
                        id = R.id.imageViewThumb;
                        ShapeableImageView thumbView = ViewBindings.findChildViewById(rootView, id);
                        if (thumbView != null) {
                            // The cast root is passed as both root and rootContainer, so both
                            // fields refer to the same view.
                            return new LayoutVideoCallLibraryListItemBinding((ConstraintLayout) rootView, deleteButton, playButton, overlayView, selectedView, thumbView, (ConstraintLayout) rootView);
                        }
                    }
                }
            }
        }
        // For example, with the delete and play buttons present but imageViewOverlay absent, id
        // equals R.id.imageViewOverlay, and getResourceName turns it into the full name used in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
