/*
 * Screen that creates a new single or group chat and its members, writing each step straight to
 * ChatDatabase. onCreate picks the defaults from the int extra "sohbetType", then inserts a draft
 * chat at once and publishes a row read back from the database through the shared AppState fields.
 * Member add, rename, recolor and delete all key off AppState.currentChat's id and refresh the
 * member list. The online/typing toggles and the gallery result only change fields in memory. Save
 * overwrites the draft row under the same id and opens the main screen.
 */
package com.QuaraRia.prank.conversations;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import java.util.ArrayList;

public class CocoYeniSohbetEklePim extends AppCompatActivity implements View.OnClickListener, UserListAdapter.UserActionListener {
    /**
     * Request code sent with the gallery intent in onCreate; onActivityResult uses it to recognise
     * that result.
     */
    private static int REQUEST_IMAGE_PICK = 1; // profil foto değiştirme request code
    ImageButton backButton; //geri oku
    EditText nameInput; //sohbet ismi
    LinearLayout banner1Layout;
    LinearLayout banner2Layout;
    Toolbar toolbar;
    EditText statusInput; //durum metni
    ImageView photoView; //profil fotosu
    Button saveButton; //kaydet butonu
    /**
     * Online and typing each use an on/off button pair; onClick keeps exactly one button of each
     * pair visible.
     */
    ImageButton onlineOffButton;//üzeri çizili çevrimiçi off butonu
    ImageButton onlineOnButton;
    ImageButton typingOffButton; //üzeri çizili yazıyor off butonu
    ImageButton typingOnButton; //üzerine çizisi yazıyor on butonu
    /**
     * Sentinel for "no photo picked"; saveNewChat swaps it for an app resource URI.
     */
    String photoUri = "kayityok"; //kayıtlı foto yoksa
    /**
     * Set to the AuthorType value by setSingleDefaults or setGroupDefaults and copied into the
     * draft by prepareDraft.
     */
    String chatType = "";
    /**
     * Assigned in bindViews, so anything that calls prepareDraft or the dialogs must run after
     * bindViews.
     */
    ChatDatabase dao;
    /**
     * These exact strings are stored in the chat entry, and onClick flips between them.
     */
    String typingStatus = "yazmıyor"; //başlangıç yazıyor durumu;
    String onlineStatus = "çevrimdışı"; //başlangıç çevrimiçi
    /**
     * Kept as fields because the positive-button listeners read the text at click time, not when
     * the dialog is built.
     */
    EditText dialogNameInput;
    EditText editNameInput;
    RelativeLayout backLayout;
    LinearLayout groupChatLayout;
    LinearLayout singleChatLayout;
    RelativeLayout addMemberLayout;
    private RecyclerView usersRecycler;
    private LinearLayoutManager layoutManager;
    private UserListAdapter adapter;
    /**
     * The lifecycle hooks pause, resume and destroy this view only when it is non-null.
     */
    private AdView adView;

    /**
     * Opens a color picker for a new member; on confirm it saves the member under the current chat
     * and refreshes the list. The color is stored as Integer.toHexString of the ARGB int, e.g.
     * 0xFFE51C23 becomes "ffe51c23", which later works with Color.parseColor("#" + color).
     */
    private void addUserWithColor(final String name, String color) {
        //RENK SEÇENEĞİ
        com.thebluealliance.spectrum.SpectrumDialog.Builder picker = new com.thebluealliance.spectrum.SpectrumDialog.Builder(getApplicationContext());
        picker.setColors(R.array.colori_gruppi_utenti);    //Sets Array of Colors that will be displayed on the Color picker
        picker.setSelectedColor(Color.parseColor("#ffe51c23"));    //Set Default Color of the Color picker
        picker.setDismissOnColorSelected(false);
        picker.setOutlineWidth(2);
        picker.setOnColorSelectedListener(new com.thebluealliance.spectrum.SpectrumDialog.OnColorSelectedListener() {    //Set a Listener that listens for the picked Color
                @Override
                public void onColorSelected(boolean positiveResult, @ColorInt int color) {
                    if (positiveResult) { //Color Returns an color int value
                        ChatAuthor author = new ChatAuthor(name, Integer.toHexString(color));
                        ChatDatabase chatDatabase = ChatDatabase.getInstance(getApplicationContext());
                        // With no current chat, the picked color is dropped and no member is
                        // written.
                        if (AppState.currentChat != null) {
                            // addAuthor takes an array of chat ids; here it gets a single id, so
                            // the member belongs to this chat only.
                            chatDatabase.addAuthor(author, new long[]{AppState.currentChat.getId()});
                            reloadUserList();
                        }
                    }
                }
            });
        picker.build().show(getSupportFragmentManager(), "dialog_demo_2");
    }

