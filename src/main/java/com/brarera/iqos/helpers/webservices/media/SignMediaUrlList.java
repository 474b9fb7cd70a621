/*
 * Builds an authenticated POST request to the media service at v2/SignMediaUrlList, sending the
 * given file names as a JSON array under "mediaName". The request uses the short timeout and is
 * marked cacheable, and its redirect handling depends on the isPush flag passed in. The request
 * supplies no query parameters and no extra headers. The static getFlexibleEnvPath is a separate
 * helper that puts an environment folder in front of a relative path.
 */
package com.brarera.iqos.helpers.webservices.media;

import androidx.annotation.Keep;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
@Keep
public class SignMediaUrlList extends AuthenticatedWebService {
    private static final String TAG = SignMediaUrlList.class.getSimpleName();

    /**
     * createBody reads this list directly in a for-each loop, so it must be non-null by the time
     * the body is built.
     */
    List<String> fileNames;

    /**
     * Defaults isPush to false, so this form of the request does not follow redirects.
     */
    public SignMediaUrlList(List<String> fileNames, WebserviceCallback callback) {
        this(fileNames, callback, false);
    }

    public SignMediaUrlList(List<String> fileNames, WebserviceCallback callback, boolean isPush) {
        super(createConfig(isPush), callback);
        this.fileNames = fileNames;
    }

    /**
     * isPush affects only whether redirects are followed; the method, service, path, timeout and
     * cacheable flag are the same in both cases.
     */
    private static RequestConfig createConfig(boolean isPush) {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withBaseConfig(ServiceType.MEDIA)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .withRelativePath("v2/SignMediaUrlList")
                .withCacheable(true)
                .withFollowRedirects(isPush)
                .build();
    }

    @Keep
    public static String getFlexibleEnvPath(String baseUrl) {
        // A null base returns null, and no environment lookup happens.
        if (baseUrl == null) {
            return null;
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale. Example: environment
        // "QA" outside production gives "qa/" + baseUrl, and in production gives "qa/prd/" +
        // baseUrl.
        String environmentPart = ConfigurationManager.getInstance().getEnvironment().toLowerCase(Locale.ROOT) + "/";
        if (DeviceUtils.isProduction()) {
            environmentPart += "prd/";
        }
        return environmentPart + baseUrl;
    }

    @Override
    protected Object createBody() {
        JSONObject body = new JSONObject();

        JSONArray fileNamesJson = new JSONArray();
        for (String fileName : fileNames) {
            fileNamesJson.put(fileName);
        }
        // If put throws, the exception is swallowed and the body is sent as an empty JSON object.
        try {
            body.put("mediaName", fileNamesJson);
        } catch (JSONException ignore) {

        }
        // Serialized through the instrumentation wrapper, e.g. files a.png and b.png give
        // {"mediaName":["a.png","b.png"]}.
        return JSONObjectInstrumentation.toString(body);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }
}
