/*
 * Collects the three media choice rows, each a ConstraintLayout container with an
 * AppCompatImageView icon, from a RelativeLayout root. bind checks the three icons first, then the
 * three containers, and throws NullPointerException naming the first absent id. The root is not
 * searched. It is cast and stored twice, as rootView and as containerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binds the three media choice entries, each an icon plus its container. Only bind creates
 * instances, so no field is null.
 */
public final class LayoutChooseMediaBinding implements ViewBinding {
    /**
     * The same object as containerLayout, as both come from the one root cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from R.id.imageViewChooseImage. Icons and containers pair up by position as image,
     * sticker and video.
     */
    @NonNull
    public final AppCompatImageView chooseImageIcon;

    @NonNull
    public final AppCompatImageView chooseStickerIcon;

    @NonNull
    public final AppCompatImageView chooseVideoIcon;

    /**
     * Filled from R.id.relativeLayoutChooseImage. The sticker and video containers follow the same
     * id pattern.
     */
    @NonNull
    public final ConstraintLayout chooseImageLayout;

    @NonNull
    public final ConstraintLayout chooseStickerLayout;

    @NonNull
    public final ConstraintLayout chooseVideoLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Three AppCompatImageView arguments and three ConstraintLayout arguments sit side by side.
     * Swapping two of a kind in bind still compiles but binds fields to the wrong views.
     */
    private LayoutChooseMediaBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView chooseImageIcon,
            @NonNull AppCompatImageView chooseStickerIcon,
            @NonNull AppCompatImageView chooseVideoIcon,
            @NonNull ConstraintLayout chooseImageLayout,
            @NonNull ConstraintLayout chooseStickerLayout,
            @NonNull ConstraintLayout chooseVideoLayout,
            @NonNull RelativeLayout containerLayout) {
        this.rootView = rootView;
        this.chooseImageIcon = chooseImageIcon;
        this.chooseStickerIcon = chooseStickerIcon;
        this.chooseVideoIcon = chooseVideoIcon;
        this.chooseImageLayout = chooseImageLayout;
        this.chooseStickerLayout = chooseStickerLayout;
        this.chooseVideoLayout = chooseVideoLayout;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Needs a tree that already exists, with six ids below the root and a RelativeLayout at the
     * root.
     */
    @NonNull
    public static LayoutChooseMediaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Example: with the image icon present and R.id.imageViewChooseSticker absent, bind
            // breaks at the sticker lookup and names the sticker icon, even if the video icon is
            // missing too.
            id = R.id.imageViewChooseImage;
            AppCompatImageView chooseImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (chooseImageIcon == null) {
                break missingId;
            }

            id = R.id.imageViewChooseSticker;
            AppCompatImageView chooseStickerIcon = ViewBindings.findChildViewById(rootView, id);
            if (chooseStickerIcon == null) {
                break missingId;
            }

            id = R.id.imageViewChooseVideo;
            AppCompatImageView chooseVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (chooseVideoIcon == null) {
                break missingId;
            }

            // These ids read as relativeLayout but are looked up and stored as ConstraintLayout.
            // The layout must use that class under each of them.
            id = R.id.relativeLayoutChooseImage;
            ConstraintLayout chooseImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseImageLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayoutChooseSticker;
            ConstraintLayout chooseStickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseStickerLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayoutChooseVideo;
            ConstraintLayout chooseVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseVideoLayout == null) {
                break missingId;
            }

            // containerLayout is the root view itself, so it has no id lookup and can never
            // trigger the missing-view error. getRoot and containerLayout return the same object.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            // A root that is not a RelativeLayout has already thrown ClassCastException at the
            // cast above.
            return new LayoutChooseMediaBinding((RelativeLayout) rootView, chooseImageIcon,
                    chooseStickerIcon, chooseVideoIcon, chooseImageLayout, chooseStickerLayout,
                    chooseVideoLayout, containerLayout);
        }
        // id names the first absent view in lookup order. The three icons are checked before their
        // containers.
        String missingId = rootView.getResources().getResourceName(id);
        // Only absent views reach this throw. A wrong class under an id, or a root that is not a
        // RelativeLayout, fails earlier with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
