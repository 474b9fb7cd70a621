/*
 * Fetches a media item's content from the content service, using the path the media reports. The
 * result is saved to a file, with a 180000 ms (three-minute) timeout. The request is retryable, so
 * AuthenticatedWebService requires a valid non-anonymous token before sending it.
 */
package com.brarera.iqos.helpers.webservices;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.BaseMedia;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class ContentWebService extends AuthenticatedWebService {
    private final BaseMedia media;

    public ContentWebService(BaseMedia media, WebserviceCallback callback) {
        super(buildManager(media.getMediaPath()), callback);
        this.media = media;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    /**
     * Puts the media's MIME type ahead of JSON, for example image/png,application/json.
     */
    @Override
    protected Map<String, String> createCustomHeaders() {
        HashMap<String, String> headers = new HashMap();

        headers.put(ACCEPT, media.getMimeType() + "," + ACCEPT_JSON);

        return headers;
    }

    @Override
    protected Map<String, String> createParams() {
        return null;
    }

    /**
     * Static and called before the media field is assigned, so it takes the path as an argument.
     */
    private static RequestConfig buildManager(String mediaPath) {

        RequestConfig requestConfig = new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONTENT)
                .withRelativePath(mediaPath)
                .withMethod(HttpMethod.GET)
                .withRetryable(true)
                .withWebContent(true)
                .withSaveToFile(true)
                .withTimeout(180000)
                .build();

        return requestConfig;
    }
}
