/*
 * Operations the tip opening screen delegates to its presenter: content binding, video start,
 * curtain toggling, navigation and lifecycle hooks.
 */
package com.brarera.iqos.main.fragments.tips.opening;

import android.media.MediaPlayer;

import com.brarera.iqos.viewpresenter.BundleHandler;

@Deprecated
public interface TipsOpeningPresenter extends BundleHandler {

    void bindContent();
    void startVideo(MediaPlayer mediaPlayer);
    void openContent();
    void onPause();
    void onResume();
    void showCurtain();
    void hideCurtain();
}
