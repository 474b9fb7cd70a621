/*
 * Authenticated, retryable DELETE on RevokeNotificationToken on the consumer service that
 * identifies this handset only by its device GUID, sent as the DeviceToken parameter. It carries
 * no body and no custom headers. Unlike registration, it sends no token or device details.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

import app.devicesettings.DeviceSettingsManager;

public class RevokeNotificationTokenRequest extends AuthenticatedWebService {

    public RevokeNotificationTokenRequest(final WebserviceCallback callback) {
        super(buildConfig(), callback);
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> parameters = new HashMap<>();
        // Uses the same GUID source as RegisterMobileDeviceRequest, so both calls name the device
        // the same way.
        parameters.put("DeviceToken", DeviceSettingsManager.getInstance().getDeviceGuid());

        return parameters;
    }

    private static RequestConfig buildConfig() {
        RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("RevokeNotificationToken")
                .withMethod(HttpMethod.DELETE);
        // Retry is set on the builder after the chain, the same as chaining it.
        builder.withRetryable(true);
        return builder.build();
    }
}
