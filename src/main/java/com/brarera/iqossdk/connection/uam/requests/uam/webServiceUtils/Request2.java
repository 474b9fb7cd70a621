/*
 * Describes one HTTP call: its target, method, content type, timeout and behavior flags. Instances
 * are made only through RequestBuilder, which writes the private fields directly and refuses to
 * mix a full URL with a base URL or relative path. The address is either fullUrl alone or baseUrl
 * joined to relativePath.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

public class Request2 {

    private String baseUrl;
    private String relativePath;
    private String fullUrl;
    /**
     * Anything the builder leaves unset keeps these defaults: GET, a 60000 ms timeout, and false
     * for every flag.
     */
    private BaseRequest.HttpMethod method = BaseRequest.HttpMethod.GET;
    private ContentType contentType;
    private int timeoutMs = RequestExecutor.DEFAULT_TIMEOUT_MS;
    private boolean cacheable;
    private boolean retryOnFailure;
    private boolean logged;
    private boolean silent;
    private boolean authenticated;
    private boolean rawResponse;

    /**
     * Public, so the base URL can also be supplied after build, outside the builder's checks.
     */
    public void setBaseUrl(final String baseUrl){
        // Adds a trailing slash when it is missing, so "api/v1" becomes "api/v1/" while "api/"
        // stays as is, and a path like "asset/u1" can be appended directly.
        this.baseUrl = baseUrl != null && baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public String getUrl() {
        // A set fullUrl wins. Otherwise, "api/" plus "asset/u1/x" gives "api/asset/u1/x", and a
        // part that was never set appears as "null".
        return fullUrl == null ? baseUrl + relativePath : fullUrl;
    }

    private Request2() {
    }

    public ContentType getContentType() {
        return contentType;
    }

    public BaseRequest.HttpMethod getMethod() {
        return method;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isRetryOnFailure() {
        return retryOnFailure;
    }

    public boolean isLogged() {
        return logged;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isRawResponse() {
        return rawResponse;
    }

    public static class RequestBuilder {

        /**
         * The builder owns one instance and build returns that same object, not a copy, so builder
         * calls made after build still change it.
         */
        private final Request2 request = new Request2();

        public RequestBuilder baseUrl(final String baseUrl) {
            // baseUrl and relativePath are refused once fullUrl is set, and fullUrl is refused
            // once either of them is set.
            if (request.fullUrl != null) {
                throw new IllegalArgumentException("Full URL was already set");
            }
            request.setBaseUrl(baseUrl);
            return this;
        }

        public RequestBuilder relativePath(final String relativePath) {
            if (request.fullUrl != null) {
                throw new IllegalArgumentException("Full URL was already set");
            }
            request.relativePath = relativePath;
            return this;
        }

        public RequestBuilder fullUrl(final String fullUrl) {
            if (request.baseUrl != null || request.relativePath != null) {
                throw new IllegalArgumentException("RRPService or relative URL was already set");
            }
            request.fullUrl = fullUrl;
            return this;
        }

        public Request2 build() {
            return request;
        }

        public RequestBuilder cacheable(final boolean cacheable) {
            request.cacheable = cacheable;
            return this;
        }

        public RequestBuilder retryOnFailure(final boolean retryOnFailure) {
            request.retryOnFailure = retryOnFailure;
            return this;
        }

        public RequestBuilder logged(final boolean logged) {
            request.logged = logged;
            return this;
        }

        public RequestBuilder contentType(final ContentType contentType) {
            request.contentType = contentType;
            return this;
        }

        public RequestBuilder method(final BaseRequest.HttpMethod method) {
            request.method = method;
            return this;
        }

        public RequestBuilder timeoutMs(final int timeoutMs) {
            request.timeoutMs = timeoutMs;
            return this;
        }

        public RequestBuilder rawResponse(final boolean rawResponse) {
            request.rawResponse = rawResponse;
            return this;
        }

        public RequestBuilder silent(final boolean silent) {
            request.silent = silent;
            return this;
        }

        public RequestBuilder authenticated(final boolean authenticated) {
            request.authenticated = authenticated;
            return this;
        }
    }
}
