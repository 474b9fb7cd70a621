package com.brarera.iqos.main.fragments.lock_app;

import android.os.Bundle;
import android.text.format.DateFormat;

import com.brarera.iqos.helpers.TimeUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the app locked after an under-age entry. PreSignUpActivity opens this screen with the
 * stored lock end time while it lies ahead; the age gate opens it without one, and the lock then
 * starts now and is stored, so every later start lands here until it ends.
 */
public class LockAppPresenterImpl extends BasePresenter<LockAppView> implements LockAppPresenter {

    /**
     * How long a new lock lasts.
     */
    static final long LOCK_DURATION_MILLIS = TimeUnit.HOURS.toMillis(24);

    public LockAppPresenterImpl(LockAppView view) {
        super(view);
    }

    /**
     * The end time from the arguments, or a new lock that starts now (server time) and is stored.
     */
    long resolveLockEndTime() {
        Bundle args = getViewTarget().getArguments();
        if (args != null && args.containsKey("LOCK_END_TIME_KEY")) {
            return args.getLong("LOCK_END_TIME_KEY");
        }
        long lockEndTime = AppPreferences.getInstance().getLockEndTime();
        if (lockEndTime == -1 || lockEndTime <= TimeUtils.getServerTimeMillis()) {
            lockEndTime = TimeUtils.getServerTimeMillis() + LOCK_DURATION_MILLIS;
            AppPreferences.getInstance().setLockEndTime(lockEndTime);
        }
        return lockEndTime;
    }

    @Override
    public void onViewReady() {
        long lockEndTime = resolveLockEndTime();
        String description = ConfigurationManager.getInstance().localize("APP_LOCKED_DESCRIPTION");
        if (description != null && getHostActivity() != null) {
            Date end = new Date(lockEndTime);
            String until = DateFormat.getDateFormat(getHostActivity()).format(end) + " "
                    + DateFormat.getTimeFormat(getHostActivity()).format(end);
            getViewTarget().getDescriptionText().setTextSaveStyle(String.format(description, until));
        }
    }

    /**
     * Back leaves the app instead of returning to the age gate.
     */
    @Override
    public void onLoadFailed() {
        withActivity(activity -> activity.finish());
    }

    @Override
    public void onPause() {
        runOnScreenReady(null);
    }

    @Override
    public void onResume() {
        runOnScreenReady(this::onLoadFailed);
    }
}
