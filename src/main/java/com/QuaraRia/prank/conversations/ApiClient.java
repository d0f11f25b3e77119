/*
 * Builds a Retrofit client for the config server, whose one call fetches the config JSON array
 * asynchronously and hands it to a callback.
 */
package com.QuaraRia.prank.conversations;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;

/**
 * The config service. Its address is the setting "coco.config.url" (a system property), which points
 * at this machine: the config server in stubs/ serves the JSON there.
 */
public class ApiClient {
    public interface ConfigService {
        @GET("/config.json")
        void getConfig(Callback<AppConfig[]> callback);
    }

    /**
     * Builds a new adapter on every call; without the system property it falls back to a local
     * default address.
     */
    public static ConfigService getService() {
        return new RestAdapter.Builder()
                .setEndpoint(System.getProperty("coco.config.url", "http://localhost:8080"))
                .build()
                .create(ConfigService.class);
    }
}
