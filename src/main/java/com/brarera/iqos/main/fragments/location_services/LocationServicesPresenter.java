/*
 * Contract that the location services screen calls for its lifecycle hooks, its activity results
 * and its confirm or skip actions.
 */
package com.brarera.iqos.main.fragments.location_services;

import android.content.Intent;

public interface LocationServicesPresenter {

    void initLocationHelper();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSkip();

    void onConfirm();

    void onDestroy();

    void onPause();

    void onResume();
}
