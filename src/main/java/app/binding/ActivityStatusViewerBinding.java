/*
 * Binds the status viewer screen: a RelativeLayout root whose descendants include a reply area, a
 * message input, several image buttons, containers, text fields, a ViewPager2, a custom pager
 * indicator and a VideoView. inflate always inflates without attaching, optionally adds the root
 * to a parent and passes it to bind. bind runs thirty lookups nested one inside the next, with a
 * cast of the root between the nineteenth and twentieth. It then either builds the binding from
 * all thirty-one views or falls through to one throw naming the last id tried. The binding only
 * holds references and changes no view state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.QuaraRia.prank.conversations.R;
import com.QuaraRia.prank.conversations.uikit.progressindicator.PagerProgressIndicator;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds typed references to every view in the status viewer layout, so callers avoid repeated id
 * lookups. Instances come only from bind, which makes sure every public field is non-null. A view
 * removed from the layout makes bind throw rather than return a partial binding.
 */
public final class ActivityStatusViewerBinding implements ViewBinding {
    /**
     * The root the binding was built from. It is the same object as rootLayout, since bind passes
     * the cast root for both.
     */
    private final RelativeLayout root;

    /**
     * Found under R.id.dvlReplyLayout, the first id bind searches. Its absence is reported before
     * any other missing view.
     */
    public final RelativeLayout replyLayout;
    /**
     * Must be a TextInputEditText or a subclass. A plain EditText under editTextMessage passes the
     * null check but fails the cast in bind.
     */
    public final TextInputEditText messageInput;
    /**
     * This field and the next seven are typed AppCompatImageView. The view behind each must be
     * that class or a subclass, whatever its id says, or bind throws ClassCastException.
     */
    public final AppCompatImageView emojiButton;
    public final AppCompatImageView backButton;
    public final AppCompatImageView moreButton;
    public final AppCompatImageView sendIncomingButton;
    /**
     * Bound from R.id.imageButtonSendOutGoing. The id spells OutGoing with a capital G, so
     * searching for the field name will not find the id.
     */
    public final AppCompatImageView sendOutgoingButton;
    public final AppCompatImageView attachButton;
    /**
     * Bound from R.id.imageViewMedia, and statusImage from R.id.imageViewStatus. Both are required
     * even though they are separate image views.
     */
    public final AppCompatImageView mediaImage;
    public final AppCompatImageView statusImage;
    /**
     * sendContainer and topContainer must both be LinearLayouts. Another layout class under either
     * id throws ClassCastException in bind.
     */
    public final LinearLayout sendContainer;
    public final LinearLayout topContainer;
    /**
     * Custom view from the uikit.progressindicator package. Only its type and presence are checked
     * here.
     */
    public final PagerProgressIndicator pagerIndicator;
    /**
     * Bound from R.id.relativeLayoutBottomButtonBG.
     */
    public final RelativeLayout bottomButtonBackground;
    public final RelativeLayout imageTextContainer;
    public final RelativeLayout messageContainer;
    /**
     * nameContainer and nameInnerContainer are found independently under the root. bind does not
     * check that one sits inside the other, only that both exist with the right type.
     */
    public final RelativeLayout nameContainer;
    public final RelativeLayout nameInnerContainer;
    public final RelativeLayout profilePicContainer;
    /**
     * Filled by a cast rather than a lookup, so it has no id check and is the root itself rather
     * than a descendant.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout taskBar;
    /**
     * Uses the same id as the profile picture in activity_status_message. Lookups stay within this
     * root, so the two layouts do not interfere.
     */
    public final ShapeableImageView profilePic;
    public final TextView captionText;
    /**
     * Bound from R.id.textViewName, an id also used by activity_status_message.
     */
    public final TextView nameText;
    public final TextView replyText;
    public final TextView seenCountText;
    public final TextView statusText;
    public final TextView statusDateText;
    /**
     * Bound from R.id.textViewWmark.
     */
    public final TextView watermarkText;
    /**
     * Bound from R.id.viewPager2, the second-to-last lookup, and must be a ViewPager2.
     */
    public final ViewPager2 viewPager;
    /**
     * Bound from R.id.vvStatusVideo, the last lookup. It is only searched once all twenty-nine
     * earlier lookups have succeeded.
     */
    public final VideoView statusVideo;

