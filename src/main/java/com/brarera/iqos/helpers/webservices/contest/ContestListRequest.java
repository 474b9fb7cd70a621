/*
 * Fetches the contest list for the current consumer with a cacheable GET to the consumption
 * service, using a short timeout. The consumer is identified only through a custom header holding
 * getAnonymizedConsumerId. No identifying query parameter or body is sent.
 */
package com.brarera.iqos.helpers.webservices.contest;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class ContestListRequest extends AuthenticatedWebService {

    /**
     * Static so it can run inside the constructor's super call.
     */
    private static RequestConfig buildRequestConfig(){
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMPTION)
                .withRelativePath("ConsumerContest/GetContestListByConsumerId")
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    public ContestListRequest(WebserviceCallback callback) {
        super(buildRequestConfig(), callback);
    }

    @Override
    protected Map<String, String> createParams() {
        // An empty map rather than null, unlike ConsumerContentRequest, which returns null here.
        return new HashMap<>();
    }

    @Override
    protected Map<String, String> createCustomHeaders(){
        // A fresh map is built on each call, and the consumer id is read from the base class at
        // that moment.
        final Map<String, String> headers = new HashMap<>();
        headers.put("c", getAnonymizedConsumerId());
        return headers;
    }

    @Override
    protected Object createBody() {
        return null;
    }
}
