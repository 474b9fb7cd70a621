/*
 * Actions the check-updates screen asks of its presenter, from loading through lifecycle.
 */
package com.brarera.iqos.main.fragments.check_updates;

public interface CheckUpdatesPresenter {

    void loadDevice();

    void openFirmwareUpdate();

    void onResume();

    void onPause();

    void onDataError();

    void onLoadFailed();

}
