/*
 * Holds typed references to the views of the alert dialog layout so callers need no repeated id
 * lookups. Either inflate overload turns the layout resource into a view tree and passes its root
 * to bind. bind looks up each required child by id, one after another, and builds the binding only
 * when all nine are found. The first absent child ends the search with a NullPointerException
 * naming that id's resource, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance cannot change after it is built.
 */
public final class DialogAlertBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it as a CardView so callers can use card-specific
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final FrameLayout frameLayoutInput;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewNegativeButton;

  @NonNull
  public final TextView textViewPositiveButton;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWebMessage;

  @NonNull
  public final View viewDivider;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogAlertBinding(@NonNull CardView rootView, @NonNull EditText editTextInput,
      @NonNull FrameLayout frameLayoutInput, @NonNull ImageView imageViewClose,
      @NonNull TextView textViewMessage, @NonNull TextView textViewNegativeButton,
      @NonNull TextView textViewPositiveButton, @NonNull TextView textViewTitle,
      @NonNull TextView textViewWebMessage, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.editTextInput = editTextInput;
    this.frameLayoutInput = frameLayoutInput;
    this.imageViewClose = imageViewClose;
    this.textViewMessage = textViewMessage;
    this.textViewNegativeButton = textViewNegativeButton;
    this.textViewPositiveButton = textViewPositiveButton;
    this.textViewTitle = textViewTitle;
    this.textViewWebMessage = textViewWebMessage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs. Passing parent still lets it build layout params
    // for that root, and the view is added to parent by hand below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path after it. The block's last step
    // returns, so the lines after it run only after a break.
    missingId: {
      id = R.id.editTextInput;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.frameLayoutInput;
      FrameLayout frameLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInput == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewNegativeButton;
      TextView textViewNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewNegativeButton == null) {
        break missingId;
      }

      id = R.id.textViewPositiveButton;
      TextView textViewPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewPositiveButton == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWebMessage;
      TextView textViewWebMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebMessage == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogAlertBinding((CardView) rootView, editTextInput, frameLayoutInput,
          imageViewClose, textViewMessage, textViewNegativeButton, textViewPositiveButton,
          textViewTitle, textViewWebMessage, viewDivider);
    }
    // id still holds the resource id of the first child not found, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
