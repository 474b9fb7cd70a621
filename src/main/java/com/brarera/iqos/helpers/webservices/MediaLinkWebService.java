/*
 * Calls the media service's link endpoint with GET, passing one media id as the MediaGuid
 * parameter. The config is cacheable, so AuthenticatedWebService accepts any unexpired token,
 * anonymous or not. Without one, it queues the request for a token refresh before sending.
 */
package com.brarera.iqos.helpers.webservices;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class MediaLinkWebService extends AuthenticatedWebService {

    private final String mediaGuid;

    public MediaLinkWebService(String mediaId, WebserviceCallback callback) {
        super(buildManager(), callback);
        this.mediaGuid = mediaId;
    }

    /**
     * Builds a new map on each call from the id given to the constructor. A null id is put in as
     * is.
     */
    @Override
    protected Map<String, String> createParams() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("MediaGuid", mediaGuid);
        return paramsMap;
    }

    @Override
    protected HashMap<String, String> createCustomHeaders() {
        return null;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    private static RequestConfig buildManager() {

        RequestConfig requestConfig = new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.MEDIA)
                .withRelativePath("link")
                .withMethod(HttpMethod.GET)
                .withCacheable(true)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();

        return requestConfig;
    }
}
