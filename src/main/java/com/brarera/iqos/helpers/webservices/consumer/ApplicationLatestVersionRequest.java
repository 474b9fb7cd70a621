/*
 * Asks the update service, not the consumer service, for the latest application version with a
 * cacheable, short-timeout GET. The query always names the Android platform, and the "l" header is
 * filled from the stored language preference or, when none is stored, from the locale manager. No
 * body is sent, and the config from the static builder is handed to the superclass with the
 * caller's callback.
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
import com.brarera.iqos.reader.helpers.AppPreferences;

import app.locale.LocaleManager;

public class ApplicationLatestVersionRequest extends AuthenticatedWebService {

    private static RequestConfig buildRequest() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.UPDATE)
                .withRelativePath("ApplicationLatestVersion")
                .withMethod(HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        Map<String, String> headers = new HashMap<>();
        // The stored language wins; the locale manager is asked only when the preference is null,
        // and either value is upper-cased, so a stored "en" goes out as "EN".
        String language = AppPreferences.getInstance().getLanguage();
        if (language != null) {
            headers.put("l", language.toUpperCase());
        } else {
            headers.put("l", LocaleManager.getInstance().resolveLanguage().toUpperCase());
        }
        return headers;
    }

    @Override
    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        // Fixed value; this is the only query parameter the request carries.
        params.put("platform", "Android");
        return params;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    public ApplicationLatestVersionRequest(WebserviceCallback callback) {
        super(buildRequest(), callback);
    }

}
