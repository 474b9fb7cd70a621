package events;

import androidx.annotation.Nullable;

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ConnectionType;

import java.util.Map;

/**
 * "Device Connection Completed": a device's connection (as DeviceConnectStartEvent opened it)
 * succeeded or failed, over the given connection, with the error text on failure.
 */
public class DeviceConnectionEvent extends AmplitudeEvent {

    private final ConnectionType connectionType;
    private final boolean success;
    @Nullable
    private final String errorMessage;

    public DeviceConnectionEvent(Device device, ConnectionType connectionType, boolean success, @Nullable String errorMessage) {
        super(device);
        this.connectionType = connectionType;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    /**
     * A missing error message leaves the key out.
     */
    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        parameters.put("connection_type", connectionType);
        parameters.put("success", success);
        if (errorMessage != null) {
            parameters.put("error_message", errorMessage);
        }
        return parameters;
    }

    @Override
    public String getEventType() {
        return "Device Connection Completed";
    }
}
