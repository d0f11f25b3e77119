/*
 * Runs a chat screen that shows and stores messages for the conversation held in AppState.current,
 * reading and writing them through ChatDatabase and showing them in a RecyclerView fed by
 * MessageAdapter. Typed text, picked photos and voice entries each become a Message. Each
 * message's side ("right" or "left") and author come from the shared fields senderSide and
 * currentSender, which click handlers or the author picker set before the send step runs. After
 * each save the list is rebuilt from the database, either by reloadMessages or by the same steps
 * written inline. The toolbar shows the chat's name, status, date, photo and wallpaper, and
 * tapping a message opens an edit screen, after an interstitial ad when one has loaded.
 */
package com.QuaraRia.prank.conversations;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import java.io.FileDescriptor;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers itself as the adapter's MessageChosenListener in onCreate, so taps on a message arrive
 * in onMessageChosen.
 */
public class CocoMesajYazActivityPim extends AppCompatActivity implements MessageAdapter.MessageChosenListener {
        ImageButton backButton,phoneButton,videoButton,optionsButton;
        TextView nameText,statusText,dateText;
        View inputLayout;
        EmojiconEditText messageEditText;
        Toolbar toolbar;
        ImageView backgroundView,wallpaperView,photoView,cameraView,fileChooserView,sendView,micView,emojiIconView;
        /**
         * Request code passed to startActivityForResult by openPhotoPicker and checked in
         * onActivityResult; results carrying other request codes are ignored there.
         */
        private static int pickRequestCode=1;
        /**
         * Created anew by loadInterstitialAd on each onResume when ads are enabled; it stays null
         * otherwise, which makes onMessageChosen open the edit screen directly.
         */
        private com.google.android.gms.ads.InterstitialAd interstitialAd;
        private com.google.android.gms.ads.AdRequest adRequest;
        MessageAdapter adapter=null;
        /**
         * List read from the database in onCreate and handed to the adapter; the scroll target
         * used throughout this class is taken from its size.
         */
        List<Message> messages=null;
        EmojIconActions emojiPopup;
        /**
         * Author of the next message built by any send path; while it is null, sendTextMessage,
         * sendVoiceMessage and onActivityResult save nothing. An id of -1 marks the user's own
         * side in showAttachmentDialog.
         */
        private ChatAuthor currentSender=null;
        RelativeLayout sendLeftLayout,inputBar,backLayout,optionsLayout;
        public RecyclerView.LayoutManager layoutManager=null;
        public RecyclerView recyclerView=null;
        /**
         * Side written into each new message; only "right" and "left" are assigned in this class,
         * and the text watcher reads it.
         */
        String senderSide="right";
        /**
         * Last picked photo Uri as a string; it starts as the marker "kayityok", the same value
         * the send paths store in path fields they do not use.
         */
        String photoPath="kayityok";

/**
 * Must run after setContentView, since every lookup reads the inflated coco_mesaj_yaz layout.
 * wallpaperView and backgroundView are both bound to imgMesajDuvar, so the blue offline color and
 * the wallpaper image land on one ImageView.
 */
private void findViews() {
        toolbar=findViewById(R.id.toolbar_mesajyaz);
        backButton=findViewById(R.id.mesaj_yaz_geri);
        optionsButton=findViewById(R.id.icon_options_menu);
        phoneButton=findViewById(R.id.icon_telefon);
        videoButton=findViewById(R.id.icon_video);
        nameText=findViewById(R.id.txt_isim);
        statusText=findViewById(R.id.txt_durumu);
        dateText=findViewById(R.id.txt_bugun);
        inputBar=findViewById(R.id.lineer_mesajyaz);
        backLayout=findViewById(R.id.rl_mesaj_yaz_geri);
        optionsLayout=findViewById(R.id.rl_icon_options_menu);
        sendLeftLayout=findViewById(R.id.rl_img_send_left);
        photoView=findViewById(R.id.img_fotograf_tool);
        messageEditText=findViewById(R.id.ed_mesaj_yaz);
        cameraView=findViewById(R.id.img_camera);
        fileChooserView=findViewById(R.id.img_fileChooser);
        sendView=findViewById(R.id.img_send);
        micView=findViewById(R.id.img_mic);
        wallpaperView=findViewById(R.id.imgMesajDuvar);
        backgroundView=findViewById(R.id.imgMesajDuvar);
        AppState.fromChatScreen=1;//Kullanıcı şuan  sohbet  sayfasında

}

