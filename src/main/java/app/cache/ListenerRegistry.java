/*
 * Keeps a process-wide map from each charger device to the listeners that want its open and close
 * events, and fans those events out to them. Registration, removal and notification all
 * synchronize on the map itself, so no two of them interleave. A device's entry is created on its
 * first register and removed once its last listener is unregistered.
 */
package app.cache;

import com.annimon.stream.Stream;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerRegistry {

    /**
     * Static, so one registry is shared by all callers; keyed by ChargerDevice, so lookups depend
     * on that class's equals and hashCode.
     */
    private static final Map<ChargerDevice, List<Listener>> listeners = new HashMap<>();

    public static void register(ChargerDevice device, Listener listener) {
        synchronized (listeners) {
            List<Listener> deviceListeners = listeners.get(device);
            if (deviceListeners == null) {
                deviceListeners = new ArrayList<>();
                listeners.put(device, deviceListeners);
            }
            // There is no duplicate check: the same listener registered twice fires twice, and one
            // unregister removes only one copy.
            deviceListeners.add(listener);
        }
    }

    public static void unregister(ChargerDevice device, Listener listener) {
        synchronized (listeners) {
            List<Listener> deviceListeners = listeners.get(device);
            if (deviceListeners != null) {
                deviceListeners.remove(listener);
                if (deviceListeners.isEmpty()) {
                    listeners.remove(device);
                }
            }
        }
    }

    private void notifyOpened(final ChargerDevice device) {
        synchronized (listeners) {
            List<Listener> deviceListeners = listeners.get(device);
            if (deviceListeners != null) {
                // Listeners are called in registration order while the map lock is held.
                Stream.of(deviceListeners)
                        .forEach(Listener::onOpened);
            }
        }
    }

    private void notifyClosed(final ChargerDevice device) {
        synchronized (listeners) {
            List<Listener> deviceListeners = listeners.get(device);
            if (deviceListeners != null) {
                Stream.of(deviceListeners)
                        .forEach(Listener::onClosed);
            }
        }
    }

    public interface Listener {
        void onOpened();
        void onClosed();
    }

}
