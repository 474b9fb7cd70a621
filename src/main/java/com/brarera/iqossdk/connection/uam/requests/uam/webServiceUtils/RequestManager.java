/*
 * Shared request executor that wraps each request in an HttpRequestTask and submits it to the pool
 * from TaskExecutors, so execute returns without waiting for the network.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.TaskExecutors;

import java.util.Map;

public class RequestManager extends DefaultRequestExecutor {

    private static final String TAG = RequestManager.class.getSimpleName();

    private static RequestManager instance;

    public static RequestExecutor getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    @Override
    public void execute(Request2 request, Map<String, String> headers, Map<String,String> params, Object body, ResponseCallback callback) {
        // The superclass execute runs first, before the task is queued.
        super.execute(request, headers, params, body, callback);
        HttpRequestTask task = new HttpRequestTask(request, headers, params, body, callback);
        TaskExecutors.getExecutor().submit(task);
    }
}
