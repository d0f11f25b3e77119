/*
 * Binds one voice record row. bind looks up four image views, takes the root itself as the
 * LinearLayout container, looks up the duration text, and only then calls the private constructor.
 * The first missing view produces a NullPointerException naming its resource. getRoot and
 * rootContainer return the same LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Holds the views of one voice record row. Only bind calls the private constructor, so every field
 * refers to a view that was present when binding ran.
 */
public final class LayoutVoiceRecordBinding implements ViewBinding {
    /**
     * Same object as rootContainer; both come from casting the root passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconSendTime;

    @NonNull
    public final ImageView iconProfileVoice;

    @NonNull
    public final ImageView imageOptions;

    @NonNull
    public final ImageView imageVoiceProfile;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView textRecordDuration;

    /**
     * Argument order matches field declaration order, with rootContainer placed between the images
     * and the duration text. Changing one order means changing the call in bind too.
     */
    private LayoutVoiceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSendTime,
            @NonNull ImageView iconProfileVoice, @NonNull ImageView imageOptions,
            @NonNull ImageView imageVoiceProfile, @NonNull LinearLayout rootContainer,
            @NonNull TextView textRecordDuration) {
        this.rootView = rootView;
        this.iconSendTime = iconSendTime;
        this.iconProfileVoice = iconProfileVoice;
        this.imageOptions = imageOptions;
        this.imageVoiceProfile = imageVoiceProfile;
        this.rootContainer = rootContainer;
        this.textRecordDuration = textRecordDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoiceRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A successful bind returns from inside this block. The statements after it run only when
        // a break reports a missing view.
        missingId: {
            // Lookup order decides what is reported: if this icon and a later view are both
            // missing, only this icon is named.
            id = R.id.icon_gonderilme_zamani_seskayit;
            ImageView iconSendTime = ViewBindings.findChildViewById(rootView, id);
            if (iconSendTime == null) {
                break missingId;
            }

            id = R.id.icon_profil_Seskayit;
            ImageView iconProfileVoice = ViewBindings.findChildViewById(rootView, id);
            if (iconProfileVoice == null) {
                break missingId;
            }

            id = R.id.imageView_options;
            ImageView imageOptions = ViewBindings.findChildViewById(rootView, id);
            if (imageOptions == null) {
                break missingId;
            }

            id = R.id.imageView_seskayit_profil;
            ImageView imageVoiceProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageVoiceProfile == null) {
                break missingId;
            }

            // The root itself is the container, so it needs no lookup and can never be the missing
            // view. A root of any other type throws ClassCastException here.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // Looked up after the cast, so a root of the wrong type fails with ClassCastException
            // even when this text view is also absent.
            id = R.id.textView_kayit_suresi;
            TextView textRecordDuration = ViewBindings.findChildViewById(rootView, id);
            if (textRecordDuration == null) {
                break missingId;
            }

            // The cast here repeats the earlier one and cannot fail once rootContainer has been
            // assigned.
            return new LayoutVoiceRecordBinding((LinearLayout) rootView, iconSendTime, iconProfileVoice,
                    imageOptions, imageVoiceProfile, rootContainer, textRecordDuration);
        }
        // id still holds the last lookup attempted, so the message names the first view that is
        // absent in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
