/*
 * Edits one stored chat message held in AppState.currentMessage and writes the result back through
 * ChatDatabase. The stored message's kind decides which panel is shown: a message whose text
 * equals the marker "kayityok" is a photo, or an audio clip when its audio duration is not that
 * marker, and anything else is plain text. loadMessage fills the views and builds the author radio
 * buttons. User edits then land in the activity's fields (authorSide, deliveryStatus,
 * selectedAuthor, pickedImageUri) and in the view texts. The save button copies those into a new
 * Message with the same id, delete removes the message, and both then start
 * CocoMesajYazActivityPim.
 */
package com.QuaraRia.prank.conversations;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.drawable.Drawable;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//mesaj düzenleme
public class CocoMesajDuzenlePim extends androidx.appcompat.app.AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    //kontroller

    EditText messageEdit;
    /**
     * The radio buttons in this group are not in the layout; populateAuthors inflates and adds one
     * per available author each time loadMessage runs.
     */
    RadioGroup authorRadioGroup;

    /**
     * Only one of these three icons is visible at a time; tapping the visible one advances
     * deliveryStatus and swaps in the next icon.
     */
    ImageButton notSentButton,sentButton,seenButton;
    ImageView photoView,profileImage, backgroundView;
    /**
     * Both texts are written by onTimeSet in the "HH:mm" shape, and their current text is what
     * save stores as send time and audio duration.
     */
    TextView audioDurationView,sendTimeView;
    Button deleteButton,saveButton;

    /**
     * Passed to AdHelper.loadBanner for both banner layouts, and paused, resumed or destroyed in
     * the lifecycle methods only when it is non-null.
     */
    private com.google.android.gms.ads.AdView adView;
    ImageButton backButton;
    RelativeLayout backLayout;
    /**
     * loadMessage makes one of photoContext, audioContext or textContext visible, matching the
     * kind of the stored message.
     */
    LinearLayout photoContext,textContext,audioContext,bannerLayout1,bannerLayout2;
    private ConnectionStatus connectionStatus ;

    //degiskenler
    String authorSide = AppState.currentMessage.getAuthorSide(),deliveryStatus = AppState.currentMessage.getDeliveryStatus(),pickedImageUri = "kayityok";
    /**
     * imageRequestCode tags the gallery pick so onActivityResult can recognise it. photoSide
     * records which picker opened it, 0 for the message photo and 1 for the audio message's
     * profile image, and save reads it again. Both are static, so every instance of this activity
     * shares them.
     */
    public static int imageRequestCode  = 1,photoSide;
    /**
     * 0 sends the next time picked in onTimeSet to the send time and 1 sends it to the audio
     * duration; each picker's click listener sets it just before showing its dialog.
     */
    static  int timePickerTarget = 0;
    /**
     * Replaced by populateAuthors and then by the radio listeners. Like the field initializers
     * above, which read AppState.currentMessage while the object is constructed, the screen needs
     * a current message to be set before it starts.
     */
    ChatAuthor   selectedAuthor = null;
    //xml ile metod ilişkilendirilmesi
    private void bindViews(){
        // Must run after setContentView, since every lookup searches the inflated
        // coco_mesaj_duzenle layout; loadMessage and the listeners in onCreate then use these
        // fields.
        messageEdit = findViewById(R.id.ed_mesaj);
        sendTimeView =  findViewById(R.id.txt_gonderilme_zamani);
        backButton = findViewById(R.id.mesaj_duzenle_geri);
        backLayout = findViewById(R.id.rl_mesaj_duzenle_geri);
        authorRadioGroup = findViewById(R.id.author_radio_group);
        notSentButton = findViewById(R.id.img_iletilme_durumu_yaz_gonderilmedi);
        sentButton = findViewById(R.id.img_iletilme_durumu_yaz_gonderildi);
        seenButton = findViewById(R.id.img_iletilme_durumu_yaz_goruldu);
        photoView  = findViewById(R.id.img_mesaj_yaz_fotograf);
        audioDurationView = findViewById(R.id.txt_kayit_suresi);
        saveButton = findViewById(R.id.btnKaydet);
        deleteButton = findViewById(R.id.btnSil);
        profileImage =  findViewById(R.id.img_seskayit_profil);
        backgroundView = findViewById(R.id.img_mesaj_duzenle_bg);
        photoContext = findViewById(R.id.llfotograf_context);
        textContext = findViewById(R.id.llmesaj_context);
        audioContext = findViewById(R.id.llseskayit_context);
        bannerLayout1 = findViewById(R.id.mesajDuzenle_linearLayoutBanner1);
        bannerLayout2 = findViewById(R.id.mesajDuzenle_linearLayoutBanner2);
    }

    //kayıtlı mesajı yükle
    private void loadMessage(){
        // Authors and delivery icons are set up first, for every message kind, before the
        // kind-specific panel is chosen.
        populateAuthors();
       updateDeliveryIcons();
        if(AppState.currentMessage != null) {

            // Photo and audio messages both store the marker as their text, and the audio duration
            // tells them apart: text "kayityok" with duration "00:42" takes the audio branch,
            // while duration "kayityok" takes the photo branch.
            if( AppState.currentMessage.getMessageText().toString().trim().equals("kayityok")){
                if(AppState.currentMessage.getAudioDuration().toString().trim().equals("kayityok")){
                    photoContext.setVisibility(View.VISIBLE);
                    // Tapping the photo opens the gallery with photoSide 0, so onActivityResult
                    // draws the pick into photoView and save stores it as the photo.
                    photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            photoSide = 0;
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(photoPickerIntent, imageRequestCode); }
                    });

                    // The stored photo is drawn at 100 by 100 pixels without animation, with the
                    // add-photo drawable shown while it loads.
                    RequestBuilder<Drawable> photoRequest = Glide.with(getApplicationContext()).load(AppState.currentMessage.getPhotoUri());
                    photoRequest.placeholder(R.drawable.coco_null_photo_add);
                    photoRequest.override(100, 100);
                    photoRequest.dontAnimate();
                    photoRequest.into(photoView);

                }else{
                    audioContext.setVisibility(View.VISIBLE);
                    // The stored duration is shown as text. Changing it goes through the time
                    // picker, so the value keeps the "HH:mm" shape that onTimeSet writes.
                    audioDurationView.setText(AppState.currentMessage.getAudioDuration());

                    audioDurationView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Set before the dialog opens so that onTimeSet routes the picked
                            // value to audioDurationView rather than to the send time.
                            timePickerTarget = 1;
                            Calendar now = Calendar.getInstance();
                            // The picker opens at the current hour and minute in 24-hour mode, and
                            // its result reaches this activity's onTimeSet, because the activity
                            // is the listener passed here.
                            TimePickerDialog timePicker = TimePickerDialog.newInstance(
                                    CocoMesajDuzenlePim.this,
                                    now.get(Calendar.HOUR_OF_DAY),
                                    now.get(Calendar.MINUTE),
                                    true
                            );
                            timePicker.setAccentColor("#006257");
                            timePicker.setTitle(getResources().getString(R.string.coco_audio_duration_big));
                            timePicker.show(getSupportFragmentManager(), "Timepickerdialog");
                        }

                    });
                    RequestBuilder<Drawable> profileImageRequest ;
                    // A message without its own profile image falls back to the user's avatar;
                    // both paths draw it circular, with a cross-fade and a half-size thumbnail
                    // first.
                    if(AppState.currentMessage.getProfileImage().toString().trim().equals("kayityok")){
                        profileImageRequest= Glide.with(getApplicationContext()).load(AppState.user.getAvatar());
                        profileImageRequest.placeholder(R.mipmap.profil_defauld);
                        profileImageRequest.transition(withCrossFade());
                        profileImageRequest.thumbnail(0.5f);
                        profileImageRequest.transform(new CircleTransform(getApplicationContext()));
                    }else{
                        profileImageRequest= Glide.with(getApplicationContext()).load(AppState.currentMessage.getProfileImage());
                        profileImageRequest.placeholder(R.mipmap.profil_defauld);
                        profileImageRequest.transition(withCrossFade());
                        profileImageRequest.thumbnail(0.5f);
                        profileImageRequest.transform(new CircleTransform(getApplicationContext()));
                    }
                    profileImageRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                    profileImageRequest.into(profileImage);

                    // This second request targets the same profileImage view, so it replaces the
                    // one above and the side decides the final picture. Any side other than "left"
                    // shows the message's own profile image and lets it be changed, while "left"
                    // shows the user's avatar.
                    if(!AppState.currentMessage.getAuthorSide().toString().trim().equals("left")){

                        RequestBuilder<Drawable> profileImageRequestRight = Glide.with(getApplicationContext()).load(AppState.currentMessage.getProfileImage());
                        profileImageRequestRight.placeholder(R.mipmap.profil_defauld);
                        profileImageRequestRight.transition(withCrossFade());
                        profileImageRequestRight.thumbnail(0.5f);
                        profileImageRequestRight.transform(new CircleTransform(getApplicationContext()));
                        profileImageRequestRight.diskCacheStrategy(DiskCacheStrategy.ALL);
                        profileImageRequestRight.into(profileImage);

                        profileImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // photoSide 1 makes onActivityResult draw the pick into
                                // profileImage, and makes save apply it as the profile image.
                                photoSide = 1;
                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(photoPickerIntent, imageRequestCode); }
                        });
                    }else{
                        // On the left side no picker is attached to the view, and it is made not
                        // clickable, so the avatar cannot be changed here.
                        profileImage.setClickable(false);
                        RequestBuilder<Drawable> profileImageRequestLeft =  Glide.with(getApplicationContext()).load(AppState.user.getAvatar());
                        profileImageRequestLeft.placeholder(R.mipmap.profil_defauld);
                        profileImageRequestLeft.transition(withCrossFade());
                        profileImageRequestLeft.thumbnail(0.5f);
                        profileImageRequestLeft.transform(new CircleTransform(getApplicationContext()));
                        profileImageRequestLeft.diskCacheStrategy(DiskCacheStrategy.ALL);
                        profileImageRequestLeft.into(profileImage);
                    }
                }
            }else{
                // Text messages show the edit panel, which is filled below from the stored text.
                textContext.setVisibility(View.VISIBLE);
            }
        }
        // Only the background colour depends on connectivity: without a connection it turns blue,
        // and the rest of the screen still loads.
        connectionStatus = new ConnectionStatus();
        if(!connectionStatus.isConnected(getApplicationContext())){
            backgroundView.setBackgroundColor(Color.BLUE);
        }
        // Filled for every kind of message; save reads messageEdit only for text messages but
        // reads sendTimeView for all of them.
        messageEdit.setText(""+AppState.currentMessage.getMessageText());
        sendTimeView.setText(AppState.currentMessage.getSendTime());
    }
    //seçili author radio güncelleme
    private void  populateAuthors(){
        // The message's stored author is set before any button exists. It stays in place until a
        // radio button's listener replaces it, for example when the stored author is checked below.
        selectedAuthor = new ChatAuthor(Integer.parseInt(AppState.currentMessage.getAuthorId()), AppState.currentMessage.getAuthorName(), AppState.currentMessage.getAuthorColor());

        // The choices depend on the user's chat type. A group chat lists the authors stored for
        // this user, and any other type offers only a fixed "me" entry with id -1 and a "friend"
        // entry with id -2.
        if(AppState.currentMessage != null) {
            // grup sohbeti mi ?
            if(AppState.user.getType().equals(String.valueOf(AuthorType.COCO_GROUP_PIM.getValue()))) {
                //ben  bütün arkadaşlar DB den gelicek
                // In a group chat the choices are the authors stored for this user, plus "me" with
                // id -1.
                ArrayList<ChatAuthor> authors = (ArrayList<ChatAuthor>) ChatDatabase.getInstance(getApplicationContext()).getAuthors(AppState.user.getId());
                //ben
                authors.add(new ChatAuthor(-1, getResources().getString(R.string.coco_me), "000000"));
                // Walking the list backwards puts the "me" entry, which was added last, at the top
                // of the group, followed by the stored authors in reverse order.
                for(int i = authors.size() -1 ; i >= 0; i--) {
                    String text = authors.get(i).getName();
                    // Each button is inflated without a parent and is attached to the group only
                    // by addView below.
                    final RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.coco_custom_radiobutton, null);
                    radioButton.setText(text);
                    // Author colours are stored as bare hex digits, and the "#" prefix makes them
                    // parseable, e.g. "006257" becomes "#006257". Color.parseColor throws
                    // IllegalArgumentException for a value that is not a valid colour, such as one
                    // with the wrong number of digits.
                    radioButton.setTextColor(Color.parseColor("#"+authors.get(i).getColor()));
                    radioButton.setTextSize(16);

                    // The tag carries the ChatAuthor, so the listener, which has the same shape
                    // for every button, can tell which author its button stands for.
                    radioButton.setTag(authors.get(i));
                    radioButton.setGravity(Gravity.LEFT);
                    // When checked, "me" is kept with the marker as its name and colour and placed
                    // on the right; any other author is kept as its full stored record and placed
                    // on the left.
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (((ChatAuthor) radioButton.getTag()).getId() == -1) { //benim
                                    selectedAuthor = new ChatAuthor(-1, "kayityok", "kayityok");
                                    authorSide = "right";
                                } else { // seçilen arkadaş
                                    selectedAuthor = (ChatAuthor) radioButton.getTag();
                                    authorSide = "left";
                                }
                            }
                        }
                    });
                    // Added before the check below, because the group checks a button by finding
                    // it among its children.
                    authorRadioGroup.addView(radioButton);
                    // Checking the button that matches the stored author id fires its listener at
                    // once, so selectedAuthor and authorSide are re-derived from that button. If
                    // no id matches, the stored author set at the start stays selected.
                    if(authors.get(i).getId() == Integer.parseInt(AppState.currentMessage.getAuthorId()))
                        authorRadioGroup.check(radioButton.getId());
                }


            }else{//arkadaş yok sadece ben  ben x arkadaşım şeklinde
                // Without a group there are exactly two choices, "me" in colour 000000 and
                // "friend" in colour 006257, listed in that order.
                ArrayList<ChatAuthor> authors = new ArrayList<ChatAuthor>();
                ChatAuthor me = new ChatAuthor(-1,getResources().getString(R.string.coco_me),"000000");
                ChatAuthor friend = new ChatAuthor(-2,getResources().getString(R.string.coco_my_friend),"006257");
                authors.add(me);
                authors.add(friend);
                for(int i = 0; i < authors.size(); i++) {
                    String text =  authors.get(i).getName();
                    final RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.coco_custom_radiobutton, null);
                    radioButton.setText(text);
                    radioButton.setTextColor(Color.parseColor("#"+authors.get(i).getColor()));
                    radioButton.setTextSize(16);

                    radioButton.setTag(authors.get(i));
                    radioButton.setGravity(Gravity.LEFT);
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (((ChatAuthor) radioButton.getTag()).getId() == -1) { //benim
                                    selectedAuthor = new ChatAuthor(-1, "kayityok", "kayityok");
                                    authorSide = "right";
                                } else { // seçilen arkadaş
                                    // Unlike the group branch, the friend is kept only by its id
                                    // -2, with the marker as name and colour, and goes on the
                                    // left.
                                    selectedAuthor = new ChatAuthor(-2, "kayityok", "kayityok");
                                    authorSide = "left";
                                }
                            }
                        }
                    });
                    authorRadioGroup.addView(radioButton);
                    // A stored author id of -2 checks the friend button here, and its listener
                    // then sets authorSide to "left" whatever side was stored.
                    if(authors.get(i).getId() == Integer.parseInt(AppState.currentMessage.getAuthorId()))
                        authorRadioGroup.check(radioButton.getId());
                }
            }
        }

    }
    //iletilme durumu ikonları güncelleme
    private void updateDeliveryIcons(){
        // "gonderildi" shows the sent icon and "gonderilmedi" the not-sent icon; any other value,
        // including "goruldu", shows the seen icon.
        if(deliveryStatus.toString().trim().equals("gonderildi")) {
            seenButton.setVisibility(View.INVISIBLE);
            notSentButton.setVisibility(View.INVISIBLE);
            sentButton.setVisibility(View.VISIBLE);
        }else if(deliveryStatus.toString().trim().equals("gonderilmedi")) {
            seenButton.setVisibility(View.INVISIBLE);
            notSentButton.setVisibility(View.VISIBLE);
            sentButton.setVisibility(View.INVISIBLE);
        }
        else{
            seenButton.setVisibility(View.VISIBLE);
            notSentButton.setVisibility(View.INVISIBLE);
            sentButton.setVisibility(View.INVISIBLE);
        }
    }
    //saat seçildiği zaman
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The seconds argument is ignored, and hour and minute are zero-padded to two digits: 9
        // and 5 give "09:05", while 14 and 30 give "14:30".
        String timestring;
        String hourString = hourOfDay+"";
        String minuteString = minute +"";

        if(hourOfDay< 10){
            hourString = "0"+hourOfDay ;
        }
        if(minute < 10){
            minuteString = "0"+minute;
        }
        timestring = hourString + ":" + minuteString;
        // timePickerTarget was set by whichever text opened the picker, so the result goes back to
        // that same text.
        if(timePickerTarget == 0)
            sendTimeView.setText(timestring);
        else
            audioDurationView.setText(timestring);
    }
    //fotoğraf seçildikten sonra sonuç
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Only a successful gallery pick that returned a URI is handled; a cancelled pick leaves
        // pickedImageUri and both images unchanged.
        if(requestCode == imageRequestCode && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null){
                    Uri selectedImage = imageReturnedIntent.getData();
                    // The URI is kept as text until save, which writes it only when photoSide
                    // matches the kind of the message.
                    pickedImageUri = selectedImage.toString();
                    if(!pickedImageUri.toString().trim().equals("kayityok")) {
                        RequestBuilder<Drawable> photoUriRequest;
                        ImageView imageView;
                        // photoSide 0 draws the pick in the photo style into photoView; any other
                        // value draws it circular into profileImage, as loadMessage does.
                        if(photoSide == 0){
                            photoUriRequest = Glide.with(getApplicationContext()).load(selectedImage);
                            photoUriRequest.placeholder(R.drawable.coco_null_photo_add);
                            photoUriRequest.override(100, 100);
                            photoUriRequest.dontAnimate();
                            imageView = photoView;
                        }else{
                            photoUriRequest = Glide.with(getApplicationContext()).load(selectedImage);
                            photoUriRequest.placeholder(R.mipmap.profil_defauld);
                            photoUriRequest.transition(withCrossFade());
                            photoUriRequest.thumbnail(0.5f);
                            photoUriRequest.transform(new CircleTransform(getApplicationContext()));
                            photoUriRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                            imageView = profileImage;
                        }
                        photoUriRequest.into(imageView);
                    }
        }
    }
    //activity oluşturuldugu zaman
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be inflated before bindViews looks up views,
        // loadMessage needs those views, and the listeners below are attached after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_mesaj_duzenle);
        StatusBarStyler.apply(getWindow(), getResources());
        bindViews();
        // Both banner slots are requested through AdHelper with the same adView field and the same
        // ad size.
        AdHelper.loadBanner(
                getApplicationContext(),
                adView,
                bannerLayout1,
                com.google.android.gms.ads.AdSize.j
        );
        AdHelper.loadBanner(
                getApplicationContext(),
                adView,
                bannerLayout2,
                com.google.android.gms.ads.AdSize.j
        );
        loadMessage();

        //mesaj kaydetilme butonu
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //duzenlenen mesajı kaydet
                    ChatDatabase  chatDB = ChatDatabase.getInstance(getApplicationContext());
                    // A fresh Message is built with the current id. Its kind is taken from the
                    // stored message rather than from the edits, and every field is set below for
                    // that kind.
                    Message updatedMessage = new Message();
                    updatedMessage.setId(AppState.currentMessage.getId());
                    updatedMessage.setAuthorSide(authorSide);
                    updatedMessage.setSendTime(sendTimeView.getText().toString());
                    updatedMessage.setDeliveryStatus(deliveryStatus);
                // author id, colour and name come from the radio selection, or from the stored
                // author that populateAuthors set at its start.
                if(selectedAuthor != null){
                    updatedMessage.setAuthorId(String.valueOf(selectedAuthor.getId()));
                    updatedMessage.setAuthorColor(selectedAuthor.getColor());
                    updatedMessage.setAuthorName(selectedAuthor.getName());
                }
                    //fotoğraf veya ses gibi veri varsa
                    if(AppState.currentMessage.getMessageText().toString().trim().equals("kayityok")){
                        // Same kind test as loadMessage: a non-marker duration means audio, and a
                        // marker duration means photo.
                        if(!AppState.currentMessage.getAudioDuration().toString().trim().equals("kayityok")){
                            updatedMessage.setMessageText("kayityok");
                            updatedMessage.setPhotoUri("kayityok");
                            updatedMessage.setAudioDuration(audioDurationView.getText().toString());
                            //update avatar for all message
                            if(!pickedImageUri.toString().trim().equals("kayityok") && photoSide == 1) {
                                updatedMessage.setProfileImage(pickedImageUri);

                                List<Message> messagesListWithSelectedAuthor =  chatDB.getMessagesByAuthor(AppState.user.getId());
                                for(Message authorMessage: messagesListWithSelectedAuthor){
                                    authorMessage.setProfileImage(pickedImageUri);
                                    chatDB.saveMessage(authorMessage);
                                }
                            }
                            else
                                updatedMessage.setProfileImage(AppState.currentMessage.getProfileImage());
                        }else{
                            //foto
                            if(!pickedImageUri.toString().trim().equals("kayityok") && photoSide == 0)
                                updatedMessage.setPhotoUri(pickedImageUri);
                            else
                                updatedMessage.setPhotoUri(AppState.currentMessage.getPhotoUri());
                            // Fields that do not belong to this kind are set to the marker, which
                            // loadMessage and this handler test to tell the kinds apart.
                            updatedMessage.setMessageText("kayityok");
                            updatedMessage.setAudioDuration("kayityok");
                            updatedMessage.setProfileImage("kayityok");
                        }
                    }
                    else{//text
                        // The text comes from the edit field, and the other three fields are set
                        // to the marker.
                        updatedMessage.setMessageText(""+messageEdit.getText());
                        updatedMessage.setPhotoUri("kayityok");
                        updatedMessage.setAudioDuration("kayityok");
                        updatedMessage.setProfileImage("kayityok");
                    }
                chatDB.saveMessage(updatedMessage);
                // After saving, CocoMesajYazActivityPim is started on top; this handler does not
                // finish the current activity.
                Intent i = new Intent(CocoMesajDuzenlePim.this,CocoMesajYazActivityPim.class);
                startActivity(i);
            }
        });
        //geri butonuna basılınca
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the back button and the layout around it close the screen in the same way,
                // without saving.
                onBackPressed();
                CocoMesajDuzenlePim.super.finish();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                CocoMesajDuzenlePim.super.finish();
            }
        });
        //sil butonuna basılınca
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatDatabase  chatDB = ChatDatabase.getInstance(getApplicationContext());
                // AppState.currentMessage is then cleared, so the deleted message is no longer
                // reachable through it.
                chatDB.deleteMessage(AppState.currentMessage.getId());
                AppState.currentMessage = null;
                Intent i = new Intent(CocoMesajDuzenlePim.this,CocoMesajYazActivityPim.class);
                startActivity(i);
            }
        });
        //iletilme durumu seçme
        seenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the visible icon cycles the status: seen moves to "gonderildi" (sent
                // icon), sent moves to "gonderilmedi" (not-sent icon), and not-sent moves to
                // "goruldu" (seen icon). The new value reaches the database only on save.
                deliveryStatus = "gonderildi";
                seenButton.setVisibility(View.INVISIBLE);
                notSentButton.setVisibility(View.INVISIBLE);
                sentButton.setVisibility(View.VISIBLE);
            }
        });

        sentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryStatus = "gonderilmedi";
                seenButton.setVisibility(View.INVISIBLE);
                notSentButton.setVisibility(View.VISIBLE);
                sentButton.setVisibility(View.INVISIBLE);
            }
        });
        notSentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryStatus = "goruldu";
                seenButton.setVisibility(View.VISIBLE);
                notSentButton.setVisibility(View.INVISIBLE);
                sentButton.setVisibility(View.INVISIBLE);
            }
        });
        //mesajın gönderilme saatini seçme
    sendTimeView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Routes the picked time to the send time, so picking 8:07 shows "08:07".
            timePickerTarget = 0;
            Calendar now = Calendar.getInstance();
            TimePickerDialog timePicker = TimePickerDialog.newInstance(
                    CocoMesajDuzenlePim.this,
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    true
            );
            timePicker.setAccentColor("#006257");
            timePicker.setTitle(getResources().getString(R.string.coco_posted_at));
            timePicker.show(getSupportFragmentManager(), "Timepickerdialog");
        } });

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
