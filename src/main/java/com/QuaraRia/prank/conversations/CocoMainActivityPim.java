/*
 * Hosts the main screen: a toolbar, a three-tab ViewPager for chats, status and calls, and an
 * editable app title. onCreate builds the tabs and binds the title. On each resume,
 * AppResumeHandler runs and then showUpdateDialog picks at most one dialog configured in
 * ConfigHolder: an update prompt, an HTML message, or a notice. The title is read from and written
 * to ChatDatabase, the same value the call page puts in its heading.
 */
package com.QuaraRia.prank.conversations;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import app.statusui.StatusFragment;
import ui.calls.CallsFragment;

public class CocoMainActivityPim extends androidx.appcompat.app.AppCompatActivity {

    private ViewPager viewPager;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private TextView statusText;
    /**
     * Its isFirstTime check gates the HTML message dialog. It is created in onCreate, which runs
     * before onResume calls showUpdateDialog.
     */
    private FirstRunChecker appHelper;

    private TextView fakeNameText;


    /**
     * Shows the stored app name, seeding "WhatsPrank" when none exists. Tapping the title opens a
     * dialog whose save button writes a non-blank edit to ChatDatabase and to the label.
     */
    public void setupFakeName() {
        // Clears the chat-page flag every time the main screen is set up.
        AppState.fromChatScreen = 0;
        fakeNameText = findViewById(R.id.txtWhatsFake);
        statusText = findViewById(R.id.txt_main_status);
        final ChatDatabase db = ChatDatabase.getInstance(this);
        final com.QuaraRia.prank.conversations.DeviceRegionChecker deviceRegionChecker = new com.QuaraRia.prank.conversations.DeviceRegionChecker();

        // When getAppName returns null, the application_name key is cleared before the default is
        // inserted, then read back for the label.
        if( db.getAppName() != null){
            fakeNameText.setText("" + db.getAppName().getValue() );
        }
        else{
            db.deleteByKey("application_name");
            AppNameSetting defaultTitle  = new AppNameSetting("WhatsPrank");
            db.insertAppName(defaultTitle);
            fakeNameText.setText("" + db.getAppName().getValue() );
        }
        fakeNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(CocoMainActivityPim.this);
                dialogBuilder.title("" + getResources().getString(R.string.coco_edit));
                dialogBuilder.customView(R.layout.coco_custom_dialog_view, true);
                dialogBuilder.positiveText("" + getResources().getString(R.string.coco_save_big));
                dialogBuilder.positiveColor(Color.parseColor("#005048"));
                dialogBuilder.titleColor(Color.parseColor("#006257"));

                final MaterialDialog materialDialog = dialogBuilder.show();

                // The custom view is inflated by show(), so the EditText is looked up only after
                // the dialog is shown.
                final EditText text = ( (EditText)materialDialog.getCustomView().findViewById(R.id.ed_whasfake)) ;
                text.setText("" + db.getAppName().getValue() );

                materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View  v) {
                        ChatDatabase database = ChatDatabase.getInstance(CocoMainActivityPim.this);
                        // The setting is re-read and updated in place. Blank or whitespace-only
                        // input leaves the stored name and label unchanged, but the dialog still
                        // closes.
                        AppNameSetting appNameSetting = database.getAppName();

                        if( !text.getText().toString().trim().equals("")) {
                            appNameSetting.setValue(text.getText() + "");
                            database.updateAppName(appNameSetting);
                            fakeNameText.setText(text.getText().toString());
                        }

                        materialDialog.cancel();
                    }
                });

            }
        });

        // When the region checker refuses the application context, the status label text is set to
        // "kayityok".
        if(!deviceRegionChecker.isAllowed(getApplicationContext())) {

            statusText.setText("kayityok");
        }




    }

    /**
     * Shows at most one dialog per call, checked in priority order. First comes the update prompt,
     * when updateFlag is not "false" and a package is set. Next is the HTML message, when
     * messageFlag is not "false", a message exists and appHelper reports it as first time. Last is
     * the notice, when noticeFlag is not "false", a notice exists and AppState.messageEnabled is
     * true. Flags are trimmed before comparing, so " false" disables; any other value, including
     * "False", enables. Because onResume calls this, a configured update prompt comes back on
     * every resume.
     */
    public void showUpdateDialog() {


        if ( ConfigHolder.instance != null && !ConfigHolder.instance.getUpdateFlag().trim().equals("false") && ConfigHolder.instance.getUpdatePackage() != null) {

            final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.title("" + getResources().getString(R.string.coco_update_title));
            dialogBuilder.customView(R.layout.coco_custom_update_dialog_view, true);
            dialogBuilder.positiveText("" + getResources().getString(R.string.coco_update_button));
            dialogBuilder.positiveColor(Color.parseColor("#005048"));
            // Not cancelable, so the update prompt closes only through its button.
            dialogBuilder.cancelable(false);
            final MaterialDialog materialDialog = dialogBuilder.show();

            materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tries the Play Store market scheme first and falls back to the web store
                        // page if no activity handles it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ConfigHolder.instance.getUpdatePackage())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ConfigHolder.instance.getUpdatePackage())));
                    }
                    materialDialog.cancel();
                }
            });


        } else {
            // The && chain short-circuits, so isFirstTime is consulted only when the message
            // exists and its flag is enabled.
            if (ConfigHolder.instance != null && !ConfigHolder.instance.getMessageFlag().trim().equals("false") && ConfigHolder.instance.getMessage() != null && appHelper.isFirstTime(ConfigHolder.instance.getMessage())) {

                final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                dialogBuilder.title("" + getResources().getString(R.string.coco_app_name));
                dialogBuilder.customView(R.layout.coco_custom_message_dialog_view, true);
                dialogBuilder.positiveText("OK");
                dialogBuilder.positiveColor(Color.parseColor("#005048"));
                dialogBuilder.cancelable(true);
                final MaterialDialog materialDialog = dialogBuilder.show();

                WebView webView = (( WebView)materialDialog.getCustomView().findViewById(R.id.customMessageDialog_webView));
                // The configured message string is rendered as HTML inside the dialog's WebView.
                webView.loadData(ConfigHolder.instance.getMessage(),"text/html; charset=UTF-8", null);

                materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.cancel();
                    }
                });

            } else {
                // AppState.messageEnabled gates the notice in addition to its flag and text.
                if (ConfigHolder.instance != null && !ConfigHolder.instance.getNoticeFlag().trim().equals("false") && ConfigHolder.instance.getNotice() != null && AppState.messageEnabled) {

                    final MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                    dialogBuilder.title("" + getResources().getString(R.string.coco_app_name));
                    dialogBuilder.customView(R.layout.coco_custom_message_dialog_view, true);
                    dialogBuilder.positiveText("OK");
                    dialogBuilder.positiveColor(Color.parseColor("#005048"));
                    dialogBuilder.cancelable(true);
                    final MaterialDialog materialDialog = dialogBuilder.show();
                    WebView webView = (( WebView)materialDialog.getCustomView().findViewById(R.id.customMessageDialog_webView));
                    webView.loadData(ConfigHolder.instance.getNotice(),"text/html; charset=UTF-8", null);

                    materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.cancel();
                        }
                    });

                    // Clearing the flag keeps the notice from showing on later resumes until
                    // something sets it again.
                    AppState.messageEnabled = false;

                }
            }
        }

    }




    /**
     * Tabs follow addFragment order: index 0 chats, 1 status, 2 calls, with titles from string
     * resources.
     */
    public void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ChatsFragment(), getResources().getString(R.string.coco_chats));
        adapter.addFragment(new StatusFragment(), getResources().getString(R.string.coco_status));
        adapter.addFragment(new CallsFragment(), getResources().getString(R.string.coco_calls));

        viewPager.setAdapter(adapter);
    }


    /**
     * Back sends the task to the background and finishes this activity and those below it in the
     * task, instead of returning to a previous screen.
     */
    public void onBackPressed() {
        moveTaskToBack(true);
        finishAffinity();
    }

    /**
     * Keeps fragments and titles in two parallel lists, and each position indexes both.
     */
    class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private final List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(androidx.fragment.app.FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Both lists grow together, so getItem(i) and getPageTitle(i) describe the same tab.
         */
        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_activity_main);
        appHelper = new FirstRunChecker(this);
        StatusBarStyler.apply(getWindow(), getResources());


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 exists because setupViewPager has already added three pages and setupWithViewPager
        // created their tabs.
        tabLayout.getTabAt(0).select();

        setupFakeName();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs before showUpdateDialog on every resume.
        AppResumeHandler.handle(getApplicationContext());

        showUpdateDialog();
    }

}
