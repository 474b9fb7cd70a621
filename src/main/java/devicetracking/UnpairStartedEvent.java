package devicetracking;

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

/**
 * "Unpair Started": the user started unpairing a charger. Only the base parameters are sent.
 */
public class UnpairStartedEvent extends AmplitudeEvent {

    public UnpairStartedEvent(ChargerDevice charger) {
        super(charger);
    }

    @Override
    public String getEventType() {
        return "Unpair Started";
    }
}
