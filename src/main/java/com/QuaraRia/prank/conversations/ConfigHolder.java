/*
 * Both fields hold the same entry and are set together by AppResumeHandler; both stay null until a
 * fetch succeeds.
 */
package com.QuaraRia.prank.conversations;

/** The config entry for this app, once loaded; the main screen reads it as instance. */
public class ConfigHolder {
    public static AppConfig config, instance;
}
