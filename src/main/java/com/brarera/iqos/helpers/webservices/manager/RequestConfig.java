package com.brarera.iqos.helpers.webservices.manager;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;

/**
 * Encapsulation for default webservice configuration.
 * Implementation of builder pattern.
 *
 *
 * @see com.brarera.iqos.helpers.webservices.manager.RequestConfig.RequestConfigBuilder
 */

public class RequestConfig {
    /**
     * Method type.
     * <p>
     * Default value: GET.
     */
    private HttpMethod method = HttpMethod.GET;
    /**
     * Identifier if request is cacheable or not.
     * <p>
     * Default value: false.
     */
    private boolean cacheable;
    /**
     * Identifier if request is retryable or not.
     * Default value: false.
     */
    private boolean retryable;
    /**
     * Identifier if request is for web content.
     * If true, web content manager will execute request, otherwise web service manager will execute it.
     * <p>
     * Default value: false.
     */
    private boolean webContent;

    /**
     * Identifier if response should be written to file or not.
     * <p>
     * Default value: false.
     */
    private boolean saveToFile;
    /**
     * Response type.
     */
    private ContentType responseType;
    /**
     * Max time in milliseconds until for request to be handled.
     * <p>
     * Default value: 60000 milliseconds.
     */
    private int timeout = 60_000;
    /**
     * Identifier if redirects should be followed or not.
     */
    private boolean followRedirects;
    /**
     * Identifier if SSL certificates should be verified or not.
     */
    private boolean verifyCertificates;

    /**
     * When set, this URL is returned by getUrl as it is, and baseUrl and relativePath are ignored.
     */
    private String fullUrl;

    private String baseUrl;

    private String relativePath;

    /**
     * Get URL based on parameters provided to {@link RequestConfigBuilder}.
     * If {@link RequestConfigBuilder#withFullUrl(String)} is called that is full URL used.
     * If {@link RequestConfigBuilder#withBaseConfig(ServiceType)} and {@link RequestConfigBuilder#withRelativePath(String)} are called then both {@link #baseUrl} and {@link #relativePath} are used.
     *
     * @return full URL
     */
    public String getUrl() {
        if (fullUrl == null) {
            return baseUrl + relativePath;
        }
        return fullUrl;
    }

    /**
     * Override default base url and then call {@link RequestConfig#getUrl()} to retrieve it.
     * A trailing "/" is appended when missing.
     * @param baseUrl
     */
    public void setBaseUrl(String baseUrl) {
        if(baseUrl == null  || !baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        this.baseUrl = baseUrl;
    }

    /**
     * Empty constructor. To create and RequestConfig, use {@link RequestConfigBuilder}
     */
    private RequestConfig() {

    }

    /**
     * @return Response type.
     */
    public ContentType getResponseType() {
        return responseType;
    }

    /**
     * Get method type
     *
     * @return {@link #method}
     */
    public HttpMethod getMethod() {
        return method;
    }

    /**
     * Get timeout
     *
     * @return {@link #timeout}
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Get cacheable
     *
     * @return {@link #cacheable}
     */
    public boolean isCacheable() {
        return cacheable;
    }

    /**
     * Get retryable
     *
     * @return {@link #retryable}
     */
    public boolean isRetryable() {
        return retryable;
    }

    /**
     * Get web content
     *
     * @return {@link #webContent}
     */
    public boolean isWebContent() {
        return webContent;
    }

    /**
     * Get save to file
     *
     * @return {@link #saveToFile}
     */
    public boolean isSaveToFile() {
        return saveToFile;
    }

    public boolean isVerifyCertificates() {
        return verifyCertificates;
    }

    /**
     * Get follow redirects
     *
     * @return {@link #followRedirects}
     */
    public boolean isFollowRedirects() {
        return followRedirects;
    }

    /**
     * Builder used to create instance of {@link RequestConfig}.
     */
    public static class RequestConfigBuilder {
        /**
         * Every call mutates this single instance, and build returns it rather than a copy, so
         * with* calls made after build also change configs already handed out.
         */
        private final RequestConfig request = new RequestConfig();

        public RequestConfigBuilder withBaseConfig(ServiceType service) {
            // A full URL and a base/relative URL cannot both be set, whichever order the calls
            // come in. The check tests for null, so withFullUrl(null) does not block this call.
            if (request.fullUrl != null) {
                throw new IllegalArgumentException("Full URL was already set");
            }
            // The service URL goes through setBaseUrl, so it gets the trailing "/" normalization.
            request.setBaseUrl(service.getUrl());
            return this;
        }

        public RequestConfigBuilder withRelativePath(String path) {
            if (request.fullUrl != null) {
                throw new IllegalArgumentException("Full URL was already set");
            }
            request.relativePath = path;
            return this;
        }

        public RequestConfigBuilder withFullUrl(String url) {
            if (request.baseUrl != null || request.relativePath != null) {
                throw new IllegalArgumentException("RRPService or relative URL was already set");
            }
            request.fullUrl = url;
            return this;
        }

        /**
         * Create instance of RequestConfig.
         *
         * @return instance of Request config.
         */
        public RequestConfig build() {
            return request;
        }

        public RequestConfigBuilder withCacheable(boolean cacheable) {
            request.cacheable = cacheable;
            return this;
        }

        public RequestConfigBuilder withRetryable(boolean retryable) {
            request.retryable = retryable;
            return this;
        }

        public RequestConfigBuilder withWebContent(boolean webContent) {
            request.webContent = webContent;
            return this;
        }

        public RequestConfigBuilder withResponseType(ContentType responseType) {
            request.responseType = responseType;
            return this;
        }

        public RequestConfigBuilder withMethod(HttpMethod method) {
            request.method = method;
            return this;
        }

        /**
         * This value becomes the connection's read timeout. The connect timeout is fixed
         * separately at 7500 ms.
         */
        public RequestConfigBuilder withTimeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public RequestConfigBuilder withFollowRedirects(boolean followRedirects) {
            request.followRedirects = followRedirects;
            return this;
        }

        public RequestConfigBuilder withSaveToFile(boolean saveToFile) {
            request.saveToFile = saveToFile;
            return this;
        }

        public RequestConfigBuilder withVerifyCertificates(boolean verifyCertificates) {
            request.verifyCertificates = verifyCertificates;
            return this;
        }

    }
}
