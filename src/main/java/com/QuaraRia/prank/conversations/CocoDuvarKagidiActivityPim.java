/*
 * Lets the user pick a chat wallpaper. The stored wallpaper is read from ChatDatabase and shown
 * with Glide, and tapping the image opens the gallery so a picked image can be previewed. The
 * buttons write either the pick or "defaultImage" back, then open CocoMesajYazActivityPim.
 * initViews must run before loadWallpaper because it sets settingsManager, deviceRegionChecker and
 * selectedImage. The pending choice lives in a static field, so it is shared across instances of
 * the activity.
 */
package com.QuaraRia.prank.conversations;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

public class CocoDuvarKagidiActivityPim extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    public static int PICK_IMAGE_REQUEST = 1;
    Toolbar toolbar;
    ImageView wallpaperView;
    ImageButton backButton;
    ImageButton actionButton;
    Button defaultButton;
    Button saveButton;
    RelativeLayout backLayout;
    /**
     * Holds the image string the save button stores. It starts as the stored value and is replaced
     * by a picked URI string.
     */
    private static String selectedImage;
    ChatDatabase settingsManager;
    DeviceRegionChecker deviceRegionChecker;

    public void initViews() {
        this.toolbar = findViewById(R.id.toolbar_duvar_kagidi);
        this.wallpaperView = findViewById(R.id.img_duvar_kagidi);
        this.defaultButton = findViewById(R.id.btnDefault);
        this.saveButton = findViewById(R.id.btnKaydet);
        this.backLayout = findViewById(R.id.rl_duvar_kagidi_geri);
        this.backButton = findViewById(R.id.duvar_kagidi_geri);
        this.actionButton = findViewById(R.id.duvar_kagidi_action);

        this.defaultButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.wallpaperView.setOnClickListener(this);
        this.backLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        settingsManager = ChatDatabase.getInstance(this);
        deviceRegionChecker = new DeviceRegionChecker();
        // loadWallpaper calls toString on this value, so the stored wallpaper value must be
        // non-null.
        this.selectedImage = settingsManager.getWallpaper().getValue();
    }


    public void loadWallpaper() {
        RequestBuilder<Drawable> request;
        // "defaultImage" selects the bundled background, loaded by resource id. Any other value is
        // handed to Glide as the stored string, such as a content URI saved after a pick.
        if (this.selectedImage.toString().trim().equals("defaultImage")) {
            request = Glide.with(this).load(Integer.valueOf(R.drawable.coco_mesajyazbg));
        } else {
            request = Glide.with(this).load(settingsManager.getWallpaper().getValue());
        }
        // Options shared by both branches: the bundled background as placeholder, a half-size
        // thumbnail first, a cross-fade, center-crop, and caching of both source and decoded data.
        request.placeholder(R.drawable.coco_mesajyazbg);
        request.transition(withCrossFade());
        request.centerCrop();
        request.thumbnail(0.5f);
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.into(this.wallpaperView);
        // When the region checker refuses the application context, the action button is tinted
        // blue.
        if(!deviceRegionChecker.isAllowed(getApplicationContext())) {

            actionButton.setBackgroundColor(Color.BLUE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled pick or missing data leaves the preview and
        // selectedImage unchanged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == -1 && data != null && data.getData() != null) {
            Uri path = data.getData();
            String imagePath = path.toString();
            if (imagePath != null) {
                RequestBuilder<Drawable> request = Glide.with(this).load(path);
                request.placeholder(R.drawable.coco_mesajyazbg);
                request.transition(withCrossFade());
                request.thumbnail(0.5f);
                request.centerCrop();
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request.into(this.wallpaperView);
                // Only the pending choice changes here; nothing is written until the save button
                // is pressed.
                this.selectedImage = imagePath;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent localIntent;
        // The setting is fetched on every click, and the default and save branches change and
        // write back this same object.
        WallpaperSetting wallpaper = this.settingsManager.getWallpaper();
        switch (view.getId()) {
            case R.id.btnDefault:
                // Storing the sentinel makes loadWallpaper show the bundled background next time.
                wallpaper.setValue("defaultImage");
                this.settingsManager.updateWallpaper(wallpaper);
                localIntent = new Intent(this, CocoMesajYazActivityPim.class);
                break;
            case R.id.btnKaydet:
               wallpaper.setValue(this.selectedImage);
                this.settingsManager.updateWallpaper(wallpaper);
                localIntent = new Intent(this, CocoMesajYazActivityPim.class);
                break;
            case R.id.duvar_kagidi_geri:
            case R.id.rl_duvar_kagidi_geri:
                // The back paths return early, so no chat activity is started.
                onBackPressed();
                return;
            case R.id.img_duvar_kagidi:
                // Opens the gallery picker; its result comes back to onActivityResult under
                // PICK_IMAGE_REQUEST.
                startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST);
                return;
            default:
                return;
        }
        // Only the default and save cases reach this line, and they are the only ones that assign
        // localIntent.
        startActivity(localIntent);
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_duvar_kagidi);

        StatusBarStyler.apply(getWindow(), getResources());

        // The order is needed: initViews binds the toolbar and fields, then the toolbar becomes
        // the action bar, then loadWallpaper reads selectedImage.
        initViews();
        setSupportActionBar(this.toolbar);
        loadWallpaper();
    }
}
