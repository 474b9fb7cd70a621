package com.brarera.iqos.main.fragments.lock_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.brarera.iqos.reader.helpers.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app lock after an under-age entry: a new lock is stored so that later starts stay locked,
 * and the end time PreSignUpActivity passes on is kept as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAppPresenterImplTest {

    @Before
    public void clearLock() {
        AppPreferences.getInstance().clearLockEndTime();
    }

    @Test
    public void newLockStartsNowAndIsStored() {
        long before = System.currentTimeMillis();
        long end = new LockAppPresenterImpl(new LockAppFragment()).resolveLockEndTime();

        assertTrue(end >= before + LockAppPresenterImpl.LOCK_DURATION_MILLIS - 60_000);
        assertEquals(end, AppPreferences.getInstance().getLockEndTime());
    }

    @Test
    public void endTimeFromArgumentsIsKept() {
        LockAppFragment fragment = new LockAppFragment();
        Bundle args = new Bundle();
        args.putLong("LOCK_END_TIME_KEY", 12345L);
        fragment.setArguments(args);

        assertEquals(12345L, new LockAppPresenterImpl(fragment).resolveLockEndTime());
        assertEquals(-1L, AppPreferences.getInstance().getLockEndTime());
    }
}
