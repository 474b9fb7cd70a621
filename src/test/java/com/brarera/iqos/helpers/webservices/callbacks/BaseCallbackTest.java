package com.brarera.iqos.helpers.webservices.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * What every web service callback learns from an error reply or a failed call before the screen's
 * own handling runs (the screens call super.onResponse / super.onException first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BaseCallbackTest {

    @Test
    public void anErrorReplyGivesItsMessageAndOnly426AsksForAnUpgrade() {
        BaseCallback callback = new BaseCallback();

        callback.onResponse("{\"Message\":\"Wrong password\"}", 401);
        assertEquals("Wrong password", callback.errorMessage);
        assertFalse(callback.isUpgradeRequired());

        // With no activity on screen the upgrade popup has nowhere to go; the flag is still set.
        callback.onResponse("{\"Message\":\"Version not supported\"}", BaseCallback.UPGRADE_REQUIRED);
        assertEquals("Version not supported", callback.errorMessage);
        assertTrue(callback.isUpgradeRequired());
    }

    @Test
    public void aConnectionFailureKeepsItsMessageAndCountsAsAConnectionError() {
        BaseCallback callback = new BaseCallback();
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");

        callback.onException(timeout);

        assertEquals("timeout", callback.errorMessage);
        assertTrue(BaseCallback.isConnectionError(timeout));
        assertTrue(BaseCallback.isConnectionError(new ConnectException()));
        assertFalse(BaseCallback.isConnectionError(new IllegalStateException()));
    }
}
