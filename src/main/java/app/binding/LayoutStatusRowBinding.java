/*
 * Wraps a status list row whose RelativeLayout root holds a DonutChart, an add button image, a
 * profile picture with its container, three TextViews and a divider. bind looks up eight children
 * by id and stops at the first absent one, throwing NullPointerException with its resource name.
 * Otherwise it passes every reference, with the root given twice, to the private constructor. The
 * result is a fixed set of final references into the caller's view tree.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.QuaraRia.prank.conversations.uikit.chart.DonutChart;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a status list row with a RelativeLayout root. It offers only bind, so the caller
 * handles inflation and any attachment.
 */
public final class LayoutStatusRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DonutChart donutChart;

  /**
   * Bound from imageViewAddButton; the field name differs from the id it comes from.
   */
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final RelativeLayout profilePicContainer;

  /**
   * The same object as rootView and the value getRoot returns, because bind assigns the cast root
   * to both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final TextView lastMessageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as View, so whatever view class carries viewDivider in the layout is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters are stored one-to-one in the fields of the same name. bind is the only caller.
   */
  private LayoutStatusRowBinding(@NonNull RelativeLayout rootView, @NonNull DonutChart donutChart,
      @NonNull AppCompatImageView addButton, @NonNull RelativeLayout profilePicContainer,
      @NonNull RelativeLayout rootLayout, @NonNull ShapeableImageView profilePic,
      @NonNull TextView lastMessageText, @NonNull TextView nameText, @NonNull TextView statusText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.donutChart = donutChart;
    this.addButton = addButton;
    this.profilePicContainer = profilePicContainer;
    this.rootLayout = rootLayout;
    this.profilePic = profilePic;
    this.lastMessageText = lastMessageText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are missing. Only the
      // first absent one is named.
      id = R.id.donutChart;
      // DonutChart comes from this app's uikit package. The generic lookup casts on assignment, so
      // a view of another class with this id throws ClassCastException rather than the
      // missing-view error.
      DonutChart donutChart = ViewBindings.findChildViewById(rootView, id);
      if (donutChart == null) {
        break missingId;
      }

      id = R.id.imageViewAddButton;
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfilePicContainer;
      RelativeLayout profilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a child, because the lookups search only below
      // the root. A root that is not a RelativeLayout throws ClassCastException here, before the
      // profile picture is looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shapeableImageViewProfilePic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.textViewLastMessage;
      TextView lastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageText == null) {
        break missingId;
      }

      // Several of these id names are also used in other layouts. Each lookup searches only views
      // under this root.
      id = R.id.textViewName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView and rootLayout refer to the same view.
      return new LayoutStatusRowBinding((RelativeLayout) rootView, donutChart, addButton,
          profilePicContainer, rootLayout, profilePic, lastMessageText, nameText, statusText, divider
          );
    }
    // For example, a row with every child except textViewStatus passes six lookups and breaks on
    // the seventh, so the message reports textViewStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
