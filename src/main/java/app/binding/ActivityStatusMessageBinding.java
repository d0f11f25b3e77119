/*
 * Gives typed access to the views of the status message screen, including a custom DonutChart, a
 * ShapeableImageView, four floating action buttons, several TextViews and an included toolbar
 * handled by LayoutToolbarBinding. Both inflate overloads inflate activity_status_message without
 * attaching, attach by hand if asked, and pass the root to bind. bind checks fourteen ids inside a
 * labeled block, and any null breaks out to a throw naming the last id tried. Full success casts
 * the root to ConstraintLayout and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.QuaraRia.prank.conversations.uikit.chart.DonutChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for activity_status_message with a ConstraintLayout root. It exposes a donut chart, a
 * profile picture, four floating action buttons with three label texts, the status list, the
 * empty-list text and the included toolbar.
 */
public final class ActivityStatusMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom chart type from the uikit.chart package. As the first lookup, its absence is reported
   * ahead of any other missing view.
   */
  @NonNull
  public final DonutChart donutChart;

  /**
   * cameraFab, imageStatusFab, textStatusFab and videoStatusFab are four separate required
   * buttons. A layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final FloatingActionButton cameraFab;

  @NonNull
  public final FloatingActionButton imageStatusFab;

  @NonNull
  public final FloatingActionButton textStatusFab;

  @NonNull
  public final FloatingActionButton videoStatusFab;

  @NonNull
  public final RecyclerView statusList;

  /**
   * Uses the same id as the profile picture in activity_status_viewer. Each binding only searches
   * under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final TextView lastMessageText;

  @NonNull
  public final TextView nameText;

  /**
   * newImageStatusText, newTextStatusText and videoStatusText are the three label fields. No label
   * field goes with cameraFab.
   */
  @NonNull
  public final TextView newImageStatusText;

  @NonNull
  public final TextView newTextStatusText;

  @NonNull
  public final TextView notStatusText;

  @NonNull
  public final TextView videoStatusText;

  /**
   * Holds the result of LayoutToolbarBinding.bind on the include's view. A failure inside the
   * toolbar comes from that call rather than from this class's throw.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Fifteen arguments, including four FloatingActionButtons and six TextViews in a row. The call
   * in bind must list them in exactly this order, because the compiler only checks types and a
   * swapped pair would still compile.
   */
  private ActivityStatusMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutChart donutChart, @NonNull FloatingActionButton cameraFab,
      @NonNull FloatingActionButton imageStatusFab, @NonNull FloatingActionButton textStatusFab,
      @NonNull FloatingActionButton videoStatusFab, @NonNull RecyclerView statusList,
      @NonNull ShapeableImageView profilePic, @NonNull TextView lastMessageText,
      @NonNull TextView nameText, @NonNull TextView newImageStatusText,
      @NonNull TextView newTextStatusText, @NonNull TextView notStatusText,
      @NonNull TextView videoStatusText, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.donutChart = donutChart;
    this.cameraFab = cameraFab;
    this.imageStatusFab = imageStatusFab;
    this.textStatusFab = textStatusFab;
    this.videoStatusFab = videoStatusFab;
    this.statusList = statusList;
    this.profilePic = profilePic;
    this.lastMessageText = lastMessageText;
    this.nameText = nameText;
    this.newImageStatusText = newImageStatusText;
    this.newTextStatusText = newTextStatusText;
    this.notStatusText = notStatusText;
    this.videoStatusText = videoStatusText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static ActivityStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, so bind can cast it. A
    // parent passed here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_status_message, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      // Added before bind runs. A bind failure therefore leaves the root attached to parent with
      // no binding returned.
      parent.addView(root);
    }
    // Exceptions from bind reach the caller of inflate unchanged.
    return bind(root);
  }

  @NonNull
  public static ActivityStatusMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and stops at the first one missing.
    int id;
    // Every break leaves this block and skips the return, so control only reaches the throw below
    // when a lookup came back null.
    missingId: {
      // Fourteen lookups run in this fixed order. When several views are missing, only the first
      // one in this order is reported.
      id = R.id.donutChart;
      // The local's type fixes the generic return. A view under this id that is not a DonutChart
      // throws ClassCastException instead of the missing-view exception.
      DonutChart donutChart = ViewBindings.findChildViewById(rootView, id);
      if (donutChart == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonCamera;
      FloatingActionButton cameraFab = ViewBindings.findChildViewById(rootView, id);
      if (cameraFab == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonImageStatus;
      FloatingActionButton imageStatusFab = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusFab == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonTextStatus;
      FloatingActionButton textStatusFab = ViewBindings.findChildViewById(rootView, id);
      if (textStatusFab == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonVideoStatus;
      FloatingActionButton videoStatusFab = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusFab == null) {
        break missingId;
      }

      // statusList and notStatusText use the same ids as in activity_status_add. Each lookup
      // searches only views under this root.
      id = R.id.recyclerView_status;
      RecyclerView statusList = ViewBindings.findChildViewById(rootView, id);
      if (statusList == null) {
        break missingId;
      }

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

      // Example: if textViewName is absent, the eight lookups before it succeed, id is set to
      // textViewName, the break fires, and the message names that entry. textViewNewImageStatus
      // and later ids are never searched.
      id = R.id.textViewName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textViewNewImageStatus;
      TextView newImageStatusText = ViewBindings.findChildViewById(rootView, id);
      if (newImageStatusText == null) {
        break missingId;
      }

      id = R.id.textViewNewTextStatus;
      TextView newTextStatusText = ViewBindings.findChildViewById(rootView, id);
      if (newTextStatusText == null) {
        break missingId;
      }

      id = R.id.textView_not_status;
      TextView notStatusText = ViewBindings.findChildViewById(rootView, id);
      if (notStatusText == null) {
        break missingId;
      }

      id = R.id.textViewVideoStatus;
      TextView videoStatusText = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusText == null) {
        break missingId;
      }

      // Last lookup. The toolbar is the only required view whose inner views are checked by
      // another class.
      id = R.id.toolbar;
      // The toolbar include is found as a plain View and then handed to its own binding for its
      // inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after all thirteen direct lookups above have succeeded.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout gives ClassCastException rather than the missing-view message.
      return new ActivityStatusMessageBinding((ConstraintLayout) rootView, donutChart, cameraFab,
          imageStatusFab, textStatusFab, videoStatusFab, statusList, profilePic, lastMessageText,
          nameText, newImageStatusText, newTextStatusText, notStatusText, videoStatusText,
          binding_toolbar);
    }
    // id names the failed lookup. getResourceName gives the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type. Only the message tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
