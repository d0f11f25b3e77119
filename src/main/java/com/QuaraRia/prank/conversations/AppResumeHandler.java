/*
 * Fetches the config again in the background and stores the entry whose package name matches this
 * app into both ConfigHolder fields.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Runs when a screen that reads the config resumes: with none held (the splash found none, or the
 * process was restarted) and a network, it asks the config server again.
 */
public class AppResumeHandler {
    public static void handle(final Context context) {
        // Skips the request when a config is already held or the device is offline, so requests go
        // out only until one succeeds.
        if (ConfigHolder.config != null || !NetworkChecker.isNetworkAvailable(context)) return;
        ApiClient.getService().getConfig(new Callback<AppConfig[]>() {
            @Override
            public void success(AppConfig[] configs, Response response) {
                if (configs == null) return;
                // Each match overwrites the previous one, so with duplicate entries the last wins;
                // with no match the holder stays null for the next resume.
                for (AppConfig config : configs) {
                    if (config.getPackageName().trim().equals(context.getPackageName())) {
                        ConfigHolder.config = ConfigHolder.instance = config;
                    }
                }
            }

            // Failures are ignored: the holder stays null and the next resume tries again.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }
}
