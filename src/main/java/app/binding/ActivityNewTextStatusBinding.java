/*
 * Gives typed, non-null access to the views of the new text status screen: a text input, a send
 * button, two image views and the FrameLayout root. Callers either inflate the layout or pass an
 * existing tree, and both paths end in bind. bind returns a complete binding or throws, naming the
 * first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for activity_new_text_status, whose root is a FrameLayout.
 */
public final class ActivityNewTextStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final FloatingActionButton sendButton;

  /**
   * Not a child view: bind fills it from the root itself, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backgroundColorImage;

  @NonNull
  public final ImageView textFontImage;

  /**
   * Private, so every instance comes through bind, and each field has already passed its null
   * check.
   */
  private ActivityNewTextStatusBinding(@NonNull FrameLayout rootView, @NonNull EditText textInput,
      @NonNull FloatingActionButton sendButton, @NonNull FrameLayout container,
      @NonNull ImageView backgroundColorImage, @NonNull ImageView textFontImage) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.sendButton = sendButton;
    this.container = container;
    this.backgroundColorImage = backgroundColorImage;
    this.textFontImage = textFontImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTextStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller receives a detached root to add where it
    // likes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is always the inflated root and never the parent.
    // Attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_new_text_status, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      // This runs before bind. If bind then throws, the root stays added to parent and no binding
      // is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTextStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    // Any break in this labeled block skips the return and lands on the throw below. The only way
    // out without an exception is a full set of views.
    missingId: {
      id = R.id.editText_text;
      // The local variable's type fixes the generic return type. A view with this id but another
      // class fails with ClassCastException, not the missing-view exception.
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonSent;
      FloatingActionButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // container is the root itself. The child lookups skip the root, so it is cast instead of
      // searched and has no missing-id check. A root that is not a FrameLayout throws
      // ClassCastException here, before the last two lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageView_backgroundColor;
      ImageView backgroundColorImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorImage == null) {
        break missingId;
      }

      id = R.id.imageView_textFont;
      ImageView textFontImage = ViewBindings.findChildViewById(rootView, id);
      if (textFontImage == null) {
        break missingId;
      }

      // rootView and container refer to the same view.
      return new ActivityNewTextStatusBinding((FrameLayout) rootView, textInput, sendButton, container,
          backgroundColorImage, textFontImage);
    }
    // id still holds the id whose lookup failed. For example, if editText_text is absent, no later
    // lookup runs and the message names editText_text. The label and this local share a name,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
