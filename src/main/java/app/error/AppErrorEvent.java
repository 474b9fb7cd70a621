/*
 * Turns an ErrorInfo into an analytics event named appError, copying the error's category and
 * description into a parameter bundle. The bundle is filled once in the constructor and returned
 * as is by getParameters.
 */
package app.error;

import android.os.Bundle;

import com.brarera.iqos.main.analytics.firebase.events.AnalyticsEvent;
import com.brarera.iqos.main.analytics.firebase.events.ProductCodeResolver;
import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class AppErrorEvent implements AnalyticsEvent {

    private final Bundle parameters = new Bundle();

    public AppErrorEvent(ErrorInfo errorInfo) {
        // A null error leaves the bundle empty instead of failing, so the event then carries no
        // error fields.
        if (errorInfo != null) {
            this.parameters.putString("errorType", errorInfo.getName());
            this.parameters.putString("errorDescription", errorInfo.getDescription());
        }
    }

    @Override
    public String getProductCode(DevicePlatform platform) {
        // Product code lookup is handed to the shared resolver, with this event and the given
        // platform.
        return ProductCodeResolver.resolveProductCode(this, platform);
    }

    @Override
    public String getName() {
        return "appError";
    }

    @Override
    public Bundle getParameters() {
        return parameters;
    }
}
