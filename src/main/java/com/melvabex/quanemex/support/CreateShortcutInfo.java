package com.melvabex.quanemex.support;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Groups what a shortcut needs: an id, an Intent to launch, a Bitmap icon and a label. Fill it
 * either through the four-argument constructor or through the no-argument one followed by the
 * setters. No field is checked, so any of them may stay null.
 */
public class CreateShortcutInfo {
    private String id;
    private Intent shortcutIntent;
    private Bitmap icon;
    private String label;

    /**
     * Leaves every field null until its setter is called.
     */
    public CreateShortcutInfo() {
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Intent getShortcutIntent() {
        return shortcutIntent;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShortcutIntent(Intent shortcutIntent) {
        this.shortcutIntent = shortcutIntent;
    }

    /**
     * Stores the given references as they are; the Intent and Bitmap are shared with the caller,
     * not copied.
     */
    public CreateShortcutInfo(String id, Intent shortcutIntent, Bitmap icon, String label) {
        this.id = id;
        this.shortcutIntent = shortcutIntent;
        this.icon = icon;
        this.label = label;
    }
}
