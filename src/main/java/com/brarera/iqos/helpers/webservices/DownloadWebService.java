/*
 * Fetches an absolute URL with GET and saves the body to a file, with a 180000 ms (three-minute)
 * timeout. It extends the plain request class rather than AuthenticatedWebService, so no token is
 * checked or attached. Its only common header asks for gzip or deflate encoding. SubtitleLoader
 * uses it to fetch subtitle files.
 */
package com.brarera.iqos.helpers.webservices;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class DownloadWebService extends WebserviceRequest {

    public DownloadWebService(String uri, WebserviceCallback callback) {
        super(buildManager(uri), callback);
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCommonHeaders() {
        HashMap<String, String> headers = new HashMap();
        headers.put("Accept-Encoding", "gzip, deflate");
        return headers;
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
     * Uses a full URL instead of a base service config, so the caller must pass a complete address
     * including the scheme.
     */
    private static RequestConfig buildManager(String fullUrl) {

        RequestConfig requestConfig = new RequestConfig.RequestConfigBuilder()
                .withFullUrl(fullUrl)
                .withMethod(HttpMethod.GET)
                .withWebContent(true)
                .withSaveToFile(true)
                .withTimeout(180000)
                .build();

        return requestConfig;
    }
}