    /**
     * Private so that the null checks in bind cannot be bypassed. The argument order must match
     * the call in bind exactly. Many neighbouring parameters share a type, so a swapped pair still
     * compiles and wires the wrong view.
     */
    private ActivityStatusViewerBinding(RelativeLayout root, RelativeLayout replyLayout, TextInputEditText messageInput,
            AppCompatImageView emojiButton, AppCompatImageView backButton, AppCompatImageView moreButton,
            AppCompatImageView sendIncomingButton, AppCompatImageView sendOutgoingButton, AppCompatImageView attachButton,
            AppCompatImageView mediaImage, AppCompatImageView statusImage, LinearLayout sendContainer,
            LinearLayout topContainer, PagerProgressIndicator pagerIndicator, RelativeLayout bottomButtonBackground,
            RelativeLayout imageTextContainer, RelativeLayout messageContainer, RelativeLayout nameContainer,
            RelativeLayout nameInnerContainer, RelativeLayout profilePicContainer, RelativeLayout rootLayout,
            RelativeLayout taskBar, ShapeableImageView profilePic, TextView captionText, TextView nameText,
            TextView replyText, TextView seenCountText, TextView statusText, TextView statusDateText,
            TextView watermarkText, ViewPager2 viewPager, VideoView statusVideo) {
        // Only stores references. No listener, text or visibility is set here, so the views keep
        // whatever state the layout or earlier code gave them.
        this.root = root;
        this.replyLayout = replyLayout;
        this.messageInput = messageInput;
        this.emojiButton = emojiButton;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.sendIncomingButton = sendIncomingButton;
        this.sendOutgoingButton = sendOutgoingButton;
        this.attachButton = attachButton;
        this.mediaImage = mediaImage;
        this.statusImage = statusImage;
        this.sendContainer = sendContainer;
        this.topContainer = topContainer;
        this.pagerIndicator = pagerIndicator;
        this.bottomButtonBackground = bottomButtonBackground;
        this.imageTextContainer = imageTextContainer;
        this.messageContainer = messageContainer;
        this.nameContainer = nameContainer;
        this.nameInnerContainer = nameInnerContainer;
        this.profilePicContainer = profilePicContainer;
        this.rootLayout = rootLayout;
        this.taskBar = taskBar;
        this.profilePic = profilePic;
        this.captionText = captionText;
        this.nameText = nameText;
        this.replyText = replyText;
        this.seenCountText = seenCountText;
        this.statusText = statusText;
        this.statusDateText = statusDateText;
        this.watermarkText = watermarkText;
        this.viewPager = viewPager;
        this.statusVideo = statusVideo;
    }

