/*
 * Resolves the views of the chat settings screen from a view tree that already exists and packs
 * them into one immutable holder. A caller passes the root to bind. bind looks up thirty children
 * by id in a fixed sequence and hands the banner view to LayoutBannerBinding.bind along the way.
 * Only after all of that does it cast the root and call the private constructor. A missing id ends
 * in NullPointerException naming that resource, and a view of the wrong class ends in
 * ClassCastException at its assignment. The holder keeps no other state, so it can be rebuilt at
 * any time from the same tree.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to every view of the chat settings layout, so callers skip repeated id
 * lookups. Instances exist only through bind, which guarantees that every public field is
 * non-null.
 */
public final class LayoutChatSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is typed as ScrollView rather than a
   * plain View.
   */
  private final ScrollView rootView;

  /**
   * Filled from R.id.adView, so the view there must be a FrameLayout or a subclass of it.
   */
  public final FrameLayout adContainer;

  public final Button editTimeButton;

  /**
   * Filled from R.id.ed_isim. The field name and the id differ, so a search for one will not find
   * the other.
   */
  public final EditText nameInput;

  /**
   * Filled from R.id.editTextLastSeenCustomText by its own lookup, not through
   * lastCustomInputLayout.
   */
  public final EditText lastSeenCustomInput;

  public final ImageView photoIcon;

  /**
   * Filled from R.id.icon_profil. profileIcon2 comes from the separate id icon_profil2, so the
   * layout must hold both.
   */
  public final ImageView profileIcon;

  public final ImageView profileIcon2;

  /**
   * Filled from R.id.imageViewKaydet but typed as Button, so the view under that id must be a
   * Button or a subclass.
   */
  public final Button saveButton;

  public final ImageView optionsIcon;

  /**
   * Filled from R.id.imageView_profil_foto. The view there must be a ShapeableImageView, not a
   * plain ImageView.
   */
  public final ShapeableImageView profilePhoto;

  /**
   * Filled from R.id.imageView_songorulme.
   */
  public final ImageView lastSeenIcon;

  /**
   * Filled from R.id.imageViewWallPaper. wallPaperIcon uses the different id
   * imageView_wallPaper_icon.
   */
  public final ImageView wallPaper;

  public final ImageView wallPaperIcon;

  /**
   * Not a view but the binding of a nested layout, built from the view found under layoutBanner.
   */
  public final LayoutBannerBinding bannerLayout;

  public final LinearLayout editTimeLayout;

  /**
   * Filled from R.id.linearLayout_group_chat. bind also requires the single chat layout, so both
   * exist in every bound tree.
   */
  public final LinearLayout groupChatLayout;

  public final LinearLayout singleChatLayout;

  /**
   * The five radio buttons come from their own ids below the root, not from radioGroup, so holding
   * radioGroup gives no typed access to them.
   */
  public final RadioButton customRadio;

  public final RadioButton hideRadio;

  public final RadioButton onlineRadio;

  public final RadioButton timeRadio;

  public final RadioButton typingRadio;

  public final RadioGroup radioGroup;

  /**
   * Only stored here. This class attaches no adapter or layout manager.
   */
  public final RecyclerView usersRecycler;

  public final RelativeLayout addMemberLayout;

  /**
   * Filled from R.id.textInputLayoutLastCustomView.
   */
  public final TextInputLayout lastCustomInputLayout;

  public final TextView timeText;

  public final TextView wallDefaultText;

  public final TextView wallPaperText;

  /**
   * Filled from R.id.yeniSohbetEkle_linearLayoutBanner2, a view separate from the banner include
   * found under layoutBanner.
   */
  public final LinearLayout newChatBannerLayout;

  /**
   * Private, so the all-non-null guarantee cannot be bypassed. Arguments must follow the field
   * order exactly, since many neighbours share a type and a swap would still compile.
   */
  private LayoutChatSettingsBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull Button editTimeButton, @NonNull EditText nameInput,
      @NonNull EditText lastSeenCustomInput, @NonNull ImageView photoIcon,
      @NonNull ImageView profileIcon, @NonNull ImageView profileIcon2, @NonNull Button saveButton,
      @NonNull ImageView optionsIcon, @NonNull ShapeableImageView profilePhoto,
      @NonNull ImageView lastSeenIcon, @NonNull ImageView wallPaper,
      @NonNull ImageView wallPaperIcon, @NonNull LayoutBannerBinding bannerLayout,
      @NonNull LinearLayout editTimeLayout, @NonNull LinearLayout groupChatLayout,
      @NonNull LinearLayout singleChatLayout, @NonNull RadioButton customRadio,
      @NonNull RadioButton hideRadio, @NonNull RadioButton onlineRadio,
      @NonNull RadioButton timeRadio, @NonNull RadioButton typingRadio,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView usersRecycler,
      @NonNull RelativeLayout addMemberLayout, @NonNull TextInputLayout lastCustomInputLayout,
      @NonNull TextView timeText, @NonNull TextView wallDefaultText,
      @NonNull TextView wallPaperText, @NonNull LinearLayout newChatBannerLayout) {
    // Plain assignments with no checks. The non-null values rest entirely on bind having tested
    // each lookup first.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.editTimeButton = editTimeButton;
    this.nameInput = nameInput;
    this.lastSeenCustomInput = lastSeenCustomInput;
    this.photoIcon = photoIcon;
    this.profileIcon = profileIcon;
    this.profileIcon2 = profileIcon2;
    this.saveButton = saveButton;
    this.optionsIcon = optionsIcon;
    this.profilePhoto = profilePhoto;
    this.lastSeenIcon = lastSeenIcon;
    this.wallPaper = wallPaper;
    this.wallPaperIcon = wallPaperIcon;
    // Stores the nested binding object, whose own root is the view bind found under
    // R.id.layoutBanner.
    this.bannerLayout = bannerLayout;
    this.editTimeLayout = editTimeLayout;
    this.groupChatLayout = groupChatLayout;
    this.singleChatLayout = singleChatLayout;
    this.customRadio = customRadio;
    this.hideRadio = hideRadio;
    this.onlineRadio = onlineRadio;
    this.timeRadio = timeRadio;
    this.typingRadio = typingRadio;
    this.radioGroup = radioGroup;
    this.usersRecycler = usersRecycler;
    this.addMemberLayout = addMemberLayout;
    this.lastCustomInputLayout = lastCustomInputLayout;
    this.timeText = timeText;
    this.wallDefaultText = wallDefaultText;
    this.wallPaperText = wallPaperText;
    this.newChatBannerLayout = newChatBannerLayout;
  }

  /**
   * The return type narrows ViewBinding's View to ScrollView, so callers reach ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Binds to a view tree that is already inflated. This class has no inflate method, so the caller
   * owns inflation and attachment. Each call returns a new object over the same views.
   */
  @NonNull
  public static LayoutChatSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Success falls through to the constructor. A failed lookup breaks out of this block with id
    // still holding the id that was not found, so only the first missing view, in the order
    // listed, is reported.
    missingId: {
      // Example: if R.id.adView is absent, control leaves the block here and the exception names
      // adView. None of the later twenty-nine lookups run.
      id = R.id.adView;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.buttonEditTime;
      Button editTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (editTimeButton == null) {
        break missingId;
      }

      id = R.id.ed_isim;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.editTextLastSeenCustomText;
      EditText lastSeenCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenCustomInput == null) {
        break missingId;
      }

      id = R.id.icon_fotograf;
      ImageView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.icon_profil;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.icon_profil2;
      ImageView profileIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon2 == null) {
        break missingId;
      }

      // The class check happens at each assignment. A non-Button under this id throws
      // ClassCastException here, even when later ids are also missing.
      id = R.id.imageViewKaydet;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.imageView_options;
      ImageView optionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsIcon == null) {
        break missingId;
      }

      id = R.id.imageView_profil_foto;
      ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.imageView_songorulme;
      ImageView lastSeenIcon = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenIcon == null) {
        break missingId;
      }

      id = R.id.imageViewWallPaper;
      ImageView wallPaper = ViewBindings.findChildViewById(rootView, id);
      if (wallPaper == null) {
        break missingId;
      }

      id = R.id.imageView_wallPaper_icon;
      ImageView wallPaperIcon = ViewBindings.findChildViewById(rootView, id);
      if (wallPaperIcon == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // Any exception from LayoutBannerBinding.bind propagates unchanged and is not turned into the
      // missing-view report below.
      LayoutBannerBinding bannerLayout = LayoutBannerBinding.bind(layoutBanner);

      id = R.id.linearLayoutEditTime;
      LinearLayout editTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTimeLayout == null) {
        break missingId;
      }

      // Both chat layouts are required unconditionally. A tree holding only the single chat layout
      // fails here.
      id = R.id.linearLayout_group_chat;
      LinearLayout groupChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_single_chat;
      LinearLayout singleChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleChatLayout == null) {
        break missingId;
      }

      // The order is custom, hide, online, time, typing, then the group. A tree missing both
      // typing and radioGroup reports only radioButtonTyping.
      id = R.id.radioButtonCustom;
      RadioButton customRadio = ViewBindings.findChildViewById(rootView, id);
      if (customRadio == null) {
        break missingId;
      }

      id = R.id.radioButtonHide;
      RadioButton hideRadio = ViewBindings.findChildViewById(rootView, id);
      if (hideRadio == null) {
        break missingId;
      }

      id = R.id.radioButtonOnline;
      RadioButton onlineRadio = ViewBindings.findChildViewById(rootView, id);
      if (onlineRadio == null) {
        break missingId;
      }

      id = R.id.radioButtonTime;
      RadioButton timeRadio = ViewBindings.findChildViewById(rootView, id);
      if (timeRadio == null) {
        break missingId;
      }

      id = R.id.radioButtonTyping;
      RadioButton typingRadio = ViewBindings.findChildViewById(rootView, id);
      if (typingRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Found like any other view. A non-RecyclerView under this id throws ClassCastException at
      // this assignment.
      id = R.id.recyclerViewUsers;
      RecyclerView usersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (usersRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout_add_new_member;
      RelativeLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      // lastSeenCustomInput was looked up much earlier by its own id, so this check does not prove
      // that the input sits inside this layout.
      id = R.id.textInputLayoutLastCustomView;
      TextInputLayout lastCustomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastCustomInputLayout == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.textViewWallDefault;
      TextView wallDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (wallDefaultText == null) {
        break missingId;
      }

      id = R.id.textViewWallPaper;
      TextView wallPaperText = ViewBindings.findChildViewById(rootView, id);
      if (wallPaperText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it with the view missing means all twenty-nine earlier
      // lookups, the nested banner bind included, already succeeded.
      id = R.id.yeniSohbetEkle_linearLayoutBanner2;
      LinearLayout newChatBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newChatBannerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ScrollView throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new LayoutChatSettingsBinding((ScrollView) rootView, adContainer, editTimeButton, nameInput,
          lastSeenCustomInput, photoIcon, profileIcon, profileIcon2, saveButton, optionsIcon,
          profilePhoto, lastSeenIcon, wallPaper, wallPaperIcon, bannerLayout, editTimeLayout,
          groupChatLayout, singleChatLayout, customRadio, hideRadio, onlineRadio, timeRadio,
          typingRadio, radioGroup, usersRecycler, addMemberLayout, lastCustomInputLayout, timeText,
          wallDefaultText, wallPaperText, newChatBannerLayout);
    }
    // The label and this local variable share the name missingId. Java keeps labels and variables
    // in separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
