/*
 * Edits the chat held in AppState.currentChat: its name, status text, typing and online flags,
 * profile photo, and, for group chats, the list of member authors. onCreate binds the views, shows
 * either the single or the group section according to the chat's type, and fills the fields from
 * the current chat. Toggle taps and gallery picks change only local state, while the member
 * dialogs write straight to the database. The chat itself is written on save, which builds a fresh
 * ChatEntry, stores it, points the AppState references at it and moves on to the message or main
 * screen.
 */
package com.QuaraRia.prank.conversations;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import java.util.ArrayList;

public class CocoYeniSohbetDuzenlePim extends androidx.appcompat.app.AppCompatActivity
		implements View.OnClickListener, UserListAdapter.UserActionListener {

    /**
     * Request code for the gallery pick started from the profile image; onActivityResult handles a
     * result only when it carries this code.
     */
    public static int REQUEST_PICK_IMAGE = 1;
    private com.google.android.gms.ads.AdView adView;

    Toolbar toolbar;
    ImageView profileImage;
    EditText nameField;
    EditText statusField;
    ImageButton onlineOffButton, onlineOnButton;
    ImageButton typingOnButton, typingOffButton;
    ImageButton backButton;
    Button saveButton;
    LinearLayout  bottomBannerLayout, topBannerLayout, groupChatLayout, singleChatLayout;
    RelativeLayout backLayout;
    RelativeLayout addMemberLayout;
    ChatDatabase contactStore;
    /**
     * Holds the picked image URI as text. The sentinel kayityok means nothing was picked, and save
     * then keeps the chat's existing photo.
     */
    String pickedPhotoUri = "kayityok";
    /**
     * Both statuses are read from AppState.currentChat when the activity object is constructed, so
     * a null current chat fails here, before onCreate runs. onClick toggles them and save writes
     * them back.
     */
    String typingStatus = AppState.currentChat.getTypingStatus();
    String onlineStatus = AppState.currentChat.getOnlineStatus();
    private RecyclerView userList;
    private LinearLayoutManager layoutManager;
    private UserListAdapter userAdapter;
    /**
     * The dialog inputs are kept in fields so the positive-button listeners can read their text
     * after the dialog has been built.
     */
    EditText newNameInput;
    EditText editNameInput;
    Button deleteButton;

    // Kullanıcı ekle
    private void showAddUserDialog(String demo) {
        // Asks for a new member name, prefilled with demo. Setting a listener on the positive
        // button replaces the dialog's default dismiss, so a blank name keeps the dialog open and
        // shows a warning. A valid name closes the dialog and moves on to the colour picker.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getResources().getString(R.string.coco_dialog_pick_user_name)+"");
        builder.customView(R.layout.coco_custom_dialog_view, false);
        builder.positiveText(getResources().getString(R.string.coco_save_big)+"");
        builder.positiveColor(Color.parseColor("#005048"));
        builder.titleColor(Color.parseColor("#006257"));
        final MaterialDialog dialog = builder.show();
        newNameInput = (EditText) dialog.getCustomView().findViewById(R.id.ed_whasfake);
        newNameInput.setText(demo);
        dialog.getActionButton(DialogAction.POSITIVE)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!newNameInput.getText().toString().trim().equals("")){
                            showColorPickerForNewUser(newNameInput.getText().toString(),"#005048");
                            dialog.cancel();
                        }else{
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.coco_enter_name_warning)+"",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Second step of adding a member. On confirm, the chosen colour int becomes lowercase hex
     * (0xFFE51C23 gives ffe51c23), the author is added under the current chat's id, and the list
     * is reloaded. Nothing is stored if the picker is dismissed or no current chat is set.
     */
    private void showColorPickerForNewUser(final String newName, final String newColor) {
        com.thebluealliance.spectrum.SpectrumDialog.Builder colorPicker = new com.thebluealliance.spectrum.SpectrumDialog.Builder(getApplicationContext());
        colorPicker.setColors(R.array.colori_gruppi_utenti);
        colorPicker.setSelectedColor(Color.parseColor("#ffe51c23"));
        // With dismiss-on-select turned off, a choice is confirmed through the dialog's button,
        // and that confirmation arrives as positiveResult.
        colorPicker.setDismissOnColorSelected(false);
        colorPicker.setOutlineWidth(2);
        colorPicker.setOnColorSelectedListener(new com.thebluealliance.spectrum.SpectrumDialog.OnColorSelectedListener() {

            @Override
            public void onColorSelected(boolean positiveResult, int color) {
                if (positiveResult) {
                    ChatAuthor newUser = new ChatAuthor(newName,Integer.toHexString(color));
                    ChatDatabase contactStore = ChatDatabase.getInstance(getApplicationContext());

                    ChatEntry currentChat = AppState.currentChat;
                    if (currentChat != null) {
                        contactStore.addAuthor(newUser,new long[]{currentChat.getId()});
                        refreshUserList();
                    }
                }
            }
        });
        colorPicker.build().show(getSupportFragmentManager(), "dialog_demo_2");
    }

    private void showColorPickerForUser(final String selectedColor, final ChatAuthor chatAuthor) {
        com.thebluealliance.spectrum.SpectrumDialog.Builder colorPicker = new com.thebluealliance.spectrum.SpectrumDialog.Builder(getApplicationContext());
        colorPicker.setColors(R.array.colori_gruppi_utenti);
        // Color.parseColor needs the stored value to be 6 or 8 hex digits, as the pickers write
        // it; any other text makes it throw.
        colorPicker.setSelectedColor(Color.parseColor("#"+chatAuthor.getColor()));
        colorPicker.setDismissOnColorSelected(false);
        colorPicker.setOutlineWidth(2);
        colorPicker.setOnColorSelectedListener(new com.thebluealliance.spectrum.SpectrumDialog.OnColorSelectedListener() {

            @Override
            public void onColorSelected(boolean positiveResult, int color) {
                if (positiveResult) {
                    // Stored in upper case: 0xFF3F51B5 becomes FF3F51B5, which parses back as
                    // #FF3F51B5 the next time the picker opens.
                    chatAuthor.setColor(Integer.toHexString(color).toUpperCase());
                    contactStore.updateAuthor(chatAuthor);
                    refreshUserList();
                }
            }
        });
        colorPicker.build().show(getSupportFragmentManager(), "dialog_demo_2");
    }

    /**
     * Renames a member. The new name is saved to the database before the colour picker opens, so
     * cancelling the picker still keeps the rename. The picker preselects its colour from the
     * author itself, and currentColor is only passed along.
     */
    private void showEditUserDialog(final ChatAuthor chatAuthor, final String currentColor) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(getResources().getString(R.string.coco_dialog_pick_user_name)+"");
        builder.customView(R.layout.coco_custom_dialog_view, false);
        builder.positiveText(getResources().getString(R.string.coco_save_big)+"");
        builder.positiveColor(Color.parseColor("#005048"));
        builder.titleColor(Color.parseColor("#006257"));
        final MaterialDialog dialog = builder.show();
        editNameInput = (EditText) dialog.getCustomView().findViewById(R.id.ed_whasfake);
        editNameInput.setText(chatAuthor.getName());


        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!editNameInput.getText().toString().trim().equals("")){
                    chatAuthor.setName(editNameInput.getText().toString());
                    contactStore.updateAuthor(chatAuthor);
                    showColorPickerForUser( currentColor,chatAuthor);
                    dialog.cancel();
                }else{
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.coco_enter_name_warning)+"",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Must run before anything that touches these views or contactStore. It also routes the four
     * status icons to this activity's onClick.
     */
    private void bindViews() {
		statusField = findViewById(R.id.edDurumYazısı);
		nameField = findViewById(R.id.ed_isim);
		profileImage = findViewById(R.id.img_profil_foto);
		saveButton = findViewById(R.id.btnKaydet);
		deleteButton= findViewById(R.id.btnSil);
		addMemberLayout= findViewById(R.id.rl_add_new_member);
		onlineOffButton= findViewById(R.id.img_cevrimici_off);
		onlineOnButton= findViewById(R.id.img_cevrimici_on);
		typingOffButton= findViewById(R.id.img_yazıyor_off);
		typingOnButton= findViewById(R.id.img_yazıyor_on);
		backButton= findViewById(R.id.yeni_sohbet_duzenle_geri);
		backLayout= findViewById(R.id.rl_sohbet_duzenle_geri);
		groupChatLayout= findViewById(R.id.ll_group_chat);
		singleChatLayout= findViewById(R.id.ll_single_chat);
		bottomBannerLayout= findViewById(R.id.yeniSohbetDuzenle_linearLayoutBanner2);
		topBannerLayout= findViewById(R.id.yeniSohbetDuzenle_linearLayoutBanner1);
		userList = findViewById(R.id.rvUsers);
		onlineOnButton.setOnClickListener(this);
		onlineOffButton.setOnClickListener(this);
		typingOffButton.setOnClickListener(this);
		typingOnButton.setOnClickListener(this);

		contactStore = ChatDatabase.getInstance(getApplicationContext());

	}

	/**
	 * Shows icons from the exact text of typingStatus and onlineStatus, then loads the photo. A
	 * typing value other than the two known texts leaves both typing icons as the layout set them.
	 * An online value other than the two known texts shows the typing-off icon as well as
	 * online-off.
	 */
	private void populateFields() {
        ChatEntry currentChat = AppState.currentChat;

        if (currentChat != null) {
            nameField.setText(currentChat.getName());
            statusField.setText(AppState.currentChat.getStatusText());

            if (typingStatus.toString().trim().equals("yazıyor...")) {
                typingOnButton.setVisibility(View.VISIBLE);

            } else if(typingStatus.toString().trim().equals("yazmıyor")) {
                typingOffButton.setVisibility(View.VISIBLE);
            }

            if (onlineStatus.toString().trim().equals("çevrimiçi")) {
                onlineOnButton.setVisibility(View.VISIBLE);

            } else {
                if (!onlineStatus.toString().trim().equals("çevrimdışı")) {
                    typingOffButton.setVisibility(View.VISIBLE);
                }
                onlineOffButton.setVisibility(View.VISIBLE);
            }

            // Glide first shows a half-size thumbnail of the stored URI, with a placeholder until
            // it arrives, crops it to a circle, and caches both the source and the result on disk.
            RequestBuilder<Drawable> photoRequest = Glide.with(getApplicationContext()).load(AppState.currentChat.getPhotoUri());
            photoRequest.placeholder(R.mipmap.profil_defauld);
            photoRequest.transition(withCrossFade());
            photoRequest.thumbnail(0.5f);
            photoRequest.transform(new CircleTransform(getApplicationContext()));
            photoRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
            photoRequest.into(profileImage);
        }
    }

	// Grup sohbetse
	private void showGroupChatLayout(){
		groupChatLayout.setVisibility(View.VISIBLE);
	}

	// Tekli sohbetse
	private void showSingleChatLayout(){
		singleChatLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Rebuilds the layout manager and adapter from the database on every call, so adds, renames,
	 * recolours and deletes show at once. The cast needs getAuthors to return an ArrayList, and
	 * the lookup uses AppState.currentChat's id.
	 */
	public void refreshUserList() {
		layoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
		ChatDatabase contactStore = ChatDatabase.getInstance(getApplicationContext());
		ArrayList<ChatAuthor> authors = (ArrayList<ChatAuthor>) contactStore.getAuthors(AppState.currentChat.getId());
		userAdapter = new UserListAdapter(getApplicationContext(), authors);
		userAdapter.setListener(this);
		userList.setLayoutManager(layoutManager);
		userList.setHasFixedSize(true);
		userList.setAdapter(userAdapter);
	}

	@Override
	public void onColorPick(ChatAuthor chatAuthor) {
        showColorPickerForUser(chatAuthor.getColor(),chatAuthor);
    }

	@Override
	public void onEditUser(ChatAuthor chatAuthor) {
        showEditUserDialog(chatAuthor,chatAuthor.getColor());
    }

	@Override
	public void onDeleteUser(ChatAuthor chatAuthor) {
        // Deletes by author id and reloads the list, with no confirmation step.
        contactStore.deleteAuthor(chatAuthor.getId());
        refreshUserList();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick with a non-null URI is taken; a cancelled pick leaves
        // pickedPhotoUri and the shown image unchanged.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Kept only in memory here; the chat record takes this URI when save is pressed.
            pickedPhotoUri = uri.toString();

            if (pickedPhotoUri.toString().trim().equals("kayityok")) {
                // Kayıt yok
            } else{
                // Kayıt oldu kayıt oldu
                RequestBuilder<Drawable> photoRequest = Glide.with(getApplicationContext()).load(uri);
                photoRequest.placeholder(R.mipmap.profil_defauld);
                photoRequest.transition(withCrossFade());
                photoRequest.thumbnail(0.5f);
                photoRequest.transform(new CircleTransform(getApplicationContext()));
                photoRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                photoRequest.into(profileImage);
            }
        }
    }

	@Override
	public void onClick(View view) {
        // Each status pair works as a toggle: tapping the visible icon switches the value and
        // swaps which icon of the pair is shown. INVISIBLE keeps the hidden icon's space, so the
        // pair does not shift.
        switch (view.getId()) {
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
            default:
                break;
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_yeni_sohbet_duzenle);
        StatusBarStyler.apply(getWindow(), getResources());

        toolbar = findViewById(R.id.toolbar_yeni_sohbet_ekle);
        setSupportActionBar(toolbar);

        // bindViews must run before the ad and layout calls below, which use the bound layouts.
        bindViews();

        AdHelper.loadBanner(getApplicationContext(), adView, topBannerLayout, com.google.android.gms.ads.AdSize.j);
        AdHelper.loadBanner(getApplicationContext(), adView, bottomBannerLayout, com.google.android.gms.ads.AdSize.j);

        // The chat type is stored as text and parsed here, so a non-numeric type throws
        // NumberFormatException. Any type other than the single value is treated as a group, and
        // only that path loads the member list.
        if (Integer.parseInt(AppState.currentChat.getType()) == AuthorType.COCO_SINGLE_PIM.getValue()) {
            showSingleChatLayout();
        } else {
            showGroupChatLayout();
            refreshUserList();
        }

        populateFields();

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back in onActivityResult under REQUEST_PICK_IMAGE.
                startActivityForResult(pickIntent, REQUEST_PICK_IMAGE);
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

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatDatabase contactStore = ChatDatabase.getInstance(getApplicationContext());
                // After the chat is deleted, the main screen is started without finishing this
                // one, so this screen stays beneath it on the back stack.
                contactStore.deleteChat(AppState.currentChat, true);

                Intent intent = new Intent(CocoYeniSohbetDuzenlePim.this, CocoMainActivityPim.class);
                startActivity(intent);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim().matches("") is true only for an empty or all-whitespace name, which is
                // refused with a warning.
                if (nameField.getText().toString().trim().matches("")) {
                    Toast.makeText(getApplicationContext(), getResources().getText(R.string.coco_enter_name_warning), Toast.LENGTH_LONG).show();
                } else {
                    ChatDatabase contactStore = ChatDatabase.getInstance(getApplicationContext());
                    // A fresh entry is built instead of editing the current one: id, type, extra
                    // and info are copied over. Concatenating with "" turns a null extra or info
                    // into the text null.
                    ChatEntry contact = new ChatEntry();

                    contact.setId(AppState.currentChat.getId());
                    contact.setType(AppState.currentChat.getType());
                    contact.setName(nameField.getText().toString());
                    contact.setOnlineStatus(onlineStatus);
                    contact.setTypingStatus(typingStatus);
                    contact.setStatusText(statusField.getText().toString());
                    contact.setExtra(AppState.currentChat.getExtra() + "");
                    contact.setInfo(AppState.currentChat.getInfo() + "");

                    // If the sentinel is still set, no new photo was picked and the existing photo
                    // URI is carried over. Otherwise both branches do the same store, state update
                    // and navigation.
                    if (pickedPhotoUri.toString().trim().equals("kayityok")) {
                        contact.setPhotoUri(AppState.currentChat.getPhotoUri());
                        contactStore.updateChat(contact);
                        // All four AppState references are pointed at the saved entry, so screens
                        // that read any of them see the edited chat.
                        AppState.currentChat = AppState.current = AppState.instance = AppState.user = contact;
                        statusField.setText("");
                        nameField.setText("");

                        // A fromChatScreen of 1 continues to the message screen; any other value returns
                        // to the main screen.
                        if (AppState.fromChatScreen == 1) {
                            startActivity(new Intent(CocoYeniSohbetDuzenlePim.this,
                                    CocoMesajYazActivityPim.class));
                        } else {
                            startActivity(new Intent(CocoYeniSohbetDuzenlePim.this,
                                    CocoMainActivityPim.class));
                        }
                    } else {
                        contact.setPhotoUri(pickedPhotoUri);
                        contactStore.updateChat(contact);
                        AppState.currentChat = AppState.current = AppState.instance = AppState.user = contact;
                        statusField.setText("");
                        nameField.setText("");
                        if (AppState.fromChatScreen == 1) {
                            startActivity(new Intent(CocoYeniSohbetDuzenlePim.this,
                                    CocoMesajYazActivityPim.class));
                        } else {
                            startActivity(new Intent(CocoYeniSohbetDuzenlePim.this,
                                    CocoMainActivityPim.class));
                        }
                    }
                }
            }
        });

        addMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddUserDialog("");
            }
        });
    }

	@Override
	public void onDestroy() {

        // Each lifecycle hook checks adView for null and forwards pause, resume or destroy only
        // when a view is held.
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
