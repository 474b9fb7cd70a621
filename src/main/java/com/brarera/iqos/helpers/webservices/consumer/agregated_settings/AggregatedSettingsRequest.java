/*
 * Describes the GET of the consumer service's ConsumerAggregatedSettings path; the
 * aggregated-settings callbacks pass its response body to SettingsApplier. The request has no
 * body, query parameters or custom headers, so each of the three builder methods returns null and
 * only the config shapes the request.
 */
package com.brarera.iqos.helpers.webservices.consumer.agregated_settings;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

public class AggregatedSettingsRequest extends AuthenticatedWebService {
    public AggregatedSettingsRequest(final WebserviceCallback webserviceCallback) {
        super(buildConfig(), webserviceCallback);
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

    /**
     * The request is retryable and uses the executor's short timeout. Unlike the feedback and
     * device-usage requests, it is not marked cacheable.
     */
    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerAggregatedSettings")
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withRetryable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }
}
