/*
 * Analytics event named Login. Each getParameters call builds a fresh map from the login method's
 * value, the success flag and an optional failure reason.
 */
package v4;

import androidx.annotation.Nullable;

import com.brarera.iqos.main.analytics.amplitude.events.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of a login attempt: the method, whether it succeeded and, for a failure, why.
 */
public class LoginAnalyticsEvent implements AnalyticsEvent {

    private final LoginMethod method;
    private final boolean success;
    @Nullable
    private final String failureReason;

    public LoginAnalyticsEvent(LoginMethod method, boolean success, @Nullable String failureReason) {
        this.method = method;
        this.success = success;
        this.failureReason = failureReason;
    }

    @Override
    public String getEventType() {
        return "Login";
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        // getValue is called on the method here, so a null method throws at this point rather than
        // when the event is built.
        parameters.put("method", method.getValue());
        parameters.put("success", success);
        // A null reason leaves failure_reason out of the map instead of sending null.
        if (failureReason != null) {
            parameters.put("failure_reason", failureReason);
        }
        return parameters;
    }
}
