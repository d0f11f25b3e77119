/*
 * Gathers the message edit form's views and three nested content bindings from a ScrollView root
 * into one immutable holder. bind resolves twenty-two ids in a fixed order and calls each
 * include's own bind as soon as its view is found. It reaches the constructor only once every step
 * has succeeded. The constructor maps id-style parameter names to renamed fields, so the
 * parameter, not the field, tells which id a field came from. Nothing is stored before that
 * constructor call, so a failure at any step leaves no partial holder.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QuaraRia.prank.conversations.R;

/**
 * Binds the content of the message edit screen (the include layoutEditMessageContent of
 * ActivityEditMessageBinding), whose root must be a ScrollView. The banner and three included
 * content layouts get their own binding objects, so views inside them are reached through those
 * bindings, not through fields here.
 */
public final class LayoutEditMessageContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from R.id.adView, the same id the chat settings binding stores as adContainer.
   */
  @NonNull
  public final FrameLayout adView;

  /**
   * Built from the view under R.id.layoutBanner.
   */
  @NonNull
  public final LayoutBannerBinding bannerBinding;

  /**
   * Filled from R.id.mesajDuzenle_linearLayoutBanner2, a view separate from the banner include.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Filled from R.id.imageViewSil and typed Button, like saveButton, which comes from
   * R.id.imageViewKaydet.
   */
  @NonNull
  public final Button deleteButton;

  /**
   * The four status buttons are found by their own ids, not through statusGroup, so each must
   * exist in the tree.
   */
  @NonNull
  public final RadioButton deliveredRadio;

  /**
   * Filled from R.id.icon_iletilme_durumu.
   */
  @NonNull
  public final ImageView deliveryStatusIcon;

  /**
   * Filled from R.id.textView_author.
   */
  @NonNull
  public final TextView authorText;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactText;

  /**
   * Built from the view under R.id.layout_editMessage_messageContent. The root of that nested
   * binding is a LinearLayout.
   */
  @NonNull
  public final LayoutMessageContentBinding messageContentBinding;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RadioButton sentRadio;

  /**
   * Filled from R.id.icon_gonderilme_zamani. sentTimeText comes from
   * R.id.textView_gonderilme_zamani.
   */
  @NonNull
  public final ImageView sentTimeIcon;

  @NonNull
  public final TextView sentTimeText;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final LayoutPhotoContentBinding photoContentBinding;

  /**
   * Filled from R.id.radioGroup, which is looked up after all four buttons.
   */
  @NonNull
  public final RadioGroup statusGroup;

  /**
   * Typed narrower than the other three buttons, so callers reach AppCompatRadioButton methods
   * without a cast.
   */
  @NonNull
  public final AppCompatRadioButton seenRadio;

  @NonNull
  public final RadioButton waitingRadio;

  /**
   * Filled from R.id.icon_kim_gonderdi.
   */
  @NonNull
  public final ImageView senderIcon;

  @NonNull
  public final ImageView optionsIcon;

  /**
   * Built from the view under R.id.layout_editMessage_voiceContent.
   */
  @NonNull
  public final LayoutVoiceRecordBinding voiceContentBinding;

  /**
   * Arguments are positional, and several share a type: ImageView, Button, RadioButton,
   * RelativeLayout and TextView. A swapped argument in bind still compiles but silently attaches
   * fields to the wrong views.
   */
  private LayoutEditMessageContentBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adView,
      @NonNull ImageView iconGonderilmeZamani, @NonNull ImageView iconIletilmeDurumu,
      @NonNull ImageView iconKimGonderdi, @NonNull Button imageViewKaydet,
      @NonNull ImageView imageViewOptions, @NonNull Button imageViewSil,
      @NonNull LayoutBannerBinding layoutBanner,
      @NonNull LayoutMessageContentBinding layoutEditMessageMessageContent,
      @NonNull LayoutPhotoContentBinding layoutEditMessagePhotoContent,
      @NonNull LayoutVoiceRecordBinding layoutEditMessageVoiceContent,
      @NonNull LinearLayout mesajDuzenleLinearLayoutBanner2,
      @NonNull RadioButton radioButtonDelivered,
      @NonNull AppCompatRadioButton radioButtonSeen, @NonNull RadioButton radioButtonSent,
      @NonNull RadioButton radioButtonWaiting, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout relativeLayoutContact,
      @NonNull RelativeLayout relativeLayoutTime, @NonNull TextView textViewAuthor,
      @NonNull TextView textViewContact, @NonNull TextView textViewGonderilmeZamani) {
    // No checks happen here. The non-null values rest on bind having tested every lookup before
    // calling.
    this.rootView = rootView;
    this.adView = adView;
    this.sentTimeIcon = iconGonderilmeZamani;
    this.deliveryStatusIcon = iconIletilmeDurumu;
    this.senderIcon = iconKimGonderdi;
    this.saveButton = imageViewKaydet;
    this.optionsIcon = imageViewOptions;
    this.deleteButton = imageViewSil;
    // Nested bindings are held as objects, and their roots are the include views that bind found.
    this.bannerBinding = layoutBanner;
    this.messageContentBinding = layoutEditMessageMessageContent;
    this.photoContentBinding = layoutEditMessagePhotoContent;
    this.voiceContentBinding = layoutEditMessageVoiceContent;
    this.bannerContainer = mesajDuzenleLinearLayoutBanner2;
    this.deliveredRadio = radioButtonDelivered;
    this.seenRadio = radioButtonSeen;
    this.sentRadio = radioButtonSent;
    this.waitingRadio = radioButtonWaiting;
    this.statusGroup = radioGroup;
    this.contactLayout = relativeLayoutContact;
    this.timeLayout = relativeLayoutTime;
    this.authorText = textViewAuthor;
    this.contactText = textViewContact;
    this.sentTimeText = textViewGonderilmeZamani;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Requires a tree that already exists. Each call returns a new holder over the same views.
   */
  @NonNull
  public static LayoutEditMessageContentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the exception after the block names the first missing
    // id, checked in this fixed order.
    int id;
    missingId: {
      id = R.id.adView;
      // Each result is cast to the declared type on assignment. If the layout changes the view
      // class under an id, a ClassCastException is thrown, not the missing-view error.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.icon_gonderilme_zamani;
      ImageView iconGonderilmeZamani = ViewBindings.findChildViewById(rootView, id);
      if (iconGonderilmeZamani == null) {
        break missingId;
      }

      id = R.id.icon_iletilme_durumu;
      ImageView iconIletilmeDurumu = ViewBindings.findChildViewById(rootView, id);
      if (iconIletilmeDurumu == null) {
        break missingId;
      }

      id = R.id.icon_kim_gonderdi;
      ImageView iconKimGonderdi = ViewBindings.findChildViewById(rootView, id);
      if (iconKimGonderdi == null) {
        break missingId;
      }

      id = R.id.imageViewKaydet;
      Button imageViewKaydet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKaydet == null) {
        break missingId;
      }

      id = R.id.imageView_options;
      ImageView imageViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptions == null) {
        break missingId;
      }

      id = R.id.imageViewSil;
      Button imageViewSil = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSil == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // LayoutBannerBinding.bind only casts, so the included banner root must be a LinearLayout or a
      // ClassCastException is thrown.
      LayoutBannerBinding bindingLayoutBanner = LayoutBannerBinding.bind(layoutBanner);

      id = R.id.layout_editMessage_messageContent;
      View layoutEditMessageMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMessageMessageContent == null) {
        break missingId;
      }
      // LayoutMessageContentBinding.bind searches only inside this included view. A view missing in
      // there is reported from that bind with its own id, not from here.
      LayoutMessageContentBinding bindingLayoutEditMessageMessageContent = LayoutMessageContentBinding.bind(layoutEditMessageMessageContent);

      id = R.id.layout_editMessage_photoContent;
      View layoutEditMessagePhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMessagePhotoContent == null) {
        break missingId;
      }
      // Both the message and photo layouts contain R.id.imageView_message. Each nested bind
      // searches only its own included view, so the two lookups reach different views.
      LayoutPhotoContentBinding bindingLayoutEditMessagePhotoContent = LayoutPhotoContentBinding.bind(layoutEditMessagePhotoContent);

      // Bound last of the nested layouts. If LayoutVoiceRecordBinding.bind throws, the banner,
      // message and photo bindings already built are dropped, as nothing is stored before the
      // constructor runs.
      id = R.id.layout_editMessage_voiceContent;
      View layoutEditMessageVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditMessageVoiceContent == null) {
        break missingId;
      }
      LayoutVoiceRecordBinding bindingLayoutEditMessageVoiceContent = LayoutVoiceRecordBinding.bind(layoutEditMessageVoiceContent);

      id = R.id.mesajDuzenle_linearLayoutBanner2;
      LinearLayout mesajDuzenleLinearLayoutBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (mesajDuzenleLinearLayoutBanner2 == null) {
        break missingId;
      }

      // From here the lookups return to direct children of the root, after all four include views
      // were resolved.
      id = R.id.radioButtonDelivered;
      RadioButton radioButtonDelivered = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDelivered == null) {
        break missingId;
      }

      id = R.id.radioButtonSeen;
      // Unlike the other three buttons, seenRadio is declared as AppCompatRadioButton. The view
      // under this id must be that class or a subclass.
      AppCompatRadioButton radioButtonSeen = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSeen == null) {
        break missingId;
      }

      id = R.id.radioButtonSent;
      RadioButton radioButtonSent = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSent == null) {
        break missingId;
      }

      id = R.id.radioButtonWaiting;
      RadioButton radioButtonWaiting = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWaiting == null) {
        break missingId;
      }

      // A missing group is reported only when all four buttons were found first.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContact;
      RelativeLayout relativeLayoutContact = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContact == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTime;
      RelativeLayout relativeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTime == null) {
        break missingId;
      }

      id = R.id.textView_author;
      TextView textViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textViewAuthor == null) {
        break missingId;
      }

      id = R.id.textView_contact;
      TextView textViewContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewContact == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it with the view missing means all twenty-one earlier
      // lookups and the four nested binds succeeded.
      id = R.id.textView_gonderilme_zamani;
      TextView textViewGonderilmeZamani = ViewBindings.findChildViewById(rootView, id);
      if (textViewGonderilmeZamani == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every lookup and nested bind has succeeded. A
      // root of another type throws ClassCastException here.
      return new LayoutEditMessageContentBinding((ScrollView) rootView, adView, iconGonderilmeZamani,
          iconIletilmeDurumu, iconKimGonderdi, imageViewKaydet, imageViewOptions, imageViewSil,
          bindingLayoutBanner, bindingLayoutEditMessageMessageContent, bindingLayoutEditMessagePhotoContent,
          bindingLayoutEditMessageVoiceContent, mesajDuzenleLinearLayoutBanner2,
          radioButtonDelivered, radioButtonSeen, radioButtonSent, radioButtonWaiting, radioGroup,
          relativeLayoutContact, relativeLayoutTime, textViewAuthor, textViewContact,
          textViewGonderilmeZamani);
    }
    // Reached only through a break, so id holds the failed lookup. Example: a tree without
    // R.id.textView_contact reports that name after twenty earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and a missing view surfaces at the
    // caller of bind unless caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
