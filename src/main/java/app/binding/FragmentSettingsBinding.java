/*
 * Gives typed access to the settings screen views: four text views and four row layouts under a
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and hands the new
 * root to bind; bind can also take a view from elsewhere. bind finds each of the eight children by
 * id in a fixed order and builds the object only when all are present. Several field names differ
 * from their ids: rateAppLayout is found by linearLayout_appRate and shareWhatsApp by shareWA, so
 * searching the layout by field name will not find them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Holds the views of fragment_settings, found once at bind time. Every field is non-null after
 * construction, because a missing view makes bind throw instead of leaving a gap.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * This field is named root rather than rootView. Callers still reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Fields are declared in the order bind looks them up, and the constructor takes them in that
   * same order.
   */
  @NonNull
  public final TextView followBlgApps;

  @NonNull
  public final TextView followIg;

  @NonNull
  public final LinearLayout rateAppLayout;

  @NonNull
  public final LinearLayout clearAllDataLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareWhatsApp;

  @NonNull
  public final TextView subscribeYouTube;

  private FragmentSettingsBinding(@NonNull LinearLayout root, @NonNull TextView followBlgApps,
      @NonNull TextView followIg, @NonNull LinearLayout rateAppLayout,
      @NonNull LinearLayout clearAllDataLayout, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareWhatsApp,
      @NonNull TextView subscribeYouTube) {
    this.root = root;
    this.followBlgApps = followBlgApps;
    this.followIg = followIg;
    this.rateAppLayout = rateAppLayout;
    this.clearAllDataLayout = clearAllDataLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.shareLayout = shareLayout;
    this.shareWhatsApp = shareWhatsApp;
    this.subscribeYouTube = subscribeYouTube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view here, so the binding's root is the
    // layout's own view and not the parent. The parent still supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // The view is added before bind runs. If a required view is missing, the settings layout is
    // already in parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was not found. The
    // labeled block lets every lookup share one throw.
    missingId: {
      // The reported id is always the earliest missing one in this sequence. Any later gaps stay
      // unreported until that one is present.
      id = R.id.follow_blgApps;
      TextView followBlgApps = ViewBindings.findChildViewById(rootView, id);
      if (followBlgApps == null) {
        break missingId;
      }

      id = R.id.followIG;
      TextView followIg = ViewBindings.findChildViewById(rootView, id);
      if (followIg == null) {
        break missingId;
      }

      // The id and the field name differ here: linearLayout_appRate is stored as rateAppLayout.
      // Renaming the id in the layout means updating this line, not the field.
      id = R.id.linearLayout_appRate;
      LinearLayout rateAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_clearAllData;
      LinearLayout clearAllDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearAllDataLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_privacyPolicy;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareWA;
      TextView shareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsApp == null) {
        break missingId;
      }

      id = R.id.subscribeYouTube;
      TextView subscribeYouTube = ViewBindings.findChildViewById(rootView, id);
      if (subscribeYouTube == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout. Any other type throws
      // ClassCastException here.
      return new FragmentSettingsBinding((LinearLayout) rootView, followBlgApps, followIg, rateAppLayout,
          clearAllDataLayout, privacyPolicyLayout, shareLayout, shareWhatsApp, subscribeYouTube);
    }
    // getResourceName turns the int id back into its full package:type/entry name, and that name
    // is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
