/*
 * Authenticated, retryable POST to DeviceUsageData/Statistic/CalculatedDataPopupDisplayed on the
 * consumption service. It sends no body, no extra headers and no parameters, so the path alone
 * identifies the call.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

public class CalculatedDataPopupDisplayedRequest extends AuthenticatedWebService {

    public CalculatedDataPopupDisplayedRequest(final WebserviceCallback callback) {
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
        return null;
    }

    /**
     * Public, unlike the other requests' configs, and sets neither a timeout nor a cacheable flag.
     */
    public static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(HttpMethod.POST)
                .withBaseConfig(ServiceType.CONSUMPTION)
                .withRetryable(true)
                .withRelativePath("DeviceUsageData/Statistic/CalculatedDataPopupDisplayed")
                .build();
    }
}
