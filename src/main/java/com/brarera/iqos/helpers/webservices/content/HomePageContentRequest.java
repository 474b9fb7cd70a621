/*
 * Requests home page content for a set of consumer ids with an authenticated, retryable POST to
 * the content service, using a short timeout. createBody compares the given ids with the home page
 * devices stored in UserManager. It adds the stored article ids and expiration time only when they
 * are non-empty. The payload builder is then serialized to JSON with JsonUtils' Gson.
 */
package com.brarera.iqos.helpers.webservices.content;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import app.json.JsonUtils;

import java.util.Map;
import java.util.Set;

@Instrumented
public class HomePageContentRequest extends AuthenticatedWebService {

    private final Set<String> consumerIds;

    public HomePageContentRequest(Set<String> consumerIds, WebserviceCallback callback) {
        super(buildRequestConfig(), callback);
        this.consumerIds = consumerIds;
    }

    private static RequestConfig buildRequestConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withBaseConfig(ServiceType.CONTENT)
                .withRelativePath("HomePageContent")
                .withRetryable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    @Override
    protected Object createBody() {
        final homepage.ContentPayloadBuilder builder = new homepage.ContentPayloadBuilder();
        builder.setConsumerIds(consumerIds);

        // True whenever the stored set differs from the requested one. For example, stored {A} and
        // requested {A, B} gives true. Set.equals ignores order, so the same ids in any order give
        // false.
        builder.setConsumerIdsChanged(!UserManager.getInstance().getHomePageDevices().equals(consumerIds));

        // Both stored values are expected to be non-null, since isEmpty is called on them
        // directly. Empty values are skipped, so the builder keeps whatever it holds by default
        // for those fields.
        final Set<String> homePageArticleIds = UserManager.getInstance().getHomePageArticleIds();
        if (!homePageArticleIds.isEmpty()) {
            builder.setArticleIds(homePageArticleIds);
        }

        final String homePageExpirationDateTime = UserManager.getInstance().getHomePageExpirationDateTime();
        if (!homePageExpirationDateTime.isEmpty()) {
            builder.setExpirationDateTime(homePageExpirationDateTime);
        }

        return JsonUtils.getGson().toJson(builder);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }
}
