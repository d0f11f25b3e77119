/*
 * A mutable holder for the chat wallpaper value, read with getValue and replaced in place with
 * setValue.
 */
package com.QuaraRia.prank.conversations;

/** The chat wallpaper: an image URI, or "defaultImage" for the bundled one. */
public class WallpaperSetting {
    private String value;

    public WallpaperSetting(String value) { this.value = value; }

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