    /**
     * Asks for a member name, then passes it on to addUserWithColor.
     */
    private void showNewUserDialog(String currentName) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title(""+getResources().getString(R.string.coco_dialog_pick_user_name));
        dialogBuilder.customView(R.layout.coco_custom_dialog_view, false);
        dialogBuilder.positiveText(""+getResources().getString(R.string.coco_save_big));
        dialogBuilder.positiveColor(Color.parseColor("#005048"));
        dialogBuilder.titleColor(Color.parseColor("#006257"));
        final MaterialDialog dialog = dialogBuilder.show();
        dialogNameInput = (EditText)dialog.getCustomView().findViewById(R.id.ed_whasfake);
        dialogNameInput.setText(currentName);
        // Setting a new listener on the positive button replaces its default action, so the dialog
        // stays open until cancel() is called after valid input.
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only blank or whitespace-only names are rejected; the untrimmed text is what
                // gets stored.
                if(!dialogNameInput.getText().toString().trim().equals("")) {
                    addUserWithColor(dialogNameInput.getText().toString(), "#005048");
                    dialog.cancel();
                }
                else{
                    Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.coco_enter_name_warning), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Inserts a chat row from the current defaults so that members can be linked to a real chat id
     * before the user saves. At this point photoUri is still the sentinel.
     */
    private void prepareDraft() {
        // Seçili tipe göre taslak oluştur
        ChatEntry entry = new ChatEntry();
        entry.setPhoto(photoUri);
        entry.setType(chatType);
        entry.setName("" + nameInput.getText().toString());
        entry.setOnlineStatus(onlineStatus);
        entry.setTypingStatus(typingStatus);
        entry.setStatusText("" + statusInput.getText().toString().trim());
        entry.setReadStatus("OKUNDU");
        entry.setDate(""+getString(R.string.coco_today));
        dao.insertChat(entry);

        // All four AppState fields point at one object: element 0 of getChats(). Later member and
        // save calls use its id as the draft's id.
        AppState.currentChat = AppState.current = AppState.instance = AppState.user = dao.getChats().get(0);
    }

    /**
     * Recolors an existing member and preselects its stored color, e.g. "FF005048" is parsed as
     * "#FF005048". The stored text must be a 6- or 8-digit hex string, or parseColor throws.
     */
    private void showColorPicker( String currentColor,  ChatAuthor chatAuthor) {
        com.thebluealliance.spectrum.SpectrumDialog.Builder picker = new com.thebluealliance.spectrum.SpectrumDialog.Builder(getApplicationContext());
        picker.setColors(R.array.colori_gruppi_utenti);    //Sets Array of Colors that will be displayed on the Color picker
        picker.setSelectedColor(Color.parseColor("#" + chatAuthor.getColor()));    //Set Default Color of the Color picker
        picker.setDismissOnColorSelected(false);
        picker.setOutlineWidth(2);
        picker.setOnColorSelectedListener(new com.thebluealliance.spectrum.SpectrumDialog.OnColorSelectedListener() {    //Set a Listener that listens for the picked Color
                @Override
                public void onColorSelected(boolean positiveResult, @ColorInt int color) {
                    if (positiveResult) { //Color Returns an color int value
                        // Stored uppercased here, e.g. 0xFF005048 becomes "FF005048", while
                        // addUserWithColor stores lowercase; parseColor accepts both.
                        chatAuthor.setColor(Integer.toHexString(color).toUpperCase());
                        dao.updateAuthor(chatAuthor);
                        reloadUserList();
                    }
                }
            });
        picker.build().show(getSupportFragmentManager(), "dialog_demo_2");
    }

