/*
 * Analytics event built from a device, a success flag and an optional error; getParameters turns
 * these into a fresh map under fixed keys.
 */
package registration;

import androidx.annotation.Nullable;

import com.brarera.iqos.main.analytics.amplitude.events.AnalyticsEvent;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.HashMap;
import java.util.Map;

/**
 * A device's registration to the user's account finished, successfully or with an error.
 */
public class RegistrationEvent implements AnalyticsEvent {

    private final Device device;
    private final boolean success;
    @Nullable
    private final Object error;

    public RegistrationEvent(Device device, boolean success, @Nullable Object error) {
        this.device = device;
        this.success = success;
        this.error = error;
    }

    @Override
    public String getEventType() {
        return "Registration Completed";
    }

    /**
     * A missing error leaves the key out.
     */
    @Override
    public Map<String, Object> getParameters() {
        // A new map is made on each call, so a caller can change it without touching the event.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("device", device);
        parameters.put("success", success);
        if (error != null) {
            // The error can be any object; String.valueOf stores its toString text, which for an
            // exception is its class name and message.
            parameters.put("error_message", String.valueOf(error));
        }
        return parameters;
    }
}
