/*
 * Queries product activation for one device with a retryable, short-timeout GET to the consumer
 * service's ProductActivation path. The identifier passed in becomes the DeviceSerialNumber query
 * parameter; there is no body and no custom header.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import java.util.HashMap;
import java.util.Map;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

public class ProductActivationRequest2 extends AuthenticatedWebService {

    private final String deviceSerialNumber;

    /**
     * The codentifyID argument is the value later sent as DeviceSerialNumber.
     */
    public ProductActivationRequest2(String codentifyID, WebserviceCallback callback) {
        super(buildRequest(), callback);
        this.deviceSerialNumber = codentifyID;
    }

    private static RequestConfig buildRequest() {
        return new RequestConfig.RequestConfigBuilder().withBaseConfig(ServiceType.CONSUMER).withRelativePath("ProductActivation").withMethod(HttpMethod.GET).withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS).withRetryable(true).build();
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        // Put in unchecked, so a null identifier lands in the map as a null value.
        params.put("DeviceSerialNumber", deviceSerialNumber);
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
