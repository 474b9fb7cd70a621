package com.brarera.iqos.main.fragments.device_pairing;

import android.media.MediaPlayer;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.viewpresenter.BundleHandler;

/**
 * Presenter contract for device pairing. It covers lifecycle forwarding, video player events and
 * button requests from the fragment.
 */
public interface DevicePairingPresenter2 extends BundleHandler {

    String IS_OPEN_FROM_GLOBAL_ACTIVITY_KEY = "IS_OPEN_FROM_GLOBAL_ACTIVITY_KEY";
    String IS_HOLDER_PROCEED_WITHOUT_REGISTRATION = "IS_HOLDER_PROCEED_WITHOUT_REGISTRATION";
    String HOLDER_CODENTIFY_KEY = "HOLDER_CODENTIFY_KEY";

    /**
     * 5000 ms, that is five seconds.
     */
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

    /**
     * Each annotated name matches its constant, so JSON strings map one-to-one. NONE carries no
     * annotation, and Gson uses its constant name.
     */
    enum PairingStep {

        @SerializedName("PAIRING_REMOVE_SEAL") PAIRING_REMOVE_SEAL,
        @SerializedName("PAIRING_TURN_OFF_STEP") PAIRING_TURN_OFF_STEP,
        @SerializedName("PAIRING_TURN_ON_STEP") PAIRING_TURN_ON_STEP,
        @SerializedName("PAIRING_FOUNDED_STEP") PAIRING_FOUNDED_STEP,
        @SerializedName("PAIRING_PAIRED_STEP") PAIRING_PAIRED_STEP,

        NONE
    }
}