    /**
     * Renames a member and then chains into the color picker. The new name is saved before the
     * picker opens, so dismissing the picker keeps the rename.
     */
    private void showRenameDialog(final ChatAuthor chatAuthor, final String currentColor) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.title(""+getResources().getString(R.string.coco_dialog_pick_user_name));
        dialogBuilder.customView(R.layout.coco_custom_dialog_view, false);
        dialogBuilder.positiveText(""+getResources().getString(R.string.coco_save_big));
        dialogBuilder.positiveColor(Color.parseColor("#005048"));
        dialogBuilder.titleColor(Color.parseColor("#006257"));
        final MaterialDialog dialog = dialogBuilder.show();
        editNameInput = (EditText)dialog.getCustomView().findViewById(R.id.ed_whasfake);
        editNameInput.setText(chatAuthor.getName());
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same blank check as showNewUserDialog; on failure the dialog stays open with a
                // warning.
                if(!editNameInput.getText().toString().trim().equals("")) {
                chatAuthor.setName(editNameInput.getText().toString());
                dao.updateAuthor(chatAuthor);
                showColorPicker(currentColor, chatAuthor);
                dialog.cancel();
                }
                else{
                    Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.coco_enter_name_warning), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Must run after setContentView, since every lookup depends on the inflated layout. It also
     * makes the activity the click handler for the four toggle buttons.
     */
    private void bindViews() {
        statusInput = findViewById(R.id.edDurumYazısı);
        nameInput = findViewById(R.id.ed_isim);
        photoView = findViewById(R.id.img_profil_foto);
        saveButton = findViewById(R.id.btnKaydet);
        addMemberLayout = findViewById(R.id.rl_add_new_member);
        backButton = findViewById(R.id.yeni_sohbet_ekle_geri);
        onlineOffButton = findViewById(R.id.img_cevrimici_off);
        onlineOnButton = findViewById(R.id.img_cevrimici_on);
        typingOffButton = findViewById(R.id.img_yazıyor_off);
        typingOnButton = findViewById(R.id.img_yazıyor_on);
        backLayout = findViewById(R.id.rl_sohbet_ekle_geri);
        groupChatLayout = findViewById(R.id.ll_group_chat);
        singleChatLayout = findViewById(R.id.ll_single_chat);
        banner2Layout = findViewById(R.id.yeniSohbetEkle_linearLayoutBanner2);
        banner1Layout = findViewById(R.id.yeniSohbetEkle_linearLayoutBanner1);
        usersRecycler = findViewById(R.id.rvUsers);
        onlineOnButton.setOnClickListener(this);
        onlineOffButton.setOnClickListener(this);
        typingOffButton.setOnClickListener(this);
        typingOnButton.setOnClickListener(this);
        dao = ChatDatabase.getInstance(getApplicationContext());
    }



    /**
     * Needs a non-blank name. It builds a fresh entry that reuses the draft's id and type, so
     * updateChat overwrites the draft row instead of adding another.
     */
    private void saveNewChat() {
        if(nameInput.getText().toString().trim().matches("")) {
            Toast.makeText(getApplicationContext(), getString(R.string.coco_enter_name_warning), Toast.LENGTH_LONG).show();
        }
        else {
            ChatDatabase chatDatabase = ChatDatabase.getInstance(getApplicationContext());
            ChatEntry entry = new ChatEntry();
            // album seçer ya da profil foto eklemeden kaydederse default resmi kaydet
            entry.setPhoto(photoUri.toString().trim().equals("kayityok")
                    ? "" + Uri.parse("android.resource://" + getPackageName() + "/2131558425") : photoUri);
            entry.setId(AppState.currentChat.getId());
            entry.setType(AppState.currentChat.getType());
            entry.setName("" + nameInput.getText().toString());
            entry.setOnlineStatus(onlineStatus);
            entry.setTypingStatus(typingStatus);
            entry.setStatusText("" + statusInput.getText().toString().trim());
            entry.setReadStatus("OKUNDU");
            entry.setDate(""+getString(R.string.coco_today));

            chatDatabase.updateChat(entry);

            // From here on, AppState holds this in-memory entry, not the row read back in
            // prepareDraft.
            AppState.currentChat = AppState.current = AppState.instance = AppState.user = entry;

            statusInput.setText("");
            nameInput.setText("");
            // Opens the main screen; this activity is not finished at this point.
            Intent goBack = new Intent(CocoYeniSohbetEklePim.this, CocoMainActivityPim.class);
            startActivity(goBack);
        }

    }

    /**
     * Only one of setGroupDefaults and setSingleDefaults runs per onCreate; each sets the type, a
     * default name and its own layout section.
     */
    private void setGroupDefaults() {
        chatType = "" + AuthorType.COCO_GROUP_PIM.getValue();
        nameInput.setText(getResources().getString(R.string.coco_default_group_name));
        groupChatLayout.setVisibility(View.VISIBLE);
    }

