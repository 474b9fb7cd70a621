/*
 * Posts to the same full-data synchronization path as SyncAllDataRequest but always limits
 * collection to usage data. Unlike that request, it does not read the settings: the body is the
 * fixed list ["USAGE_NEWEST_FIRST"], so every execution produces the same JSON.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize_usage_data;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class SyncUsageDataRequest extends AuthenticatedRequest {

    public SyncUsageDataRequest(final String baseUrl, final String userId, final ResponseCallback callback) {
        super(baseUrl,  new Request2.RequestBuilder()
                        .method(BaseRequest.HttpMethod.POST)
                        .contentType(ContentType.EMPTY)
                        .relativePath("asset/" + userId + "/device/actions/synchronize-all-data")
                        .build(),
                callback);
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }

    @Override
    protected Object buildBody() {
        Map<String, List<String>> bodyMap = new HashMap<>();
        // Serialized, the body reads {"overrideEntitiesToCollect":["USAGE_NEWEST_FIRST"]}. The
        // string matches the name of DataEntity.USAGE_NEWEST_FIRST but is written literally, so
        // renaming that constant does not change it.
        bodyMap.put("overrideEntitiesToCollect", Collections.singletonList("USAGE_NEWEST_FIRST"));
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, bodyMap);
    }

    @Override
    protected Map<String, String> getQueryParams() {
        return null;
    }
}
