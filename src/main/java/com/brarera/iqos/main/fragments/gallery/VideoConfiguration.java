/*
 * Serializable set of playback flags, so a VideoFragment can receive it through its arguments
 * Bundle under "videoConfiguration". It has plain getters and setters with no validation.
 */
package com.brarera.iqos.main.fragments.gallery;

import java.io.Serializable;

public class VideoConfiguration implements Serializable {

    private boolean gesturesEnabled;
    private boolean useMediaController;
    private boolean hideSystemUi;
    private boolean useSystemIcons;
    private boolean autoStart;

    /**
     * Defaults: gestures are off, while the media controller, hidden system bars, system
     * play/pause icons and autostart are on. In VideoFragment, useMediaController false selects
     * the touch-toggle mode, and gesturesEnabled only takes effect in that mode, because the
     * detector is attached there.
     */
    public VideoConfiguration() {
        gesturesEnabled = false;
        useMediaController = true;
        hideSystemUi = true;
        useSystemIcons = true;
        autoStart = true;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isUseSystemIcons() {
        return useSystemIcons;
    }

    public boolean isGesturesEnabled() {
        return gesturesEnabled;
    }

    public boolean isUseMediaController() {
        return useMediaController;
    }

    public boolean isHideSystemUi() {
        return hideSystemUi;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setUseSystemIcons(boolean useSystemIcons) {
        this.useSystemIcons = useSystemIcons;
    }

    public void setGesturesEnabled(boolean gesturesEnabled) {
        this.gesturesEnabled = gesturesEnabled;
    }

    public void setUseMediaController(boolean useMediaController) {
        this.useMediaController = useMediaController;
    }

    public void setHideSystemUi(boolean hideSystemUi) {
        this.hideSystemUi = hideSystemUi;
    }
}
