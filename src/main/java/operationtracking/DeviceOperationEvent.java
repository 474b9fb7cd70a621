package operationtracking;

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ConnectionType;

import java.util.Map;

/**
 * "Device Operation Completed": a device reported the result of an operation it ran (success or
 * failure), with the connection it is reached over (null when unknown).
 */
public class DeviceOperationEvent extends AmplitudeEvent {

    private final boolean success;
    private final ConnectionType connectionType;

    public DeviceOperationEvent(Device device, boolean success, ConnectionType connectionType) {
        super(device);
        this.success = success;
        this.connectionType = connectionType;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        parameters.put("success", success);
        parameters.put("connection_type", connectionType);
        return parameters;
    }

    @Override
    public String getEventType() {
        return "Device Operation Completed";
    }
}
