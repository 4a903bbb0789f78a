package com.devbrackets.android.exomedia.ui.widget.controls;

/**
 * Stand-in for ExoMedia's default playback controls (ExoMedia is not served by Maven Central).
 * The stand-in player has no next or previous buttons, so these settings are only kept.
 */
public class DefaultVideoControls {

    private boolean nextButtonEnabled = true;
    private boolean previousButtonEnabled = true;
    private boolean nextButtonRemoved;
    private boolean previousButtonRemoved;

    public void setNextButtonEnabled(boolean enabled) {
        nextButtonEnabled = enabled;
    }

    public void setPreviousButtonEnabled(boolean enabled) {
        previousButtonEnabled = enabled;
    }

    public void setNextButtonRemoved(boolean removed) {
        nextButtonRemoved = removed;
    }

    public void setPreviousButtonRemoved(boolean removed) {
        previousButtonRemoved = removed;
    }
}
