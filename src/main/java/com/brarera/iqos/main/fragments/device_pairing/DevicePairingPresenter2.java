/*
 * Presenter contract for the device pairing screen: the fragment forwards lifecycle, video player
 * and button callbacks through it, and implementers share its three string key constants and a
 * 5000 ms delay value.
 */
package com.brarera.iqos.main.fragments.device_pairing;

import android.media.MediaPlayer;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface DevicePairingPresenter2 extends BundleHandler, PairingFlow {

    String IS_OPEN_FROM_GLOBAL_ACTIVITY_KEY = "IS_OPEN_FROM_GLOBAL_ACTIVITY_KEY";
    String IS_HOLDER_PROCEED_WITHOUT_REGISTRATION = "IS_HOLDER_PROCEED_WITHOUT_REGISTRATION";
    String HOLDER_CODENTIFY_KEY = "HOLDER_CODENTIFY_KEY";

    int DELAY_MILLIS = 5000;

    void onBackPressed();

    void onDestroy();

    void onPause();

    void onResume();

    void onViewReady();

    void onStart();

    void onPlayerPrepared(final MediaPlayer mp);

    void onVideoRendering();

    void onStartRequested();

    void onNextRequested();

    void onSkipRequested();

    void onRegisterRequested();
}