    private void openPhotoPicker() {
        Log.d("tiklama:","camera_click");
        // ACTION_PICK on the external images collection lets the user choose a gallery image, and
        // the result comes back in onActivityResult with pickRequestCode. The call returns at
        // once, so the steps below run before any image is chosen.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, pickRequestCode);
         // Clearing the text also fires the TextWatcher in onCreate, which sets the same icon
         // visibilities as the lines that follow.
         messageEditText.setText(""); //Edit text mesaj yaz alanı boşaltılıyor
        /***
         *    Edit text deki mesaj alanı boşaltıldıgı anda icon ların görünürlügü düzenliyoruz.
         */
        cameraView.setVisibility(View.VISIBLE);
        fileChooserView.setVisibility(View.VISIBLE);
        micView.setVisibility(View.VISIBLE);
        sendView.setVisibility(View.INVISIBLE);
        sendLeftLayout.setVisibility(View.GONE);
        // Rebuilds the list with the same steps as reloadMessages: fresh data from the database,
        // then a new layout manager and the adapter set again.
        adapter.updateMessages(ChatDatabase.getInstance(getApplicationContext()).getMessages(AppState.current.getId()));
        recyclerView.removeAllViews();
        recyclerView.stopScroll();
        layoutManager=new LinearLayoutManager(getApplicationContext());
        // Scrolls to the last row only when more than one message exists; with 5 messages the
        // target is position 4.
        if (messages.size()>1)
        {
            layoutManager.scrollToPosition(messages.size()-1);
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
    /**
     * Builds a text message from the input field using currentSender and senderSide, which the
     * caller must set first, saves it under the current chat id, then reloads the list and resets
     * the input bar.
     */
    private void  sendTextMessage()
    {
          ChatDatabase chatDb=ChatDatabase.getInstance(getApplicationContext());
          // With no sender chosen nothing is saved, but the list is still reloaded and the input
          // is still cleared.
          if (currentSender!=null)
        {
            Message message=new  Message();
            message.setText(messageEditText.getText().toString());
            message.setSide(senderSide);
            message.setTime(currentTimeString());
            // Each text message gets status "goruldu", and the photo, voice and duration fields
            // carry the marker "kayityok", the value the other paths compare against.
            message.setStatus("goruldu");
            message.setPhotoPath("kayityok");
            message.setVoicePath("kayityok");
            message.setDuration("kayityok");
            message.setAuthorId(String.valueOf(currentSender.getId()));
            message.setAuthorName(
              currentSender.getName());
            message.setAuthorPhoto(currentSender.getPhoto());
            System.out.println("Gonderilenn mesaj:"+message);
            // The chat id is passed inside a one-element array.
            chatDb.saveMessage(message,new long[] {AppState.current.getId()});
        }
        System.out.println("gelen  yeni sohbet:"+AppState.current);
        System.out.println("gelen  yeni birlesik sohbet:"+chatDb.getMessages(AppState.current.getId()));
        reloadMessages();
        // Clearing the text fires the TextWatcher, which also resets the icons; the explicit
        // settings below give the same result.
        messageEditText.setText(""); //Edit text mesaj yaz alanı boşaltılıyor
        cameraView.setVisibility(View.VISIBLE);
        fileChooserView.setVisibility(View.VISIBLE);
        micView.setVisibility(View.VISIBLE);
        sendView.setVisibility(View.INVISIBLE);
        sendLeftLayout.setVisibility(View.GONE);
    }

    /**
     * Saves a voice entry with a fixed duration of "00:15" for currentSender, then rebuilds the
     * list when a chat is current.
     */
    private void sendVoiceMessage()
    {
      Log.d("tiklama:","mic_click");
        ChatDatabase chatDb=new ChatDatabase(getApplicationContext());//Veri tabanı
        if (currentSender!=null)
        {   Message message=new  Message();
            message.setText("kayityok");
            message.setSide(senderSide);
            message.setTime(currentTimeString());
            message.setStatus("goruldu");
            message.setPhotoPath("kayityok");
            message.setDuration("00:15"); //ses kaydı için eklendi
            message.setVoicePath("kayityok");
            message.setAuthorId(String.valueOf(currentSender.getId()));
            message.setAuthorName(currentSender.getName());
            message.setAuthorPhoto(currentSender.getPhoto());
            List<Message> allMessages=chatDb.getMessages(AppState.current.getId());
            /****
             *   Sağ taraftaki uygun mesajların ses yolunu yeni mesaja aktarıyoruz.
             */
            for (Message storedMessage : allMessages)
            {    if (storedMessage != null)
            {
                // Every stored non-null message whose photo path is not "kayityok" and whose side
                // is "right" overwrites the new message's voice path, so the last such message in
                // list order wins; when none matches, the voice path stays "kayityok".
                if (!storedMessage.getPhotoPath().toString().toString().trim().equals("kayityok"))
                {

                    if (storedMessage.getSide().toString().trim().equals("right")) {
                        message.setVoicePath(storedMessage.getVoicePath());
                    }


                }
            }
            }
            chatDb.saveMessage(message,new long[] {AppState.current.getId()});//mesajları ekliyoruz
        }

        if (AppState.current!=null) {
            adapter.updateMessages(chatDb.getMessages(AppState.current.getId())); //belli birgüncelleme oldugunda   ekrana  tekrardan  tüm ekrana  gönderdigimiz kodları  gönder  diyoruz
            recyclerView.removeAllViews();
            recyclerView.stopScroll();
            layoutManager=new LinearLayoutManager(getApplicationContext());
            if (messages.size()>1)
            {
                layoutManager.scrollToPosition(messages.size()-1);
            }
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Fills the toolbar from AppState.current and loads the profile photo and wallpaper; onCreate
     * calls it only when AppState.current is set.
     */
    private void updateHeaderAndBackground() {
        if (AppState.current!=null)
        {   //Grup yok ise
            // For a one-to-one chat the status follows this priority: the typing string when the
            // chat is marked "yazıyor...", otherwise the last-seen text unless the online status
            // is "çevrimiçi", in which case the online string. Group chats show their member list
            // instead.
            if (!AppState.current.getType().equals(String.valueOf(AuthorType.COCO_GROUP_PIM.getValue()))) {
                if (AppState.current.getTypingStatus().toString().trim().equals("yazıyor..."))
                    statusText.setText(""+getResources().getString(R.string.coco_typing2));
                else if (!AppState.current.getOnlineStatus().toString().trim().equals("çevrimiçi"))
                    statusText.setText(AppState.current.getLastSeen().toString().trim());
                else
                    statusText.setText(""+getResources().getString(R.string.coco_online));
            }
            else {
                  updateGroupStatus();
                 }

            // An empty status removes the label from the layout with GONE rather than leaving a
            // blank line.
            if (statusText.getText().toString().trim().equals(""))
            {
                statusText.setVisibility(View.GONE);
            }
            else {  statusText.setVisibility(View.VISIBLE);   }
            dateText.setText(""+ AppState.current.getDateText());
        }
        /***
         *  Internete bağlı degilse arka plan mavi yapılıyor
         */
        if (!new ConnectionStatus().isConnected(getApplicationContext()))
            backgroundView.setBackgroundColor(Color.BLUE);
        nameText.setText(AppState.current.getName().toString());
        // Tapping the name, the status or the photo opens CocoYeniSohbetDuzenlePim.
        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoYeniSohbetDuzenlePim.class);
                startActivity(intent);
            }
        });
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoYeniSohbetDuzenlePim.class);
                startActivity(intent);
            }
        });
        // The avatar is loaded from the chat's photo value, cropped by CircleTransform, with
        // profil_defauld shown until the image arrives.
        RequestBuilder<Drawable> requestbuilder=  Glide.with(getApplicationContext()).load(AppState.current.getPhoto());
        requestbuilder.transition(withCrossFade());
        requestbuilder.thumbnail(0.5f);
        requestbuilder.transform(new CircleTransform(getApplicationContext()));
        requestbuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestbuilder.placeholder(R.mipmap.profil_defauld);
        requestbuilder.into(photoView);
        /****
         *
         *   Background image yani duvar kağıdı
         *
         */
        ChatDatabase chatDb=ChatDatabase.getInstance(getApplicationContext());
        RequestBuilder<Drawable> bgLoadRequest;
        // Three wallpaper cases: a stored value other than "defaultImage" is loaded as given;
        // "defaultImage" loads the bundled coco_mesajyazbg; with no stored setting, "defaultImage"
        // is first saved under the key coco_duvar_kagidi and then the bundled image is loaded.
        if(chatDb.getWallpaper()!=null) {
            if(!chatDb.getWallpaper ().getValue().toString().trim().equals("defaultImage")) {
                bgLoadRequest= Glide.with(this).load(chatDb.getWallpaper ().getValue());
            }
            else {
                bgLoadRequest= Glide.with(this).load(R.drawable.coco_mesajyazbg);
            }
        }
        else {
            chatDb.setWallpaperKey("coco_duvar_kagidi");
            chatDb.saveWallpaper(new WallpaperSetting("defaultImage"));
            bgLoadRequest= Glide.with(this).load(R.drawable.coco_mesajyazbg);
        }
        // The bundled background also serves as the placeholder, so the bundled image shows while
        // a custom wallpaper loads.
        bgLoadRequest.placeholder(R.drawable.coco_mesajyazbg);
        bgLoadRequest.transition(withCrossFade());
        bgLoadRequest.centerCrop();
        bgLoadRequest.thumbnail(0.5f);
        bgLoadRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
        bgLoadRequest.into(wallpaperView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoYeniSohbetDuzenlePim.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks which author sends a photo or a voice entry, then runs openPhotoPicker for
     * COCO_PHOTO_PIM or sendVoiceMessage for COCO_MIC_PIM; any other type only records the sender
     * and closes the dialog.
     */
    private  void showAttachmentDialog(int type)
    {
        final  android.app.FragmentManager fm=getFragmentManager();
        final AuthorPickerDialog dialog= new AuthorPickerDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
        Bundle params=new Bundle();
        // isMe is true here, while the group send path in onCreate passes false to the same
        // dialog.
        params.putBoolean("isMe",true);
        dialog.setArguments(params);
        dialog.setOnAuthorPickedListener(new AuthorPickerDialog.OnAuthorPickedListener() {
            @Override
            public void onAuthorPicked(ChatAuthor author) {
                currentSender=author;
                // Sender id -1 is the id the send button in onCreate uses for the user, so it maps
                // to the right side and every other id maps to left. Both branches then dispatch
                // by type in the same way.
                if (currentSender.getId()==-1) //demek ki it is me
                {
                    senderSide="right";
                    if (type==AttachmentType.COCO_PHOTO_PIM.getValue())
                    {
                        openPhotoPicker();
                    }
                    else  if(type==AttachmentType.COCO_MIC_PIM.getValue())
                    {
                        sendVoiceMessage();
                    }
                }
                else {
                    senderSide="left";
                    if (type==AttachmentType.COCO_PHOTO_PIM.getValue())
                    {
                        openPhotoPicker();
                    }
                    else  if(type==AttachmentType.COCO_MIC_PIM.getValue())
                    {
                        sendVoiceMessage();
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show(fm,"Sample Fragment");
    }
    /**
     * Shown when a group chat has no members; its positive button opens CocoYeniSohbetDuzenlePim
     * and closes the dialog.
     */
    private  void showAddMembersDialog()
    {
        MaterialDialog.Builder builder=new  MaterialDialog.Builder(this);
        builder.customView(R.layout.coco_custom_dialog_add_members,true);
        builder.positiveText(""+getResources().getString(R.string.coco_add_group_user));
        builder.positiveColor(Color.parseColor("#005048"));

        final  MaterialDialog dialog=builder.show();
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoYeniSohbetDuzenlePim.class);
                startActivity(intent);
                dialog.cancel();
            }
        });
    }
    private  Bitmap loadBitmap(Uri uri)throws IOException
    {
        // Decodes the full image behind a content Uri through a read-only file descriptor;
        // openFileDescriptor throws an IOException such as FileNotFoundException when the Uri
        // cannot be opened, and onActivityResult catches it.
        ParcelFileDescriptor parcelFileDescriptor=getContentResolver().openFileDescriptor(uri,"r");
        FileDescriptor fileDescriptor=parcelFileDescriptor.getFileDescriptor();
        Bitmap mybitmap=BitmapFactory.decodeFileDescriptor(fileDescriptor);
        // The descriptor is closed once decoding has finished, because the decoded Bitmap holds
        // its own pixel data.
        parcelFileDescriptor.close();
        return mybitmap;
    }
    /**
     * Returns only hours and minutes on a 24-hour clock: the full stamp is split at the space,
     * then the time part is split at the colons, so a time of 09:05:33 becomes "09:05".
     */
    private  String currentTimeString()
    {
        DateFormat dateFormat=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar calendar=Calendar.getInstance();
        System.out.println("gelen tarih"+dateFormat.format(calendar.getTime()));
       String[] dateAndTime=dateFormat.format(calendar.getTime()).split(" ");
       String[] clockParts=dateAndTime[1].split(":");
       return (clockParts[0]+":"+clockParts[1]);
    }
    /**
     * Skips ads when no config is held, when getAdsEnabled is "false" after trimming (the
     * comparison is case-sensitive), or when no ad unit id is set; otherwise it creates a fresh
     * interstitial and starts loading it.
     */
    private  void loadInterstitialAd()
    {
        AppConfig config=ConfigHolder.config;
        if (config==null) return;
            if (config.getAdsEnabled().trim().equals("false")|| config.getAdUnitId()==null)
            {
                return;
            }
            interstitialAd=new com.google.android.gms.ads.InterstitialAd(this);
            adRequest=new com.google.android.gms.ads.AdRequest.Builder().build();
            interstitialAd.setAdUnitId(config.getAdUnitId());
            interstitialAd.loadAd(adRequest);
            // The overridden onAdClosed callback opens the edit screen, so that screen is reached after the
            // ad as well as without one.
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    openEditScreen();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });

    }
    /**
     * Called from onMessageChosen directly or from the ad's onAdClosed callback.
     */
    private void openEditScreen()
    {
        Intent intent=new Intent(this,CocoMesajDuzenlePim.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Replaces the adapter's data with the current chat's messages from the database, removes the
     * child views, stops any fling, and attaches a new LinearLayoutManager before setting the
     * adapter again. It does nothing when no chat is current. It runs after saves and from
     * onResume.
     */
    public void reloadMessages() {
        if (AppState.current!=null)
        {
            ChatDatabase chatDb = ChatDatabase.getInstance(getApplicationContext());
            adapter.updateMessages(chatDb.getMessages(AppState.current.getId())); //belli birgüncelleme oldugunda   ekrana  tekrardan  tüm ekrana  gönderdigimiz kodları  gönder  diyoruz
            recyclerView.removeAllViews();
            recyclerView.stopScroll();
            layoutManager=new LinearLayoutManager(getApplicationContext());
            if (messages.size()>1)
            {
                // scrollToPosition is set on the new manager before it is attached, so the list
                // opens at the last row.
                layoutManager.scrollToPosition(messages.size()-1);
            }
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * For group chats, hides the call buttons and writes the member names followed by the
     * localized "you" string into the status line; for other chats it changes nothing.
     */
    public  void updateGroupStatus()
    {
        ChatEntry chat=AppState.current;
        if (chat!=null)
        {
            if (chat.getType().equals(String.valueOf(AuthorType.COCO_GROUP_PIM.getValue())))
            {
                phoneButton.setVisibility(View.GONE);
                videoButton.setVisibility(View.GONE);
                ChatDatabase chatDb=ChatDatabase.getInstance(getApplicationContext());
                 // The cast requires getAuthors to return an ArrayList.
                 ArrayList<ChatAuthor> group= (ArrayList<ChatAuthor>) chatDb.getAuthors(AppState.current.getId());
                 if (!(group.size()==0))
                 {
                     // Each name is followed by ", ", so members X and Y give "X, Y, " plus the
                     // coco_you string; an empty group shows only that string.
                     StringBuilder sb=new StringBuilder();
                       for (ChatAuthor author:group )
                       {
                           sb.append(author.getName()+ ", ");
                       }
                       sb.append(getResources().getString(R.string.coco_you));
                       statusText.setText(sb.toString());
                 }
                 else
                 {
                     statusText.setText(getResources().getString(R.string.coco_you));
                 }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Starts CocoMainActivityPim instead of calling super, so the back key does not finish
        // this activity.
        Intent intent=new Intent(this, CocoMainActivityPim.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_mesaj_yaz);
        StatusBarStyler.apply(getWindow(), getResources());
        findViews();
        setSupportActionBar(toolbar);
        recyclerView=findViewById(R.id.recycler_view_mesajlar);
        // Starts empty so the adapter and the scroll check have a list even when no chat is
        // current.
        messages=new ArrayList<>();
        if (AppState.current!=null)
        {
            ChatDatabase chatDB=ChatDatabase.getInstance(getApplicationContext());
            messages=chatDB.getMessages(AppState.current.getId());
         // A new chat gets one stored message whose fields are all "ilkmesaj". It is saved after
         // messages was read, so it is not in the list handed to the adapter; the reloadMessages
         // call in onResume, which runs after onCreate, reads it back.
         if (messages.size()==0)
         {
             Message message=new  Message();
             message.setText("ilkmesaj");
             message.setSide("ilkmesaj");
             message.setTime(currentTimeString());
             message.setStatus("ilkmesaj");
             message.setDuration("ilkmesaj");
             message.setPhotoPath("ilkmesaj");
             message.setVoicePath("ilkmesaj");
             message.setAuthorId("ilkmesaj");
             message.setAuthorName("ilkmesaj");
             message.setAuthorPhoto("ilkmesaj");
             ChatDatabase.getInstance(getApplicationContext()).saveMessage(message,new long[] {AppState.current.getId()});
         }
        }
        adapter= new MessageAdapter(getApplicationContext(),messages); //recycler_view message adapter
        adapter.setMessageChosenListener(this); // We can open the edit view
        // Tells the RecyclerView that content changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getApplicationContext());
        if (messages.size()>1)
        {
            layoutManager.scrollToPosition(messages.size()-1);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The header needs AppState.current, so it is only filled when a chat is set.
        if (AppState.current!=null)
        {
            updateHeaderAndBackground();
         }
        /*****
         *
         *    Emoji olayını ekliyoruz
         */
        inputLayout = findViewById(R.id.lineer_mesajyaz);
        emojiIconView =  findViewById(R.id.img_emoji_icon);
        // Connects the emoji popup to the input bar, the edit text and the emoji icon, which
        // switches between the keyboard and smiley drawables given below.
        emojiPopup = new EmojIconActions(this, inputLayout, messageEditText, emojiIconView);
        emojiPopup.setIconsIds( R.drawable.coco_icon_keyboard, R.drawable.coco_smiley_icon);
        emojiPopup.ShowEmojIcon();
        emojiPopup.setKeyboardListener(new EmojIconActions.KeyboardListener() {
            @Override
            public void onKeyboardOpen() {

            }

            @Override
            public void onKeyboardClose() {

            }
        });

        // The send button always posts as the user: right side and the fixed author id -1.
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("tiklama:","send_click");
                senderSide="right";
                currentSender=new ChatAuthor(-1,"kayityok","kayityok");
                sendTextMessage();

               }
        });
        // Left-side send path. In a group chat with members, the member picked in the dialog
        // becomes the sender. In a group with no members, the add-members dialog opens and nothing
        // is sent. In other chats the fixed author id -2 is used.
        sendLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senderSide="left";
                if (AppState.current.getType().equals(String.valueOf(AuthorType.COCO_GROUP_PIM.getValue())))
                {
                   ChatDatabase  chatDatabase=ChatDatabase.getInstance(CocoMesajYazActivityPim.this.getApplicationContext());
                   List<ChatAuthor>  group=chatDatabase.getAuthors(AppState.current.getId());
                    if (group.size()>0)
                    {
                         final android.app.FragmentManager fm=getFragmentManager();
                         final AuthorPickerDialog dialog=new AuthorPickerDialog();
                         dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
                         Bundle params=new Bundle();
                        params.putBoolean("isMe",false);
                        dialog.setArguments(params);
                        dialog.setOnAuthorPickedListener(new AuthorPickerDialog.OnAuthorPickedListener() {
                            @Override
                            public void onAuthorPicked(ChatAuthor author) {
                                 currentSender=author;
                                sendTextMessage();
                                dialog.dismiss();
                            }
                        });
                        dialog.show(fm,"Sample Fragment");

                    }
                    else {
                        showAddMembersDialog();

                         }

                }
                else {
                    currentSender=new ChatAuthor(-2,"kayityok","kayityok");
                    sendTextMessage();
                }
            }
        });
        micView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // The mic, camera and file chooser icons each go through the author picker first;
            // camera and file chooser both start the photo flow.
            showAttachmentDialog(AttachmentType.COCO_MIC_PIM.getValue());
            }
        });
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAttachmentDialog(AttachmentType.COCO_PHOTO_PIM.getValue());
            }
        });
        fileChooserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAttachmentDialog(AttachmentType.COCO_PHOTO_PIM.getValue());
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Tapping the date opens an edit dialog prefilled with the chat's date text.
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialog.Builder builder=new  MaterialDialog.Builder(CocoMesajYazActivityPim.this);
                builder.title(""+getResources().getString(R.string.coco_edit));
                builder.customView(R.layout.coco_custom_dialog_view,true);
                builder.positiveText(""+getResources().getString(R.string.coco_save_big));
                builder.positiveColor(Color.parseColor("#005048"));
                builder.titleColor(Color.parseColor("#006257"));
                final  MaterialDialog dialog=builder.show();
                final  EditText input=dialog.getCustomView().findViewById(R.id.ed_whasfake);
                input.setText(""+AppState.current.getDateText());
                dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatDatabase chatDb=ChatDatabase.getInstance(CocoMesajYazActivityPim.this);
                        // Blank input is ignored; otherwise the text is stored on
                        // AppState.current, saved with updateChat and shown in the label. The
                        // dialog closes in both cases.
                        if (!input.getText().toString().trim().equals(""))
                        {
                            ChatEntry editChat=AppState.current;
                            editChat.setDateText(""+input.getText().toString());
                            chatDb.updateChat(editChat);
                            dateText.setText(""+input.getText().toString());
                        }
                        dialog.cancel();
                    }
                });
            }
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Input made only of whitespace counts as empty and restores the attachment icons.
                if (!messageEditText.getText().toString().trim().equals("")) //demek ki metin girilmiş.
                { //Icon ları kaydırıyoruz
                    // The slide runs only on the switch from empty to non-empty text, while the
                    // camera icon is still visible, so typing more characters does not replay it.
                    if (cameraView.getVisibility()==View.VISIBLE)
                    {
                        coco_slideToRight(cameraView);
                        coco_slideToRight(fileChooserView);
                    }
                    //üstteki  komutlar artık iconları gizliyor

                    if (senderSide.toString().trim().equals("right")) //if message from me
                    {
                        sendView.setVisibility(View.VISIBLE);
                    }
                    else {
                        sendLeftLayout.setVisibility(View.GONE);
                    }


                    // Whichever branch ran above, non-empty text always ends with camera, file and
                    // mic hidden and both send controls visible.
                    cameraView.setVisibility(View.INVISIBLE);//metin yazarken camera icon ı   görünmesin.
                    fileChooserView.setVisibility(View.INVISIBLE);
                    micView.setVisibility(View.INVISIBLE);
                    sendView.setVisibility(View.VISIBLE);
                    sendLeftLayout.setVisibility(View.VISIBLE);
                }
                else {
                    cameraView.setVisibility(View.VISIBLE);
                    fileChooserView.setVisibility(View.VISIBLE);
                    micView.setVisibility(View.VISIBLE);
                    sendView.setVisibility(View.INVISIBLE); //Gönder icon unu görünmez yap.
                    sendLeftLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /***
         *   Burada options ayarlarına  gitmek için
         */
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoDuvarKagidiActivityPim.class);
                startActivity(intent);
            }
        });
        // The options icon and its surrounding layout both open CocoDuvarKagidiActivityPim.
        optionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoDuvarKagidiActivityPim.class);
                startActivity(intent);
            }
        });
        /****
         *  Arama   ekranı  için
         *
         */
        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens CocoAramaActivityPim; updateGroupStatus hides this button for group chats.
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoAramaActivityPim.class);
                startActivity(intent);
            }
        });
        /****
         *  Video   için
         *
         */
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video button opens the same CocoYeniSohbetDuzenlePim screen as the name,
                // status and photo do.
                Intent intent=new Intent(CocoMesajYazActivityPim.this,CocoYeniSohbetDuzenlePim.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing Intent or Uri are ignored without
        // reloading the list.
        if (requestCode==pickRequestCode && resultCode==RESULT_OK && data!=null && data.getData()!=null)
        {
            Uri uri=data.getData();
            photoPath=uri.toString();
            try {
                // The decoded bitmap is only logged below; an IOException here skips both the save
                // and the reload.
                Bitmap bitmap=loadBitmap(uri);
                if (!photoPath.toString().trim().equals("kayityok")) {
                    // The sender and side are the ones showAttachmentDialog set before the picker
                    // opened.
                    if (currentSender != null) //user has chosen someone
                    {
                        Message message = new Message();
                        message.setText("kayityok");
                        message.setSide(senderSide);
                        message.setTime(currentTimeString());
                        message.setStatus("goruldu");
                        message.setPhotoPath(photoPath);
                        message.setDuration("kayityok");
                        message.setVoicePath("kayityok");
                        message.setAuthorId(String.valueOf(currentSender.getId()));
                        message.setAuthorName(currentSender.getName());
                        message.setAuthorPhoto(currentSender.getPhoto());
                        ChatDatabase.getInstance(getApplicationContext()).saveMessage(message, new long[]{AppState.current.getId()});
                    }
                }
                else {
                    // Shown when the stored path equals the marker "kayityok"; the list is still
                    // reloaded afterwards.
                    Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.coco_photo)+" "+getResources().getString(R.string.coco_allow_to_ask),Toast.LENGTH_SHORT).show();
                }
                reloadMessages();
                Log.d("yol",""+bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        // Each time the screen comes back, refreshes the list and the group status, runs
        // AppResumeHandler and requests a new interstitial; the first resume also picks up the
        // initial message saved in onCreate.
        super.onResume();
        reloadMessages();
        updateGroupStatus();
        AppResumeHandler.handle(getApplicationContext());
        loadInterstitialAd();
    }
    public void slideToLeft(View view) {
        // Animates from the view's x offset to that offset minus twice its width over 500 ms, does
        // not keep the end position, and leaves the view visible.
        TranslateAnimation animation = new TranslateAnimation(view.getX(), -view.getWidth() * 2 + view.getX(), 0, 0);
        animation.setDuration(500);
        animation.setFillAfter(false);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }
    public void coco_slideToRight(View view) {
        // Slides the view right by twice its width over 200 ms and hides it at once; with
        // setFillAfter(false), the view returns to its own place when it is shown again.
        TranslateAnimation animation = new TranslateAnimation(0, view.getWidth() * 2, 0, 0);
        animation.setDuration(200);
        animation.setFillAfter(false);
        view.startAnimation(animation);
        view.setVisibility(View.INVISIBLE);
    }
    /**
     * The chosen message is stored before either path runs, so AppState.currentMessage is already set
     * when the edit screen opens.
     */
    @Override
    public void onMessageChosen(Message message) {
        AppState.currentMessage=message;
        // interstitialAd is null when ads are off or loadInterstitialAd returned early, and
        // isLoaded stays false until loading finishes; in both cases the edit screen opens
        // directly.
        if (interstitialAd!=null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else {
            openEditScreen();
        }
    }

}