    /**
     * Returns the narrowed RelativeLayout type, which the ViewBinding interface allows as a
     * covariant return.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    public static ActivityStatusViewerBinding inflate(LayoutInflater inflater) {
        // The caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException. When it is false, parent may be null; it is then only used by the
     * inflater to build layout params for the root.
     */
    public static ActivityStatusViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. With true, LayoutInflater returns the parent
        // rather than the inflated view, and bind would search from the wrong root and cast the
        // parent to RelativeLayout.
        View root = inflater.inflate(R.layout.activity_status_viewer, parent, false);
        // addView happens before bind. If bind throws, the inflated root stays attached to parent
        // and no binding is returned.
        if (attachToParent) {
            // Attached by hand after inflation so the inflated root is still the value passed to
            // bind. The layout params built from parent in the call above are kept.
            parent.addView(root);
        }
        // Binding runs after attaching, but bind only searches below root, so attaching does not
        // change which views are found.
        return bind(root);
    }

    /**
     * Binds an already inflated view tree. Lookups run in a fixed order and stop at the first
     * missing view. id always holds the id of the most recent lookup, so the exception names that
     * first missing view. Each lookup's type is inferred from its local variable, so a view with
     * the right id but an incompatible class fails with ClassCastException instead of the
     * missing-view exception.
     */
    public static ActivityStatusViewerBinding bind(View rootView) {
        // First of thirty lookups. A tree without dvlReplyLayout fails here, and the message names
        // dvlReplyLayout even if every other view is missing too.
        int id = R.id.dvlReplyLayout;
        // findChildViewById searches the descendants of rootView and does not match rootView
        // itself, so none of the required ids here may belong to the root.
        RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
        // Each if wraps all remaining lookups in place of a labeled break. A null result skips
        // every nested block and falls straight to the single throw at the end.
        if (replyLayout != null) {
            id = R.id.editTextMessage;
            // Typed as TextInputEditText, so a view of another class under editTextMessage ends
            // bind with ClassCastException, not with the missing-view message.
            TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput != null) {
                id = R.id.emojiButton;
                AppCompatImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
                if (emojiButton != null) {
                    // imageButtonBack and imageButtonMore are searched as AppCompatImageView. Only
                    // the view's class, not the id wording, decides whether the assignment
                    // succeeds.
                    id = R.id.imageButtonBack;
                    AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
                    if (backButton != null) {
                        id = R.id.imageButtonMore;
                        AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
                        if (moreButton != null) {
                            // Incoming and outgoing send buttons are separate required views. A
                            // layout that keeps only one of them cannot be bound.
                            id = R.id.imageButtonSendIncoming;
                            AppCompatImageView sendIncomingButton = ViewBindings.findChildViewById(rootView, id);
                            if (sendIncomingButton != null) {
                                id = R.id.imageButtonSendOutGoing;
                                AppCompatImageView sendOutgoingButton = ViewBindings.findChildViewById(rootView, id);
                                if (sendOutgoingButton != null) {
                                    id = R.id.imageViewAttach;
                                    AppCompatImageView attachButton = ViewBindings.findChildViewById(rootView, id);
                                    if (attachButton != null) {
                                        id = R.id.imageViewMedia;
                                        AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
                                        if (mediaImage != null) {
                                            id = R.id.imageViewStatus;
                                            AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
                                            if (statusImage != null) {
                                                // Example: if replyLayout through statusImage exist
                                                // but linearLayoutSendContainer does not, ten
                                                // lookups succeed and id becomes
                                                // linearLayoutSendContainer. The lookup returns
                                                // null, control falls past the ten enclosing ifs to
                                                // the throw, and the message names that id.
                                                id = R.id.linearLayoutSendContainer;
                                                LinearLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (sendContainer != null) {
                                                    id = R.id.linearLayoutTopContainer;
                                                    LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (topContainer != null) {
                                                        // PagerProgressIndicator is a custom type. A view of
                                                        // another class under pagerProgressIndicator throws
                                                        // ClassCastException here.
                                                        id = R.id.pagerProgressIndicator;
                                                        PagerProgressIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
                                                        if (pagerIndicator != null) {
                                                            id = R.id.relativeLayoutBottomButtonBG;
                                                            RelativeLayout bottomButtonBackground = ViewBindings.findChildViewById(rootView, id);
                                                            if (bottomButtonBackground != null) {
                                                                id = R.id.relativeLayoutImageTextContainer;
                                                                RelativeLayout imageTextContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (imageTextContainer != null) {
                                                                    id = R.id.relativeLayoutMessageContainer;
                                                                    RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (messageContainer != null) {
                                                                        // Nesting between this container and the inner one
                                                                        // is not verified. Each id is searched across all
                                                                        // descendants of the root.
                                                                        id = R.id.relativeLayoutNameContainer;
                                                                        RelativeLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (nameContainer != null) {
                                                                            id = R.id.relativeLayoutNameInnerContainer;
                                                                            RelativeLayout nameInnerContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (nameInnerContainer != null) {
                                                                                id = R.id.relativeLayoutProfilePicContainer;
                                                                                RelativeLayout profilePicContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                // After this check the root cast runs. Every id
                                                                                // before it has been confirmed present, and every id
                                                                                // after it is still unchecked.
                                                                                if (profilePicContainer != null) {
                                                                                    // The root is taken by cast rather than by lookup.
                                                                                    // The cast sits between two lookups, so a root that
                                                                                    // is not a RelativeLayout throws ClassCastException
                                                                                    // here even when later views such as the task bar
                                                                                    // are missing. id is not updated for this step.
                                                                                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                                                    // If only the task bar is missing, the cast above
                                                                                    // has already succeeded and the message names
                                                                                    // relativeLayoutTaskBar.
                                                                                    id = R.id.relativeLayoutTaskBar;
                                                                                    RelativeLayout taskBar = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (taskBar != null) {
                                                                                        // The twenty-first lookup. Its id also appears in
                                                                                        // activity_status_message, but the search is scoped
                                                                                        // to rootView.
                                                                                        id = R.id.shapeableImageViewProfilePic;
                                                                                        ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (profilePic != null) {
                                                                                            id = R.id.textViewCaption;
                                                                                            TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (captionText != null) {
                                                                                                // Same id as the name text in
                                                                                                // activity_status_message. Only a match under this
                                                                                                // root counts.
                                                                                                id = R.id.textViewName;
                                                                                                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (nameText != null) {
                                                                                                    id = R.id.textViewReply;
                                                                                                    TextView replyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (replyText != null) {
                                                                                                        id = R.id.textViewSeenCount;
                                                                                                        TextView seenCountText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (seenCountText != null) {
                                                                                                            id = R.id.textViewStatus;
                                                                                                            TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (statusText != null) {
                                                                                                                id = R.id.textViewStatusDate;
                                                                                                                TextView statusDateText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (statusDateText != null) {
                                                                                                                    // textViewWmark is a required TextView like the
                                                                                                                    // others. Without it, bind fails even if the rest of
                                                                                                                    // the screen is complete.
                                                                                                                    id = R.id.textViewWmark;
                                                                                                                    TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (watermarkText != null) {
                                                                                                                        id = R.id.viewPager2;
                                                                                                                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewPager != null) {
                                                                                                                            // Last lookup. VideoView is the required type, so a
                                                                                                                            // different player view under vvStatusVideo throws
                                                                                                                            // ClassCastException.
                                                                                                                            id = R.id.vvStatusVideo;
                                                                                                                            VideoView statusVideo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            // The only path that returns. By here every field
                                                                                                                            // has come from a non-null lookup or from the cast
                                                                                                                            // root.
                                                                                                                            if (statusVideo != null) {
                                                                                                                                // rootLayout is passed twice, as root and as the
                                                                                                                                // public rootLayout field, so both refer to the same
                                                                                                                                // view.
                                                                                                                                return new ActivityStatusViewerBinding(
                                                                                                                                        rootLayout,
                                                                                                                                        replyLayout, messageInput, emojiButton, backButton,
                                                                                                                                        moreButton, sendIncomingButton, sendOutgoingButton,
                                                                                                                                        attachButton, mediaImage, statusImage, sendContainer,
                                                                                                                                        topContainer, pagerIndicator, bottomButtonBackground,
                                                                                                                                        imageTextContainer, messageContainer, nameContainer,
                                                                                                                                        nameInnerContainer, profilePicContainer,
                                                                                                                                        rootLayout, taskBar, profilePic,
                                                                                                                                        captionText, nameText, replyText, seenCountText,
                                                                                                                                        statusText, statusDateText, watermarkText, viewPager,
                                                                                                                                        statusVideo);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding that lookup's id.
        // getResourceName turns the number into a package:type/name string. For example, if
        // editTextMessage is absent, the message ends with the resource name of
        // R.id.editTextMessage.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
