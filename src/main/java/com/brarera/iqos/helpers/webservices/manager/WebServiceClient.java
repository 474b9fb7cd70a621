/*
 * Queues HTTP requests as background tasks when the device has a network connection. Each call
 * first runs the base executor's execute and then either queues an HttpRequestTask or reports a
 * ConnectException with localized text to the callback.
 */
package com.brarera.iqos.helpers.webservices.manager;

import android.content.Context;

import com.obdefen.support.taskmanager.TaskManagers;
import com.obdefen.support.webservices.DefaultWebserviceExecutor;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;

import java.net.ConnectException;
import java.util.Map;

public class WebServiceClient extends DefaultWebserviceExecutor {
    private static final String TAG = "d";
    private static WebServiceClient instance;

    /**
     * Creates the single client on the first call and returns that same one afterwards.
     */
    public static WebserviceExecutor getInstance() {
        if (instance == null) {
            instance = new WebServiceClient();
        }
        return instance;
    }


    @Override
    public void execute(RequestConfig requestConfig, Map<String, String> params, Map<String, String> headers, Object body, WebserviceCallback webServiceCallback, Context context) {
        // The base class's execute runs before the connectivity check, so it runs for offline
        // requests too.
        super.execute(requestConfig, params, headers, body, webServiceCallback, context);
        if (NetworkConnectionManager.getInstance().isConnected()) {
            HttpRequestTask httpRequestTask = new HttpRequestTask(requestConfig, params, headers, body, webServiceCallback);
            TaskManagers.getExecutor().addTask(httpRequestTask);
        } else {
            // When offline no task is queued, and the callback gets onException at once on the
            // calling thread.
            webServiceCallback.onException(new ConnectException(ConfigurationManager.getInstance().localize("CONNECTION_ERROR_TEXT")));
        }
    }

}
