package com.brarera.iqossdk.connection;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarera.iqossdk.connection.manager.ConnectionManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the SDK tests share: waiting for work on the SDK's own threads while the main looper and
 * the clock move on, and dropping the ConnectionManager singleton between tests.
 */
public final class SdkTestSupport {
    private SdkTestSupport() {
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void resetConnectionManager() throws ReflectiveOperationException {
        Field instance = ConnectionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
