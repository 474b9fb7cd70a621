/*
 * Authenticated DELETE on ConsumerTermAndConditions on the consumer service. It sends the same
 * body shape as the accept request: a JSON array of every non-informational term from the given
 * sources. The anonymized consumer id is sent in header "c", and no query parameters are used. The
 * request uses the short timeout and is marked cacheable.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.brarera.iqos.data.consumer.LegalsSource;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

@Instrumented
public class DeleteConsumerTermsRequest extends AuthenticatedWebService {
    private static final String TAG = "b";

    /**
     * Sources to flatten into the body; they are kept as given and read only when the body is
     * built.
     */
    private final List<? extends LegalsSource> consumerTerms;

    public DeleteConsumerTermsRequest(List<? extends LegalsSource> consumerTerms, WebserviceCallback callback) {
        // The static config goes to super before the terms are stored.
        super(buildConfig(), callback);
        this.consumerTerms = consumerTerms;
    }

    @Override
    protected Object createBody() {
        JSONArray body = new JSONArray();
        try {
            for (LegalsSource consumerTerm : consumerTerms) {
                for (TermsAndConditions termsAndConditions : consumerTerm.getLegals()) {
                    // A source holding only informational terms adds nothing; if every term is
                    // skipped the body is "[]".
                    if (!termsAndConditions.isInformational()) {
                        body.put(LegalsHelper.toJson(termsAndConditions));
                    }
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return JSONArrayInstrumentation.toString(body);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("c", getAnonymizedConsumerId());
        return headers;
    }

    @Override
    protected Map<String, String> createParams() {
        // Everything this request sends is in the body and the header.
        return null;
    }

    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerTermAndConditions")
                .withMethod(HttpMethod.DELETE)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }
}
