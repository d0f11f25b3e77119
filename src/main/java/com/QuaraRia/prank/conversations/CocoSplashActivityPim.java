/*
 * A splash screen that fetches the remote app config, may show an interstitial ad, and then opens
 * either the welcome or the main activity. onCreate calls checkNetworkAndLoadConfig, which shows a
 * retry dialog when there is no network. Otherwise it fetches the configs if ConfigHolder has
 * none, keeps the entry whose package name matches this app, and calls loadAd. loadAd reaches
 * goNext directly when ads are off or not configured, or later through the ad listener once the ad
 * closes or fails to load. goNext picks the next screen with FirstRunChecker.
 */
package com.QuaraRia.prank.conversations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import retrofit.RetrofitError;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class CocoSplashActivityPim extends androidx.appcompat.app.AppCompatActivity {

    // DEĞİŞKENLER
    private FirstRunChecker firstRunChecker;
    private TextView statusText;
    private com.google.android.gms.ads.AdRequest adRequest;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    private void loadAd() {
        if(ConfigHolder.config != null) {
            // Ads run unless the flag is exactly "false" after trimming; the comparison is
            // case-sensitive, so "FALSE" still enables them, while a null ad unit id skips them.
            if(!ConfigHolder.config.getAdsEnabled().trim().equals("false") && ConfigHolder.config.getAdUnitId() != null){
                interstitialAd = new com.google.android.gms.ads.InterstitialAd(CocoSplashActivityPim.this);
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                interstitialAd.setAdUnitId(ConfigHolder.config.getAdUnitId());
                interstitialAd.loadAd(adRequest);
                // Every listener path ends in goNext except onAdLoaded, which shows the ad and
                // leaves goNext to onAdClosed.
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        goNext();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) { // reklam yüklemesi başarısız olursa
                        super.onAdFailedToLoad(errorCode);
                        goNext();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        interstitialAd.show();
                    }
                });
            }
            else
                goNext();
        }
        else
            goNext();
    }

    private void goNext() {
    // Yönlendirme
        if(firstRunChecker.isFirstRun())
            startActivity(new Intent(CocoSplashActivityPim.this, CocoWelcomeActivityPim.class));
        else
            startActivity(new Intent(CocoSplashActivityPim.this, CocoMainActivityPim.class));
        // Finishing takes the splash off the back stack, so pressing back from the next screen
        // does not return here.
        finish();
    }

    private void checkNetworkAndLoadConfig()  {
    // Ağ bağlantısını kontrol et ve config yükle
        if (!NetworkChecker.isNetworkAvailable(CocoSplashActivityPim.this)) {
            showErrorDialog(getString(R.string.coco_Network_connection_error__please_try_again_later_pim));
        } else if (ConfigHolder.config == null) {
            ApiClient.getService().getConfig(
                new retrofit.Callback<AppConfig[]>() {
                @Override
                public void success(AppConfig[] appConfig, retrofit.client.Response response) {
                    if (appConfig != null) {
                        for (int i = 0; i < appConfig.length; i++) {
                            // Only an entry whose trimmed package name matches this app is kept,
                            // in both holder fields, and it starts ad loading.
                            if (appConfig[i].getPackageName().trim().toString().equals("com.QuaraRia.prank.conversations")) {
                                ConfigHolder.config = ConfigHolder.instance = appConfig[i];
                                loadAd(); //yukleme basarili, reklam yukle
                            }
                        }
                        // uygun config bulunamadiysa yonlendir
                        if (ConfigHolder.config == null) goNext();
                    } else {
                        ConfigHolder.config = null;
                        goNext();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // config yukleme basarisiz
                    ConfigHolder.config = null;
                    // A failed request clears the config and offers a retry dialog instead of
                    // moving on.
                    showErrorDialog(getString(R.string.coco_An_error_occurred__please_try_again_ater__pim));
                }
            });
        } else { loadAd(); }
    }

    private void showErrorDialog(String message) {
    // hata ekranı
        final MaterialDialog dialog;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(CocoSplashActivityPim.this);
        builder.title("" + getResources().getString(R.string.coco_app_name));
        builder.content(message);
        builder.positiveText("" + getResources().getString(R.string.coco_Try_Again_pim));
        builder.negativeText("" + getResources().getString(R.string.coco_Cancel_pim));
        builder.positiveColor(getResources().getColor(R.color.colorPrimary));
        builder.negativeColor(getResources().getColor(R.color.colorPrimary));
        dialog = builder.show();

        // Bir seçenek seçilme durumunda olacaklar
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry runs the whole check again, which can reopen this dialog; cancel finishes
                // this activity and the ones below it in its task.
                checkNetworkAndLoadConfig();
                dialog.cancel();
            }
        });
        dialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                finishAffinity();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarStyler.apply(getWindow(), getResources());
        setContentView(R.layout.coco_activity_splash_pim);

        statusText = findViewById(R.id.txt_splash_status);
        ConnectionStatus connectionStatus = new ConnectionStatus();
        if (!connectionStatus.isConnected(this)) {
            statusText.setText("Splash");
        }
        // Must be set before checkNetworkAndLoadConfig, since every path that ends in goNext reads
        // it.
        firstRunChecker = new FirstRunChecker(CocoSplashActivityPim.this);
        checkNetworkAndLoadConfig();
    }
}
