/*
 * Resets a charger device through its connection's session. When the charger supports the platform
 * and has a ready holder attached, the holder's session is finished first and only then is the
 * charger reset. Each step fetches the session from DeviceConnectionHelper, tracks a started event
 * and hands a CompletionCallback to the session. That callback tracks a finished event and reports
 * to the ResetListener. During the charger reset the helper is put into suppressed mode, and
 * ResetCallback lifts it on failure, ready and success. A missing connection cancels at once.
 */
package com.brarera.iqos.helpers.reset_device;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.IqosCommandFailException;

import app.dispatch.CompletionCallback;
import app.dispatch.BooleanDispatcher;
import app.dispatch.UamServiceClient;

import events.ResetDeviceFinishedEvent;
import analytics.events.ResetDeviceStartedEvent;

import org.jetbrains.annotations.NotNull;

public class DeviceResetter {
    public interface ResetListener {

        void onSuccess();

        void onCancel();

    }

    public static final String TAG = "e";

    /**
     * Empty when DeviceConnectionHelper has no connection for the device; both callers treat that
     * as a cancel.
     */
    private Optional<UamServiceClient> fetchResetResult(ChargerDevice wrapper) {
        return Optional.ofNullable(DeviceConnectionHelper.getInstance().getConnection(wrapper))
                .map(DeviceConnection::getSession);
    }


    private static void handleResetSuccess(ChargerDevice wrapper, CompletionCallback callback, UamServiceClient uamServiceClient) {
        DeviceConnectionHelper.getInstance().setSuppressed(true);
        Analytics.INSTANCE.track(new ResetDeviceStartedEvent(wrapper, DeviceConnectionHelper.getInstance().getConnectionType(wrapper)));
        uamServiceClient.reset(callback);
    }

    /**
     * Holder step: the started event is tracked for the holder only when one is attached, and
     * finish rather than reset is sent on the session.
     */
    private static void handleResetFinished(ChargerDevice wrapper, CompletionCallback callback, UamServiceClient uamServiceClient) {
        if (wrapper.getHolderDevice() != null) {
            Analytics.INSTANCE.track(new ResetDeviceStartedEvent(wrapper.getHolderDevice(),
                    DeviceConnectionHelper.getInstance().getConnectionType(wrapper)));
        }
        uamServiceClient.finish(callback);
    }


    private void resetDeviceDirect(final ChargerDevice wrapper, final ResetListener listener) {
        CompletionCallback callback = new ResetCallback(listener,wrapper);
        fetchResetResult(wrapper).ifPresentOrElse(
                uamServiceClient -> handleResetSuccess(wrapper, callback, uamServiceClient),
                () -> onResetFailed(listener));
    }

    private static void onResetFailed(ResetListener listener) {
        listener.onCancel();
    }

    private void resetConnectedDevice(ChargerDevice wrapper, ResetListener listener) {
        CompletionCallback callback = new ResetAnalyticsCallback(wrapper, listener);
        fetchResetResult(wrapper).ifPresentOrElse(
                uamServiceClient -> handleResetFinished(wrapper, callback, uamServiceClient),
                () -> onResetAborted(listener));
    }

    private static void onResetAborted(ResetListener listener) {
        listener.onCancel();
    }

    public void resetDevice(final ChargerDevice wrapper, final ResetListener listener) {
        // Example: a charger with supportsPlatform true and a holder whose isReadyToUse is true
        // goes through the holder finish first; a null or not-ready holder sends the charger
        // straight to the direct reset.
        if (wrapper.supportsPlatform() && wrapper.getHolderDevice() != null && wrapper.getHolderDevice().isReadyToUse()) {
            resetConnectedDevice(wrapper, listener);
        } else {
            resetDeviceDirect(wrapper, listener);
        }
    }

    /**
     * Single shared instance, created when DeviceResetterHolder is first loaded.
     */
    public static DeviceResetter getInstance() {
        return DeviceResetterHolder.INSTANCE;
    }

    private static class DeviceResetterHolder {
        final static DeviceResetter INSTANCE = new DeviceResetter();
    }

    /**
     * Static because it needs only its two fields; it is the last callback on both reset paths.
     */
    private static class ResetCallback  implements  CompletionCallback {

        private final ResetListener listener;
        private final ChargerDevice wrapper;

        public ResetCallback(ResetListener listener, ChargerDevice wrapper) {
            this.listener = listener;
            this.wrapper = wrapper;
        }

        @Override
        public void onCommandFailed(@NonNull @NotNull IqosCommandFailException e) {
            DeviceConnectionHelper.getInstance().setSuppressed(false);
            listener.onCancel();
        }

        @Override
        public void onReady() {
            Analytics.INSTANCE.track(new ResetDeviceFinishedEvent(wrapper, DeviceConnectionHelper.getInstance().getConnectionType(wrapper), false));
            DeviceConnectionHelper.getInstance().setSuppressed(false);
            listener.onCancel();
        }

        @Override
        public void onSuccess() {
            DeviceConnectionHelper.getInstance().setSuppressed(false);
            Analytics.INSTANCE.track(new ResetDeviceFinishedEvent(wrapper, DeviceConnectionHelper.getInstance().getConnectionType(wrapper), true));
            listener.onSuccess();
        }

        @Override
        public void onBoolean(Boolean result) {
            BooleanDispatcher.dispatchSuccess(this, result);
        }

        @Override
        public void onSuccess(Object result) {
            BooleanDispatcher.dispatchBoolean(this, result);
        }
    }

    /**
     * Non-static because onSuccess calls the enclosing resetDeviceDirect, which chains the charger
     * reset after the holder's session has finished.
     */
    private class ResetAnalyticsCallback implements CompletionCallback  {

        private final ChargerDevice wrapper;
        private final ResetListener listener;

        public ResetAnalyticsCallback(ChargerDevice wrapper, ResetListener listener) {
            this.wrapper = wrapper;
            this.listener = listener;
        }

        @Override
        public void onReady() {
            if (wrapper.getHolderDevice() != null) {
                Analytics.INSTANCE.track(new ResetDeviceFinishedEvent(wrapper.getHolderDevice(),
                        DeviceConnectionHelper.getInstance().getConnectionType(wrapper), false));
            }
            listener.onCancel();
        }

        @Override
        public void onSuccess() {
            if (wrapper.getHolderDevice() != null) {
                Analytics.INSTANCE.track(new ResetDeviceFinishedEvent(wrapper.getHolderDevice(),
                        DeviceConnectionHelper.getInstance().getConnectionType(wrapper), true));
            }
            // Only a successful holder finish goes on to the charger reset; onReady and a failed
            // command cancel.
            resetDeviceDirect(wrapper, listener);
        }

        @Override
        public void onCommandFailed(@NonNull @NotNull IqosCommandFailException e) {
            // Unlike ResetCallback, it clears no suppression, because this path has not switched
            // it on yet.
            listener.onCancel();
        }

        @Override
        public void onBoolean(Boolean result) {
            BooleanDispatcher.dispatchSuccess(this, result);
        }

        @Override
        public void onSuccess(Object result) {
            BooleanDispatcher.dispatchBoolean(this, result);
        }
    }
}
