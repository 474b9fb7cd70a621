/*
 * Sends a batch of analytics events to a fixed report endpoint and logs the outcome. The
 * constructor keeps the events and builds a client with a 7.5-second read timeout. send serialises
 * the events into one query parameter and issues the request asynchronously. It then logs either
 * the failing URL or a text dump of the exchange, which describeExchange builds with readBody.
 */
package com.brarera.iqos.helpers.webservices.video23;

import com.obdefen.support.webservices.DefaultWebserviceExecutor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.brarera.iqos.helpers.Logger.AppLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

@Instrumented
public class Video23ReportRequest extends DefaultWebserviceExecutor {

    private static final String REPORT_URL = "http://report.23video.com/api/analytics/report/batch";
    private final JSONArray events;
    OkHttpClient client;

    public Video23ReportRequest(final JSONArray events) {
        this.events = events;
        this.client = new OkHttpClient.Builder()
                .readTimeout(7500, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Builds a four-line log text of URL, method, status code and body; reading the body consumes
     * it, so call this at most once per response.
     */
    private String describeExchange(final Request request, final Response response) {
        final String s = "URL: " + request.url().toString() + "\n" +
                "METHOD: " + request.method() + "\n" +
                "RESPONSE CODE: " + response.code() + "\n" +
                "RESPONSE BODY: " + readBody(response) + "\n";

        return s;
    }

    /**
     * A failed read comes back as the exception's text, so the log still gets a body line instead
     * of an exception.
     */
    private String readBody(final Response response) {
        try {
            return response.body().string();
        } catch (final IOException e) {
            return e.toString();
        }
    }

    public void send() {
        final HttpUrl.Builder urlBuilder = HttpUrl.parse(REPORT_URL).newBuilder();


        // The whole JSON array travels percent-encoded in the "data" query parameter rather than
        // in a request body; with no method set, the builder sends a GET.
        urlBuilder.addQueryParameter("data", JSONArrayInstrumentation.toString(events));

        final String url = urlBuilder.build().toString();

        final Request request = OkHttp3Instrumentation.build(new Request.Builder()
                .url(url));

        OkHttp3Instrumentation.newCall(client, request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call inCall, final IOException e) {
                AppLog.logError("ReportVideo23Request", inCall.request().url().toString());
            }

            @Override
            public void onResponse(final Call inCall, final Response inResponse) {
                try {
                    AppLog.logInfoTagged("ReportVideo23Request", describeExchange(inCall.request(), inResponse));
                } finally {
                    // Closing in finally releases the response even if building or writing the log
                    // text throws.
                    inResponse.body().close();
                }
            }
        });
    }
}
