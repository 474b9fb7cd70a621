/*
 * Cacheable GET for a device's product info, with a 60-second timeout. The endpoint version
 * depends on whether a codentify ID was given. The query identifies the device by that ID, or by
 * serial number, except on platforms where the charger feature is enabled, where no identifier is
 * sent. If both identifiers are null, sendRequest sends nothing.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ProductInfoRequest extends AuthenticatedWebService {

    private final String serialNumber;
    private final Device.DevicePlatform deviceWrapper;
    private final String codentifyId;

    public ProductInfoRequest(WebserviceCallback callback, String codentifyId, String serialNumber, Device.DevicePlatform wrapper) {
        // An empty ID counts as missing: a null or empty ID selects v3/ProductInfo, and any other
        // ID selects v2.
        super(createConfig(!(codentifyId == null || codentifyId.isEmpty())), callback);
        this.serialNumber = serialNumber;
        this.deviceWrapper = wrapper;
        this.codentifyId = codentifyId;
    }

    private static RequestConfig createConfig(boolean hasCodentifyId) {

        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath(hasCodentifyId ? "v2/ProductInfo" : "v3/ProductInfo")
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(60_000)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();

        // Example: a null ID and serial S123 on a platform without the charger feature give
        // SerialNumber=S123. With the charger feature the map stays empty.
        if (!DeviceCapabilityChecks.isChargerFeatureEnabled(deviceWrapper)) {
            // A non-empty codentify ID takes precedence, so only one identifier is ever sent.
            if (codentifyId != null && !codentifyId.isEmpty()) {
                params.put("codentifyID", codentifyId);
            } else {
                params.put("SerialNumber", serialNumber);
            }
        }

        return params;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

    @Override
    protected Object createBody() {
        return null;
    }


    @Override
    protected void sendRequest() throws IOException {
        // Only the case where both are null skips the call. An empty ID is not null, so it still
        // sends the request.
        if (codentifyId == null && serialNumber == null) {
            // Nothing to identify the device by, so no request is sent.
        } else {
            super.sendRequest();
        }
    }
}
