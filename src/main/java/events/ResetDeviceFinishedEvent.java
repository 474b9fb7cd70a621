package events;

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ConnectionType;

import java.util.Map;

/**
 * "Reset Device Finished": the end of a device reset that ResetDeviceStartedEvent opened, with the
 * connection it ran over and whether it completed.
 */
public class ResetDeviceFinishedEvent extends AmplitudeEvent {

    private final ConnectionType connectionType;
    private final boolean success;

    public ResetDeviceFinishedEvent(Device device, ConnectionType connectionType, boolean success) {
        super(device);
        this.connectionType = connectionType;
        this.success = success;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        parameters.put("connection_type", connectionType);
        parameters.put("success", success);
        return parameters;
    }

    @Override
    public String getEventType() {
        return "Reset Device Finished";
    }
}
