/*
 * Base for activities tied to the app session's background work. onPause marks the activity
 * paused, turns test mode on and stops the data update manager. onResume reverses the flag and
 * test mode, may relaunch the splash screen, and re-enables data refresh. It starts device
 * registration only when devices are waiting to be registered or unregistered. onActivityResult
 * sends the user to pre-sign-up for two request codes.
 */
package com.brarera.iqos.main.activities;

import android.content.Intent;
import android.os.Bundle;

import com.brarera.iqos.helpers.datamanager.DataUpdateManager;
import com.brarera.iqos.helpers.schedulers.DeviceRegistrationScheduler;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.activities.pre_sign_up.PreSignUpActivity;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;

public abstract class SessionActivity extends BaseActivity2 {
    private static final String LOG_TAG = "h";

    protected Runnable pendingAction;
    /**
     * True from onPause until the next onResume.
     */
    private boolean paused;

    public boolean isPaused() {
        return paused;
    }

    public void persistData() {
        DataUpdateManager.getInstance().stop();
    }

    public void refreshPendingUploads() {
        DataUpdateManager.getInstance().setRefreshEnabled(true);

        // Either pending list being non-empty is enough to start the scheduler.
        if (!AppPreferences.getInstance().getRegisteringDevices().isEmpty() || !AppPreferences.getInstance().getUnregisteringDevices().isEmpty()) {
            DeviceRegistrationScheduler.getInstance().start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Any result other than 5 replaces this screen with pre-sign-up; request codes other
            // than 4 and 6 are ignored.
            case 4:
                if (resultCode != 5) {
                    startActivity(new Intent(this, PreSignUpActivity.class));
                    finish();
                }
                break;
            case 6:
                // Here a result other than 7 leads to pre-sign-up only when terms still need to be
                // shown.
                if (resultCode != 7) {
                    if (UserManager.getInstance().shouldShowTnC()) {
                        startActivity(new Intent(this, PreSignUpActivity.class));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        paused = true;
        IQOSApplication.setTestMode(true);
        persistData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        paused = false;
        IQOSApplication.setTestMode(false);

        if (this instanceof GlobalActivity && AppPreferences.getInstance().shouldRestartApp()) {
            // The flag is cleared before relaunching so the restart happens once, and the intent
            // flags start the splash screen in a fresh task; uploads are still refreshed
            // afterwards.
            AppPreferences.getInstance().setShouldRestartApp(false);
            final Intent intent = new Intent(this, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        refreshPendingUploads();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
