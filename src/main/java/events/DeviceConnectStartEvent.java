/*
 * Adds the connection type to the parameters that the AmplitudeEvent base builds for the device.
 * DeviceConnectionEvent later reports the outcome under the same connection_type key.
 */
package events;

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqossdk.connection.ConnectionType;

import java.util.Map;

/**
 * "Device Connection Started": the app started connecting a device over the given connection.
 */
public class DeviceConnectStartEvent extends AmplitudeEvent {

    private final ConnectionType connectionType;

    public DeviceConnectStartEvent(Device device, ConnectionType connectionType) {
        super(device);
        this.connectionType = connectionType;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        // The key is put into the base's map, so the device parameters and the connection type are
        // sent together in one map.
        parameters.put("connection_type", connectionType);
        return parameters;
    }

    @Override
    public String getEventType() {
        return "Device Connection Started";
    }
}
