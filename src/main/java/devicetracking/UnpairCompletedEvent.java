package devicetracking;

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import java.util.Map;

/**
 * "Unpair Completed": a charger's unpairing finished; success tells whether the phone's bonded
 * device list changed with it.
 */
public class UnpairCompletedEvent extends AmplitudeEvent {

    private final boolean success;

    public UnpairCompletedEvent(ChargerDevice charger, boolean success) {
        super(charger);
        this.success = success;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        parameters.put("success", success);
        return parameters;
    }

    @Override
    public String getEventType() {
        return "Unpair Completed";
    }
}
