package registrationtracking;

import com.brarera.iqos.main.analytics.amplitude.events.AmplitudeEvent;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

/**
 * "Registration Started": a charger's registration to the user's account was sent; its end is
 * registration.RegistrationEvent ("Registration Completed"). Only the base parameters are sent.
 */
public class RegisterStartedEvent extends AmplitudeEvent {

    public RegisterStartedEvent(ChargerDevice charger) {
        super(charger);
    }

    @Override
    public String getEventType() {
        return "Registration Started";
    }
}
