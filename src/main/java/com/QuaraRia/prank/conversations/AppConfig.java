/*
 * Holds one entry of the config array as plain strings, one per JSON field, and does no parsing or
 * checks of its own.
 */
package com.QuaraRia.prank.conversations;

/**
 * One entry of the remote config, read by Gson from the config server's JSON array under these field
 * names. Flags are off only when they read "false".
 */
public class AppConfig {
    /**
     * A field missing from the JSON stays null; callers match an entry to this app by packageName
     * and compare the flags as text.
     */
    private String packageName, adsEnabled, adUnitId, updateFlag, updatePackage, messageFlag, message, noticeFlag, notice;

    public String getPackageName() { return packageName; }
    public String getAdsEnabled() { return adsEnabled; }
    public String getAdUnitId() { return adUnitId; }
    public String getUpdateFlag() { return updateFlag; }
    public String getUpdatePackage() { return updatePackage; }
    public String getMessageFlag() { return messageFlag; }
    public String getMessage() { return message; }
    public String getNoticeFlag() { return noticeFlag; }
    public String getNotice() { return notice; }
}
