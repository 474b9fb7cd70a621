/*
 * Requests the subtitle list of one video as raw JSON from the video host's API. It builds the
 * absolute URL from the subdomain, photo id and token. The config sets none of the retryable,
 * cacheable or follow-redirects flags. With those flags off, AuthenticatedWebService sends the
 * request at once and adds no Authorization header.
 */
package com.brarera.iqos.helpers.webservices;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.Map;

public class SubtitleListWebService extends AuthenticatedWebService {

    /**
     *
     * @param subdomain - used to download subtitles
     * @param photoId - used to download subtitles
     * @param token - used to download subtitles
     * @param callback - receives the subtitle list response
     */
    public SubtitleListWebService(String subdomain, String photoId, String token, WebserviceCallback callback) {
        super(buildManager(subdomain, photoId, token), callback);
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
     * For subdomain abc, photoId 123 and token tok, the query becomes
     * photo_id=123&token=tok&format=json&raw on that subdomain's /api/photo/subtitle/list path.
     * None of the values are URL-encoded.
     */
    private static RequestConfig buildManager(String subdomain, String photoId, String token) {

        String fullUrl = "https://" + subdomain + ".23video.com/api/photo/subtitle/list?photo_id=" + photoId + "&token=" + token + "&format=json&raw";

        RequestConfig requestConfig = new RequestConfig.RequestConfigBuilder()
                .withFullUrl(fullUrl)
                .withMethod(HttpMethod.GET)
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();

        return requestConfig;
    }
}
