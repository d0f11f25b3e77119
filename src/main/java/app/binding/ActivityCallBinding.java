/*
 * Maps the call screen layout onto typed, non-null fields, one per view id, so screen code reads
 * views without doing its own lookups. Control runs through inflate, which builds the layout root
 * and can add it to a parent, and then bind. bind finds 39 views below that root in a fixed order
 * and passes them to the private constructor. bind either returns a complete binding or throws. It
 * throws NullPointerException naming the first absent id, or ClassCastException when a view or the
 * root has another class. An instance keeps no state beyond the views it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the views of the call layout. All 39 fields other than the root are required: bind throws
 * rather than leave any of them null, and only bind calls the private constructor.
 */
public final class ActivityCallBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The two checkboxes are the first lookups in bind, so when either is absent it is the view
     * named in the error, whatever else is also absent.
     */
    @NonNull
    public final CheckBox cbCallMic;

    @NonNull
    public final CheckBox cbCallVolume;

    /**
     * The three dragView layouts, like the other RelativeLayout fields, must be RelativeLayout or
     * a subclass at run time, since bind assigns each lookup result to that type.
     */
    @NonNull
    public final RelativeLayout dragViewAcceptCall;

    @NonNull
    public final RelativeLayout dragViewChat;

    @NonNull
    public final RelativeLayout dragViewEndCall;

    /**
     * Only View members are reachable through this field, so code that needs a narrower class must
     * cast it itself.
     */
    @NonNull
    public final View fadeView;

    /**
     * The four imageButton fields are AppCompatImageView, so the views under those ids must be
     * AppCompatImageView instances at run time for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView imageButtonAcceptCall;

    @NonNull
    public final AppCompatImageView imageButtonChat;

    @NonNull
    public final AppCompatImageView imageButtonDeclineCall;

    @NonNull
    public final AppCompatImageView imageButtonEndCall;

    /**
     * imageViewProfileImage and imageViewProfileImageRound are separate ids with separate types,
     * and bind requires both.
     */
    @NonNull
    public final AppCompatImageView imageViewProfileImage;

    @NonNull
    public final ShapeableImageView imageViewProfileImageRound;

    /**
     * The two LinearLayout fields are assigned as LinearLayout, so a layout that uses another
     * ViewGroup class for either makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout linearLayoutCallButtonsContainer;

    @NonNull
    public final LinearLayout linearLayoutSwipeUpTextContainer;

    /**
     * One of the two ConstraintLayout fields, the other being relativeLayoutBottomContainer; both
     * must be ConstraintLayout instances at run time.
     */
    @NonNull
    public final ConstraintLayout profilePicContainer;

    /**
     * relativeLayoutAcceptCall, relativeLayoutChat and relativeLayoutEndCall are distinct from the
     * three view fields and the three dragView fields of the same suffix; each of these nine is
     * its own id and must exist on its own.
     */
    @NonNull
    public final RelativeLayout relativeLayoutAcceptCall;

    @NonNull
    public final ConstraintLayout relativeLayoutBottomContainer;

    @NonNull
    public final RelativeLayout relativeLayoutChat;

    @NonNull
    public final RelativeLayout relativeLayoutChatContainer;

    @NonNull
    public final RelativeLayout relativeLayoutEndCall;

    @NonNull
    public final RelativeLayout relativeLayoutEndCallContainer;

    /**
     * The mic and volume containers are fields separate from the cbCallMic and cbCallVolume
     * checkboxes, and bind needs the containers and the checkboxes alike.
     */
    @NonNull
    public final RelativeLayout relativeLayoutMicContainer;

    @NonNull
    public final RelativeLayout relativeLayoutMinimizeContainer;

    @NonNull
    public final RelativeLayout relativeLayoutTopContainer;

    @NonNull
    public final RelativeLayout relativeLayoutVolumeContainer;

    /**
     * bind only finds these text views and sets no text, so both show whatever the layout declares
     * until other code changes them.
     */
    @NonNull
    public final TextView textViewCallTime;

    @NonNull
    public final TextView textViewCallerName;

    /**
     * The five message fields are looked up in numeric order, so if textViewMessage2 and
     * textViewMessage4 are both absent, the error names textViewMessage2.
     */
    @NonNull
    public final TextView textViewMessage1;

    @NonNull
    public final TextView textViewMessage2;

    @NonNull
    public final TextView textViewMessage3;

    @NonNull
    public final TextView textViewMessage4;

    @NonNull
    public final TextView textViewMessage5;

    /**
     * The three swipe labels are looked up in the order accept, decline, reply, matching their
     * field order.
     */
    @NonNull
    public final TextView textViewSwipeAccept;

    @NonNull
    public final TextView textViewSwipeDecline;

    @NonNull
    public final TextView textViewSwipeReply;

    @NonNull
    public final TextView textViewVoiceCall;

    /**
     * The last three fields are also the last three lookups, so reaching them means every earlier
     * view was found.
     */
    @NonNull
    public final RelativeLayout viewAcceptCall;

    @NonNull
    public final RelativeLayout viewChat;

    @NonNull
    public final RelativeLayout viewEndCall;

    /**
     * Parameter order must match the argument order in bind. Many parameters share a type, so a
     * swapped pair still compiles and silently binds the wrong view to a field.
     */
    private ActivityCallBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCallMic,
            @NonNull CheckBox cbCallVolume, @NonNull RelativeLayout dragViewAcceptCall,
            @NonNull RelativeLayout dragViewChat, @NonNull RelativeLayout dragViewEndCall,
            @NonNull View fadeView, @NonNull AppCompatImageView imageButtonAcceptCall,
            @NonNull AppCompatImageView imageButtonChat,
            @NonNull AppCompatImageView imageButtonDeclineCall,
            @NonNull AppCompatImageView imageButtonEndCall,
            @NonNull AppCompatImageView imageViewProfileImage,
            @NonNull ShapeableImageView imageViewProfileImageRound,
            @NonNull LinearLayout linearLayoutCallButtonsContainer,
            @NonNull LinearLayout linearLayoutSwipeUpTextContainer,
            @NonNull ConstraintLayout profilePicContainer,
            @NonNull RelativeLayout relativeLayoutAcceptCall,
            @NonNull ConstraintLayout relativeLayoutBottomContainer,
            @NonNull RelativeLayout relativeLayoutChat,
            @NonNull RelativeLayout relativeLayoutChatContainer,
            @NonNull RelativeLayout relativeLayoutEndCall,
            @NonNull RelativeLayout relativeLayoutEndCallContainer,
            @NonNull RelativeLayout relativeLayoutMicContainer,
            @NonNull RelativeLayout relativeLayoutMinimizeContainer,
            @NonNull RelativeLayout relativeLayoutTopContainer,
            @NonNull RelativeLayout relativeLayoutVolumeContainer,
            @NonNull TextView textViewCallTime, @NonNull TextView textViewCallerName,
            @NonNull TextView textViewMessage1, @NonNull TextView textViewMessage2,
            @NonNull TextView textViewMessage3, @NonNull TextView textViewMessage4,
            @NonNull TextView textViewMessage5, @NonNull TextView textViewSwipeAccept,
            @NonNull TextView textViewSwipeDecline, @NonNull TextView textViewSwipeReply,
            @NonNull TextView textViewVoiceCall, @NonNull RelativeLayout viewAcceptCall,
            @NonNull RelativeLayout viewChat, @NonNull RelativeLayout viewEndCall) {
        // Fields are final and set once, so a binding never reflects views added or replaced after
        // bind ran.
        this.rootView = rootView;
        // Each argument is stored unchecked. @NonNull is not enforced at run time, so the non-null
        // guarantee comes only from the lookups in bind.
        this.cbCallMic = cbCallMic;
        this.cbCallVolume = cbCallVolume;
        this.dragViewAcceptCall = dragViewAcceptCall;
        this.dragViewChat = dragViewChat;
        this.dragViewEndCall = dragViewEndCall;
        this.fadeView = fadeView;
        this.imageButtonAcceptCall = imageButtonAcceptCall;
        this.imageButtonChat = imageButtonChat;
        this.imageButtonDeclineCall = imageButtonDeclineCall;
        this.imageButtonEndCall = imageButtonEndCall;
        this.imageViewProfileImage = imageViewProfileImage;
        this.imageViewProfileImageRound = imageViewProfileImageRound;
        this.linearLayoutCallButtonsContainer = linearLayoutCallButtonsContainer;
        this.linearLayoutSwipeUpTextContainer = linearLayoutSwipeUpTextContainer;
        this.profilePicContainer = profilePicContainer;
        this.relativeLayoutAcceptCall = relativeLayoutAcceptCall;
        this.relativeLayoutBottomContainer = relativeLayoutBottomContainer;
        this.relativeLayoutChat = relativeLayoutChat;
        this.relativeLayoutChatContainer = relativeLayoutChatContainer;
        this.relativeLayoutEndCall = relativeLayoutEndCall;
        this.relativeLayoutEndCallContainer = relativeLayoutEndCallContainer;
        this.relativeLayoutMicContainer = relativeLayoutMicContainer;
        this.relativeLayoutMinimizeContainer = relativeLayoutMinimizeContainer;
        this.relativeLayoutTopContainer = relativeLayoutTopContainer;
        this.relativeLayoutVolumeContainer = relativeLayoutVolumeContainer;
        this.textViewCallTime = textViewCallTime;
        this.textViewCallerName = textViewCallerName;
        this.textViewMessage1 = textViewMessage1;
        this.textViewMessage2 = textViewMessage2;
        this.textViewMessage3 = textViewMessage3;
        this.textViewMessage4 = textViewMessage4;
        this.textViewMessage5 = textViewMessage5;
        this.textViewSwipeAccept = textViewSwipeAccept;
        this.textViewSwipeDecline = textViewSwipeDecline;
        this.textViewSwipeReply = textViewSwipeReply;
        this.textViewVoiceCall = textViewVoiceCall;
        // These last assignments close the list. A field added to the class needs a parameter, an
        // assignment here, a lookup in bind and an argument in the same position.
        this.viewAcceptCall = viewAcceptCall;
        this.viewChat = viewChat;
        this.viewEndCall = viewEndCall;
    }

    /**
     * Returns the same view that bind received, cast to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored field, so repeated calls give the same object and repeat no lookup.
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached; the
     * caller adds it where it is needed.
     */
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument inflate with no parent and no attach, so the same
        // lookups and exceptions apply.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_call anew on every call, so two calls give two independent view trees and
     * two bindings.
     */
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching lets the root's layout attributes become params for
        // parent's type. The actual add happens below, under the caller's control.
        View root = inflater.inflate(R.layout.activity_call, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            // After this call root is a child of parent. bind still receives root itself, not
            // parent, so lookups search only the inflated layout.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only once the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Can be called on a root inflated elsewhere. It only finds views, and it neither inflates nor
     * attaches anything.
     */
    @NonNull
    public static ActivityCallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below. The only normal
        // exit is the return at its end.
        missingId: {
            // Lookups run in a fixed order and stop at the first null. When several views are
            // absent, only the earliest is named in the message.
            id = R.id.cbCallMic;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns the first match. If an id is duplicated in the layout,
            // the copy reached first in child order is the one bound.
            CheckBox cbCallMic = ViewBindings.findChildViewById(rootView, id);
            if (cbCallMic == null) {
                // Every break follows an assignment to id, and that is what lets Java accept the
                // read of id after the block. A check added without first setting id would report
                // the previous view's name, and one placed before the first assignment would not
                // compile.
                break missingId;
            }

            id = R.id.cbCallVolume;
            CheckBox cbCallVolume = ViewBindings.findChildViewById(rootView, id);
            if (cbCallVolume == null) {
                break missingId;
            }

            id = R.id.dragViewAcceptCall;
            // Lookups, fields and constructor parameters all follow the alphabetical order of the
            // field names. That order shows where a new view belongs in each list.
            RelativeLayout dragViewAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (dragViewAcceptCall == null) {
                break missingId;
            }

            id = R.id.dragViewChat;
            RelativeLayout dragViewChat = ViewBindings.findChildViewById(rootView, id);
            if (dragViewChat == null) {
                break missingId;
            }

            id = R.id.dragViewEndCall;
            RelativeLayout dragViewEndCall = ViewBindings.findChildViewById(rootView, id);
            if (dragViewEndCall == null) {
                break missingId;
            }

            // Typed as plain View, so any view class under this id satisfies the binding.
            id = R.id.fadeView;
            View fadeView = ViewBindings.findChildViewById(rootView, id);
            if (fadeView == null) {
                break missingId;
            }

            id = R.id.imageButtonAcceptCall;
            AppCompatImageView imageButtonAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonAcceptCall == null) {
                break missingId;
            }

            id = R.id.imageButtonChat;
            AppCompatImageView imageButtonChat = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonChat == null) {
                break missingId;
            }

            id = R.id.imageButtonDeclineCall;
            AppCompatImageView imageButtonDeclineCall = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonDeclineCall == null) {
                break missingId;
            }

            id = R.id.imageButtonEndCall;
            AppCompatImageView imageButtonEndCall = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonEndCall == null) {
                break missingId;
            }

            id = R.id.imageViewProfileImage;
            AppCompatImageView imageViewProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfileImage == null) {
                break missingId;
            }

            // ShapeableImageView comes from the Material library, so the layout must use that
            // class or a subclass under this id.
            id = R.id.imageViewProfileImageRound;
            // findChildViewById casts to the declared type. A view of another class under this id
            // throws ClassCastException here instead of reaching the missing-id path.
            ShapeableImageView imageViewProfileImageRound = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfileImageRound == null) {
                break missingId;
            }

            id = R.id.linearLayoutCallButtonsContainer;
            // Each container is looked up by id like any other view, even if one contains another,
            // because nesting in the layout does not change the search.
            LinearLayout linearLayoutCallButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCallButtonsContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutSwipeUpTextContainer;
            LinearLayout linearLayoutSwipeUpTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSwipeUpTextContainer == null) {
                break missingId;
            }

            id = R.id.profilePicContainer;
            ConstraintLayout profilePicContainer = ViewBindings.findChildViewById(rootView, id);
            if (profilePicContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutAcceptCall;
            RelativeLayout relativeLayoutAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutAcceptCall == null) {
                break missingId;
            }

            id = R.id.relativeLayoutBottomContainer;
            // Declared as ConstraintLayout in both the field and this lookup. Changing the view
            // class in the layout means changing both.
            ConstraintLayout relativeLayoutBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBottomContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutChat;
            RelativeLayout relativeLayoutChat = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutChat == null) {
                break missingId;
            }

            id = R.id.relativeLayoutChatContainer;
            // relativeLayoutChat and relativeLayoutChatContainer are separate lookups. Finding one
            // does not imply the other exists, so each id has its own check.
            RelativeLayout relativeLayoutChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutChatContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutEndCall;
            RelativeLayout relativeLayoutEndCall = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEndCall == null) {
                break missingId;
            }

            id = R.id.relativeLayoutEndCallContainer;
            RelativeLayout relativeLayoutEndCallContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEndCallContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMicContainer;
            RelativeLayout relativeLayoutMicContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMicContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMinimizeContainer;
            RelativeLayout relativeLayoutMinimizeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMinimizeContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutTopContainer;
            // Every lookup searches from rootView again rather than from a container found
            // earlier, so a view can move between containers in the layout without any change to
            // bind.
            RelativeLayout relativeLayoutTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutTopContainer == null) {
                break missingId;
            }

            id = R.id.relativeLayoutVolumeContainer;
            RelativeLayout relativeLayoutVolumeContainer = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutVolumeContainer == null) {
                break missingId;
            }

            id = R.id.textViewCallTime;
            TextView textViewCallTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewCallTime == null) {
                break missingId;
            }

            id = R.id.textViewCallerName;
            TextView textViewCallerName = ViewBindings.findChildViewById(rootView, id);
            if (textViewCallerName == null) {
                break missingId;
            }

            // The five message views are separate ids and separate fields, not an array. Each of
            // the five must exist in the layout for bind to succeed.
            id = R.id.textViewMessage1;
            TextView textViewMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage1 == null) {
                break missingId;
            }

            id = R.id.textViewMessage2;
            TextView textViewMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage2 == null) {
                break missingId;
            }

            id = R.id.textViewMessage3;
            TextView textViewMessage3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage3 == null) {
                break missingId;
            }

            id = R.id.textViewMessage4;
            // If this is the only absent view, the 30 lookups before it have passed and id already
            // holds R.id.textViewMessage4, so the thrown message ends with id/textViewMessage4.
            TextView textViewMessage4 = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage4 == null) {
                break missingId;
            }

            id = R.id.textViewMessage5;
            TextView textViewMessage5 = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage5 == null) {
                break missingId;
            }

            id = R.id.textViewSwipeAccept;
            TextView textViewSwipeAccept = ViewBindings.findChildViewById(rootView, id);
            if (textViewSwipeAccept == null) {
                break missingId;
            }

            id = R.id.textViewSwipeDecline;
            TextView textViewSwipeDecline = ViewBindings.findChildViewById(rootView, id);
            if (textViewSwipeDecline == null) {
                break missingId;
            }

            id = R.id.textViewSwipeReply;
            TextView textViewSwipeReply = ViewBindings.findChildViewById(rootView, id);
            if (textViewSwipeReply == null) {
                break missingId;
            }

            id = R.id.textViewVoiceCall;
            TextView textViewVoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (textViewVoiceCall == null) {
                break missingId;
            }

            id = R.id.viewAcceptCall;
            // Lookup order decides only which id is reported. Any break discards every view
            // already found, because they live only in local variables and no binding is built.
            RelativeLayout viewAcceptCall = ViewBindings.findChildViewById(rootView, id);
            if (viewAcceptCall == null) {
                break missingId;
            }

            id = R.id.viewChat;
            RelativeLayout viewChat = ViewBindings.findChildViewById(rootView, id);
            if (viewChat == null) {
                break missingId;
            }

            id = R.id.viewEndCall;
            // This is the last lookup, and its id is reported only when viewEndCall itself is
            // absent.
            RelativeLayout viewEndCall = ViewBindings.findChildViewById(rootView, id);
            if (viewEndCall == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a RelativeLayout throws
            // ClassCastException after all 39 lookups have already succeeded.
            return new ActivityCallBinding((RelativeLayout) rootView, cbCallMic, cbCallVolume,
                    dragViewAcceptCall, dragViewChat, dragViewEndCall, fadeView,
                    imageButtonAcceptCall, imageButtonChat, imageButtonDeclineCall,
                    imageButtonEndCall, imageViewProfileImage, imageViewProfileImageRound,
                    linearLayoutCallButtonsContainer, linearLayoutSwipeUpTextContainer,
                    profilePicContainer, relativeLayoutAcceptCall, relativeLayoutBottomContainer,
                    relativeLayoutChat, relativeLayoutChatContainer, relativeLayoutEndCall,
                    relativeLayoutEndCallContainer, relativeLayoutMicContainer,
                    relativeLayoutMinimizeContainer, relativeLayoutTopContainer,
                    relativeLayoutVolumeContainer, textViewCallTime, textViewCallerName,
                    textViewMessage1, textViewMessage2, textViewMessage3, textViewMessage4,
                    textViewMessage5, textViewSwipeAccept, textViewSwipeDecline, textViewSwipeReply,
                    textViewVoiceCall, viewAcceptCall, viewChat, viewEndCall);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // id holds the failed lookup because it is assigned before each search.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding exists on this path. The exception type is NullPointerException even though
        // nothing was dereferenced, so code that catches an absent view must name that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
