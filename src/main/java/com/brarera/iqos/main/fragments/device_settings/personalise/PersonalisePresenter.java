/*
 * Base presenter for device personalisation screens: it watches one charger device's connection
 * and charge state and reports two events to subclasses, onDisconnected and onStateChanged. start2
 * loads the device from deviceObservable. onResume registers a connection callback, a state
 * listener and a status listener with the DeviceConnectionHelper singleton, and onPause removes
 * them, so they are live only between resume and pause. The three listeners are built once in the
 * constructor, so the same instances go to the add and remove calls. plugState is the only value
 * the status listener keeps between callbacks.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise;

import androidx.annotation.NonNull;

import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.device_connection.NoOpDeviceConnectionListener;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.viewpresenter.FragmentPresenter;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

/**
 * T is the concrete view type; the base class only sees FragmentPresenter, so the view is also
 * kept here as T and returned by getViewTarget.
 */
public abstract class PersonalisePresenter<T extends FragmentPresenter> extends BasePresenter<FragmentPresenter> implements PersonaliseView {

    protected final static String TAG = "e";



    private final T view;
    /**
     * Null until start2 finds a device; every add and remove helper checks it, so calls made
     * before that do nothing.
     */
    protected ChargerDevice device;

    /**
     * These three are created in the constructor and reused, so onPause removes exactly the
     * instances that onResume registered.
     */
    private final NoOpDeviceConnectionListener connectionCallback;
    private final DeviceConnectionHelper.DeviceStateListener connectionListener;
    private final DeviceConnectionHelper.DeviceStatusListener stateListener;

    /**
     * Last charge state reported by the status listener; it is null until the first report, which
     * is only recorded and never triggers onStateChanged.
     */
    private DeviceChargeState.DeviceState plugState;

    public PersonalisePresenter(final T view) {
        super(view);

        this.view = view;

        this.connectionCallback = createConnectionCallback();
        this.connectionListener = createConnectionListener();
        this.stateListener = createStateListener();
    }

    private void loadDevice() {
        // If deviceObservable yields nothing, device keeps its current value.
        deviceObservable().ifPresent(this::setDevice);
    }

    private void removeConnectionListener() {
        if (device != null) {
            DeviceConnectionHelper.getInstance().removeStateListener(device, connectionListener);
        }
    }

    private void removeStateListener() {
        // Only devices that support the platform ever get a status listener, so only they are
        // unregistered here.
        if (device != null && device.supportsPlatform()) {
            DeviceConnectionHelper.getInstance().removeStatusListener(device, stateListener);
        }
    }

    private void addConnectionListener() {
        if (device != null) {
            DeviceConnectionHelper.getInstance().addStateListenerWithState(device, connectionListener);
        }
    }

    private void addStateListener() {
        // The status listener is registered only for platform devices that currently have a holder
        // device; for any other device, charge and status changes are not observed.
        if (device != null && device.supportsPlatform() && device.getHolderDevice() != null) {
            DeviceConnectionHelper.getInstance().addStatusListener(device, stateListener);
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume, so no callback reaches the screen while it is paused.
        DeviceConnectionHelper.getInstance().removeConnectionCallback(connectionCallback);
        removeConnectionListener();
        removeStateListener();
    }

    @Override
    public void onResume() {
        DeviceConnectionHelper.getInstance().addConnectionCallback(connectionCallback);
        addConnectionListener();
        addStateListener();
    }

    private void setDevice(final Device device) {
        // The cast throws ClassCastException if the loaded device is not a ChargerDevice.
        this.device = (ChargerDevice) device;
    }

    private DeviceConnectionHelper.DeviceStateListener createConnectionListener() {
        return new DeviceConnectionHelper.DeviceStateListener() {
            @Override
            public void onStateChanged(ConnectionState state, ConnectionType type) {
                // Only disconnection is acted on; every other connection state is ignored.
                if(state == ConnectionState.STATE_DISCONNECTED) {
                    onDisconnected();
                }
            }

            @Override
            public void onConnectionUpdated(final DeviceConnection.ConnectionStatus status) {
                if(status.isDisconnected()) {
                    onDisconnected();
                }
            }
        };
    }

    private DeviceConnectionHelper.DeviceStatusListener createStateListener() {
        return new DeviceConnectionHelper.DeviceStatusListener() {
            @Override
            public void onConnectionStateChanged(final DeviceConnection.ConnectionStatus status) {
                // A disconnect that arrives on the status channel is reported as onStateChanged,
                // not onDisconnected.
                if(status.isDisconnected()) {
                    onStateChanged();
                }
            }

            @Override
            public void onChargeState(DeviceChargeState.DeviceState state) {
                // Fires only on a real transition, because the first report is just stored and
                // repeats are ignored. Example: UNPLUGGED then UNPLUGGED does nothing; a stored
                // state followed by UNPLUGGED fires; a change to any other state fires only when
                // the device has holder vibration.
                if (plugState != null && plugState != state) {
                    if (state == DeviceChargeState.DeviceState.UNPLUGGED || device.hasHolderVibration()) {
                        onStateChanged();
                    }
                }
                // Stored whether or not the change fired, so the next callback compares against
                // the latest state.
                plugState = state;
            }
        };
    }

    private NoOpDeviceConnectionListener createConnectionCallback() {
        return new NoOpDeviceConnectionListener() {
            @Override
            public void onError2(final DeviceConnection connection) {
                // getConnectionState() is compared against STATE_DISCONNECTED; any other value is
                // ignored.
                if(connection.getConnectionState() == ConnectionState.STATE_DISCONNECTED) {
                    // Qualified so that it calls the presenter's method rather than one on the
                    // anonymous listener.
                    PersonalisePresenter.this.onDisconnected();
                }
            }
        };
    }

    /**
     * Invoked for a disconnect seen through the connection callback or the state listener.
     */
    protected abstract void onDisconnected();

    /**
     * Invoked for a disconnect on the status listener or for a qualifying charge-state transition.
     */
    protected abstract void onStateChanged();

    @Override
    public void start2() {
        // Must run before onResume registers listeners, because each registration depends on
        // device.
        loadDevice();
    }


    @NonNull
    @Override
    public T getViewTarget() {
        // Returns the view that was passed to the constructor.
        return view;
    }
}
