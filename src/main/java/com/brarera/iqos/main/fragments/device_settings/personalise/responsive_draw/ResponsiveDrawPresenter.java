/*
 * Declares the pattern name strings and the argument key that holds the initial mode. It also
 * declares the lifecycle and action calls the responsive draw fragment forwards to its presenter.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw;

public interface ResponsiveDrawPresenter {
    String ALLEGRO = "ALLEGRO";
    String BUBBLY = "BUBBLY";
    String SIREN = "SIREN";
    String TRIPLET = "TRIPLET";
    String VIVALDI = "VIVALDI";
    String CRESCENDO = "CRESCENDO";
    String DISABLED = "DISABLED";
    String INITIAL_RESPONSIVE_FLOW_MODE_KEY = "INITIAL_RESPONSIVE_FLOW_MODE_KEY";

    void start();

    void onLoadFailed();

    void onSave();

    void onPause();

    void onResume();
}