    private void setSingleDefaults() {
        chatType = "" + AuthorType.COCO_SINGLE_PIM.getValue();
        nameInput.setText(getResources().getString(R.string.coco_default_user_name));
        singleChatLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new layout manager and adapter on every call, loading the members of
     * AppState.currentChat, which must be non-null. The cast needs getAuthors to return an
     * ArrayList; otherwise it throws ClassCastException.
     */
    public void reloadUserList() {
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        ArrayList<ChatAuthor> users = (ArrayList<ChatAuthor>) ChatDatabase.getInstance(getApplicationContext()).getAuthors(AppState.currentChat.getId());
        adapter = new UserListAdapter(getApplicationContext(), users);
        adapter.setListener(this);
        usersRecycler.setLayoutManager(layoutManager);
        usersRecycler.setHasFixedSize(true);
        usersRecycler.setAdapter(adapter);
    }

    /**
     * The three UserListAdapter callbacks route a row's action to the picker, the rename dialog or
     * a delete.
     */
    @Override public void onColorPick(ChatAuthor author) {
        showColorPicker(author.getColor(), author);
    }
    @Override public void onEditUser(ChatAuthor author) {
        showRenameDialog(author, author.getColor());
    }
    /**
     * Deletes by member id, then reloads so the removed row disappears.
     */
    @Override  public void onDeleteUser(ChatAuthor author) {
        dao.deleteAuthor(author.getId());
        reloadUserList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, so an earlier photoUri stays.
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                photoUri = uri.toString();
                if (!photoUri.toString().trim().equals("kayityok")) {
                    // Shows the picked image as a circle, with a placeholder while loading, a
                    // crossfade, and a half-size thumbnail first. DiskCacheStrategy.ALL caches
                    // both the source and the transformed result.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext()).load(uri);
                    requestBuilder.placeholder(R.mipmap.profil_defauld);
                    requestBuilder.transition(withCrossFade());
                    requestBuilder.thumbnail(0.5f);
                    requestBuilder.transform(new CircleTransform(getApplicationContext()));
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestBuilder.into(photoView);
                    //Use photoUri in DB entry that will be created later using "Save button"
                }
            }
        }
    }

    /**
     * Starts the main screen first, then lets the default back handling finish this activity.
     */
    @Override
    public void onBackPressed() {
        Intent goBack =new Intent(CocoYeniSohbetEklePim.this, CocoMainActivityPim.class);
        startActivity(goBack);
        super.onBackPressed();
    }

    /**
     * Each case sets the status string, hides the tapped button and shows its pair. For example,
     * tapping the crossed-out online button sets "çevrimiçi" and shows the "on" button.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_cevrimici_off:
                onlineStatus = "çevrimiçi";
                onlineOnButton.setVisibility(View.VISIBLE);
                onlineOffButton.setVisibility(View.INVISIBLE);
                break;

            case R.id.img_cevrimici_on:
                onlineStatus = "çevrimdışı";
                onlineOnButton.setVisibility(View.INVISIBLE);
                onlineOffButton.setVisibility(View.VISIBLE);
                break;

            case R.id.img_yazıyor_off:
                typingStatus = "yazıyor...";
                typingOffButton.setVisibility(View.INVISIBLE);
                typingOnButton.setVisibility(View.VISIBLE);
                break;

            case R.id.img_yazıyor_on:
                typingStatus = "yazmıyor";
                typingOffButton.setVisibility(View.VISIBLE);
                typingOnButton.setVisibility(View.INVISIBLE);
                break;

        }
    }


    /**
     * Order matters here: layout, then bindViews (views and dao), then the type defaults
     * (nameInput), then prepareDraft. Only after that do the listeners that depend on
     * AppState.currentChat get attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_yeni_sohbet_ekle);
        StatusBarStyler.apply(getWindow(), getResources());

        toolbar = findViewById(R.id.toolbar_yeni_sohbet_ekle);

        setSupportActionBar(toolbar);

        bindViews();
        // The same adView field is passed for both banner containers.
        AdHelper.loadBanner(getApplicationContext(), adView, banner1Layout, com.google.android.gms.ads.AdSize.j);
        AdHelper.loadBanner(getApplicationContext(), adView, banner2Layout, com.google.android.gms.ads.AdSize.j);

        //Check chat type
        int chatType = getIntent().getExtras().getInt("sohbetType");
        // getExtras() must be non-null. A missing "sohbetType" reads as 0, and any value other
        // than the single type leads to group defaults. The local int hides the String field of
        // the same name.
        if (chatType == AuthorType.COCO_SINGLE_PIM.getValue()) {
            setSingleDefaults();
        } else {
            setGroupDefaults();
        }

        //Chat is created with the default values
        prepareDraft();

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system picker for images in external storage; the result comes back in
                // onActivityResult.
                Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, REQUEST_IMAGE_PICK);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNewChat();
            }
        });

        addMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New members start with an empty name field.
                showNewUserDialog("");
            }
        });

    }

    @Override
    public void onDestroy() {
        // Null-guarded so the screen can be destroyed even when no ad view exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause(), and in onResume it is resumed after
        // super.onResume().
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
