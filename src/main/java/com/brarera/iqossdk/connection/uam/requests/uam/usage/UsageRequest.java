/*
 * Fetches a user's aggregated device usage from the aggregate path ending in "by/6HOURS". The time
 * window, grouping start, maximum time delta and per-profile flag are stored at construction and
 * turned into query parameters when the request executes. The request sends no body.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.usage;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class UsageRequest extends AuthenticatedRequest {
    // 2 minutes.
    public static final long DEFAULT_INTERVAL_SECONDS = 120L;

    /**
     * from, groupFrom and to are passed through exactly as given; their format is not checked
     * here.
     */
    private final String from;
    private final String groupFrom;
    private final String to;
    private final long maxTimeDeltaSeconds;
    private final boolean splitByProfile;

    public UsageRequest(final String baseUrl,
                        final String userId,
                        final ResponseCallback callback,
                        final String from,
                        final String groupFrom,
                        final String to,
                        final long maxTimeDeltaInSeconds,
                        final boolean splitByProfile) {
        super(baseUrl,  new Request2.RequestBuilder()
                        .method(BaseRequest.HttpMethod.GET)
                        .contentType(ContentType.EMPTY)
                        .relativePath("asset/" + userId + "/device/experience/aggregate-v2/by/6HOURS")
                        .build(),
                callback);

        this.from = from;
        this.groupFrom = groupFrom;
        this.to = to;
        this.maxTimeDeltaSeconds = maxTimeDeltaInSeconds;
        this.splitByProfile = splitByProfile;
    }

    @Override
    protected Map<String, String> getQueryParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("groupFrom", groupFrom);
        params.put("from", from);
        params.put("to", to);
        // Numbers and booleans become text through string concatenation, so 120 gives "120" and
        // true gives "true". A null from, groupFrom or to still goes into the map, because HashMap
        // accepts null values.
        params.put("maximumTimeDeltaInS", maxTimeDeltaSeconds + "");
        params.put("splitByProfile", splitByProfile + "");
        return params;
    }

    @Override
    protected Object buildBody() {
        return null;
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }
}
