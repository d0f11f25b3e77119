/*
 * Wraps the stored title string; ChatDatabase returns one only when a title row exists and stores
 * getValue() back under that key.
 */
package com.QuaraRia.prank.conversations;

/** The fake app title shown on the main and call screens, stored under "application_name". */
public class AppNameSetting {
    private String value;

    public AppNameSetting(String value) { this.value = value; }

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
