/*
 * Asks the consumer service's FirmwareUpdateGateway for a device's firmware. It POSTs a
 * FirmwareUrlRequest that describes a GET to /devices/{number}/firmware?version={version}. The
 * target path therefore travels in the JSON body rather than in the request path. Whether the
 * request is retryable or cacheable depends on login state when the config is built.
 */
package com.brarera.iqos.helpers.webservices.firmware;

import androidx.annotation.NonNull;

import com.obdefen.support.webservices.WebserviceRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.firmware.request.FirmwareUrlRequest;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.Map;

@Instrumented
public class FirmwareUpdateRequest extends AuthenticatedWebService {

    private final Device device;

    public FirmwareUpdateRequest(@NonNull Device device, FirmwareResponseCallback callback) {
        super(buildRequestConfig(), callback);
        this.device = device;
    }

    private static RequestConfig buildRequestConfig() {
        final RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withRelativePath("FirmwareUpdateGateway");

        // Logged-in users get a retryable request and everyone else a cacheable one. The choice is
        // made once, in the constructor's super call, so a later login change does not affect an
        // existing request.
        if (UserManager.getInstance().isLoggedIn()) {
            builder.withRetryable(true);
        } else {
            builder.withCacheable(true);
        }

        return builder.build();
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Object createBody() {

        final FirmwareUrlRequest body = new FirmwareUrlRequest();
        // For device number 123 and firmware version 1.2 this gives
        // "/devices/123/firmware?version=1.2". A null value is concatenated as the text "null".
        final String urlAction = "/devices/" + device.getDeviceNumber() + "/firmware?version=" + device.getFirmwareVersion();
        body.setUrlAction(urlAction);
        body.setHttpMethod("GET");

        return GsonHelper.getGson().toJson(body);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }
}
