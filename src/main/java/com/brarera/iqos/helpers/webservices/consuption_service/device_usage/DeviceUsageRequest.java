/*
 * Describes a cacheable GET of DeviceUsageData/P4DeviceData on the consumption service, expecting
 * JSON, for one device. The serial number is the only request input, sent as the
 * deviceSerialNumber query parameter; the body and custom headers are null.
 */
package com.brarera.iqos.helpers.webservices.consuption_service.device_usage;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class DeviceUsageRequest extends AuthenticatedWebService {

    private final String serialNumber;

    public DeviceUsageRequest(String serialNumber, WebserviceCallback callback) {
        super(buildConfig(), callback);
        this.serialNumber = serialNumber;
    }

    /**
     * No timeout is set here, so the builder's default applies, unlike the short timeout the other
     * requests use.
     */
    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withBaseConfig(ServiceType.CONSUMPTION)
                .withResponseType(ContentType.JSON)
                .withRelativePath("DeviceUsageData/P4DeviceData")
                .withCacheable(true)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        // A new map is built on each call and holds the single parameter. Example: serial ABC
        // yields {deviceSerialNumber: ABC}.
        Map<String, String> params = new HashMap<>();
        params.put("deviceSerialNumber", serialNumber);
        return params;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }
}
