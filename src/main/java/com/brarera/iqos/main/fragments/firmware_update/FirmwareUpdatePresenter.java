package com.brarera.iqos.main.fragments.firmware_update;

/**
 * Lifecycle contract for the update screen's presenter, plus shared limits for checking.
 */
public interface FirmwareUpdatePresenter {
    int MAX_CHECK_ATTEMPTS = 8;
    int CHECK_BATCH_SIZE = 2;
    /**
     * 60 * 1000 = 60000 ms, one minute.
     */
    int CHECK_TIMEOUT_MS = 60 * 1000;

    int RETRY_LIMIT = 3;

    void start();

    void onDestroy();

    void onPause();

    void onResume();
}
