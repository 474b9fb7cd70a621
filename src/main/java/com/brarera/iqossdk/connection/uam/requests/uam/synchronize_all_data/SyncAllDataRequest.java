/*
 * Posts a full-data synchronization for one user and can narrow which data kinds are collected.
 * The body is built at send time from the sync entities in the ConnectionManager settings, so a
 * settings change made between construction and execution shows up in the request.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqossdk.connection.manager.ConnectionManager;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class SyncAllDataRequest extends AuthenticatedRequest {

    public SyncAllDataRequest(final String baseUrl, final String userId, final ResponseCallback callback) {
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
        // Each configured DataEntity becomes its wire name; for example, ERRORS and SETTINGS give
        // ["ERRORS","SETTINGS"].
        List<String> dataTypes = Stream.of(ConnectionManager.getInstance().getSettings().getSyncEntities())
                .map(DataEntity::getName).toList();

        // With no configured entities the method returns null and no override list is sent.
        // Otherwise the body is {"overrideEntitiesToCollect":[...]}, serialized through the
        // instrumented Gson wrapper.
        if (dataTypes != null && !dataTypes.isEmpty()) {
            Map<String, List<String>> bodyMap = new HashMap<>();
            bodyMap.put("overrideEntitiesToCollect", dataTypes);
            Gson gson = new Gson();
            return GsonInstrumentation.toJson(gson, bodyMap);
        }
        return null;
    }

    @Override
    protected Map<String, String> getQueryParams() {
        return null;
    }
}
