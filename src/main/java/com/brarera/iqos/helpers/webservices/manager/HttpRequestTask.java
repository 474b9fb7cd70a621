/*
 * Runs one HTTP request as a background task and turns the reply into callback calls. The task
 * framework calls execute, which opens the connection and writes any body, and then calls
 * onPostExecute with that connection to read the response. The request URL is built from the
 * config's URL plus the headers map, and the params map becomes request properties. A read
 * response body, a saved file's path or an error body goes to onWarning for 2xx codes and to
 * onResponse for other codes. Any failure goes to onException, and the connection is closed
 * afterwards.
 */
package com.brarera.iqos.helpers.webservices.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.helpers.StreamUtils;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.UrlBuilder;
import com.obdefen.support.taskmanager.TaskSource;
import com.obdefen.support.taskmanager.tasks.BaseTask;
import com.obdefen.support.webservices.CombinedWebserviceCallback;
import com.obdefen.support.webservices.TransferProgressListener;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.Logger.AppLog;
import com.brarera.iqos.main.application.IQOSApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

@Instrumented
class HttpRequestTask extends BaseTask<HttpURLConnection> {
    /**
     * Tag passed to AppLog.stopTimer together with the request URL.
     */
    private static final String logTag = "c";
    private static final String TEMP_FILE_PREFIX = "temp_binary";
    private static final String GZIP_ENCODING = "gzip";
    private final RequestConfig request;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final Object body;
    private final WebserviceCallback callback;
    /**
     * Shared by execute, connect's failure path and disconnect, so onError and onPostExecute can
     * close whatever connection was opened.
     */
    private HttpURLConnection connection;

    HttpRequestTask(RequestConfig request, Map<String, String> params, @Nullable Map<String, String> headers, @Nullable Object body, WebserviceCallback webServiceCallback) {
        this.request = request;
        this.callback = webServiceCallback;
        this.headers = headers;
        this.params = params;
        this.body = body;
    }

    private void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    @NonNull
    private HttpURLConnection openConnection(RequestConfig request, @Nullable Map<String, String> headers,Map<String, String> params) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        // The headers map goes into the URL builder and does not become HTTP headers; the params
        // map is what becomes request properties below.
        String url = UrlBuilder.build(request.getUrl(), headers);
        // The connection is wrapped by the instrumentation library before any settings are
        // applied, so the settings below are made on the wrapped object.
        HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(url).openConnection());

        httpURLConnection.setConnectTimeout(WebserviceExecutor.CONNECT_TIMEOUT_MS);
        httpURLConnection.setReadTimeout(request.getTimeout());
        httpURLConnection.setRequestMethod(request.getMethod().name());
        // Output stays off for body-less requests; writeBody turns it on only when there is a body
        // to send.
        httpURLConnection.setDoOutput(false);
        // This sets the default for connections created later, not the useCaches value of this
        // already created connection.
        httpURLConnection.setDefaultUseCaches(false);
        if (params != null) {
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        return httpURLConnection;
    }

    /**
     * A random UUID suffix keeps parallel downloads from sharing a file; the file itself is only
     * created when FileOutputStream opens it.
     */
    private File createTempFile() {
        if (DeviceUtils.isExternalStorageAvailable()) {
            return new File(IQOSApplication.getInstance().getExternalCacheDir(),
                    TEMP_FILE_PREFIX + UUID.randomUUID());
        }else {
            return new File(IQOSApplication.getInstance().getCacheDir(), TEMP_FILE_PREFIX + UUID.randomUUID());
        }
    }

    /**
     * Failures are reported here through onError. If opening or writing fails, null is returned, and
     * onPostExecute then does nothing.
     */
    private HttpURLConnection connect() {
        HttpURLConnection connection = null;
        try {
            connection = openConnection(request, headers, params);
            writeBody(connection, body);
        } catch (Exception e) {
            // Storing the partly set up connection lets onError's disconnect close it; if
            // openConnection itself threw, this is null and nothing is closed.
            this.connection = connection;
            onError(e);
            // Null makes onPostExecute return at once, so the error is not reported twice.
            connection = null;
        }
        return connection;
    }

    /**
     * A String is sent as UTF-8 bytes and a byte[] as is; any other body type still opens the
     * output stream but writes nothing.
     */
    private void writeBody(HttpURLConnection connection, @Nullable Object body) throws IOException {
        if (body != null) {
            OutputStream out = null;
            try {
                // a body is output: the JVM's URLConnection (unlike Android's) refuses it otherwise
                connection.setDoOutput(true);
                out = connection.getOutputStream();
                if (body instanceof String) {
                    out.write(((String) body).getBytes("UTF-8"));
                } else if (body instanceof byte[]) {
                    out.write((byte[]) body);
                }

                out.flush();
            } finally {
                StreamUtils.closeQuietly(out);
            }
        }
    }

    @Override
    public TaskSource getManager() {
        // The config's web-content flag picks which task source runs this task.
        return request.isWebContent() ? TaskSource.WEB_CONTENT : TaskSource.WEB_SERVICE;
    }

    @Override
    public HttpURLConnection execute() throws IOException {
        // The timer covers only connecting and writing the body; reading the response happens
        // later in onPostExecute, outside this measurement.
        AppLog.startTimer(request.getUrl());
        connection = connect();
        AppLog.stopTimer(logTag, request.getUrl());
        return connection;
    }

    @Override
    public void onError(Object error) {
        // Non-exception errors are wrapped, so the callback always receives an Exception whose
        // message is the error's toString.
        if (error instanceof Exception) {
            callback.onException((Exception) error);
        } else {
            callback.onException(new Exception(error.toString()));
        }
        disconnect();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPostExecute(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        // Ends up holding the error body, the saved file's path or the response text, which is
        // then passed to the callback.
        StringBuilder buffer = new StringBuilder();
        try {
            int responseCode = connection.getResponseCode();
            int contentLength = connection.getContentLength();
            // getContentLength returns -1 when the length is unknown, so only an explicit zero
            // length takes this branch; a 2xx reply then reports an empty string.
            if (contentLength == 0) {
                if (isSuccessCode(responseCode)) {
                    // all ok
                } else {
                    InputStream errorStream = null;
                    BufferedReader reader = null;
                    try {
                        // getInputStream throws exception for IOException, getErrorStream returns
                        // that stream in that case
                        errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            reader = new BufferedReader(new InputStreamReader(errorStream, "UTF-8"));

                            String line;
                            // readLine drops line breaks, so a body of "a\nb" is reported as "ab".
                            while ((line = reader.readLine()) != null) {
                                buffer.append(line);
                            }
                        }
                    } finally {
                        StreamUtils.closeQuietly(reader);
                        StreamUtils.closeQuietly(errorStream);
                    }
                }
            } else if (request.isSaveToFile() && isSuccessCode(responseCode)) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    long start = System.currentTimeMillis();
                    // A gzip body is unpacked here, so the file holds the decoded bytes while the
                    // progress total is still the compressed Content-Length.
                    if (GZIP_ENCODING.equals(connection.getContentEncoding())) {
                        is = new GZIPInputStream(connection.getInputStream());
                    } else {
                        is = connection.getInputStream();
                    }
                    File tmpFile = createTempFile();
                    fos = new FileOutputStream(tmpFile);
                    if (callback instanceof CombinedWebserviceCallback) {
                        // The callback is passed as the progress listener together with the
                        // expected byte count.
                        StreamUtils.copyWithProgress(is, fos, contentLength, (TransferProgressListener) callback);

                    } else {
                        StreamUtils.copy(is, fos);
                    }
                    // The callback receives the absolute path of the temp file, not the downloaded
                    // content.
                    buffer.append(tmpFile.getAbsolutePath());
                } finally {

                    StreamUtils.closeQuietly(is);
                    StreamUtils.closeQuietly(fos);

                }
            } else {
                InputStream is = null;
                BufferedReader br = null;
                try {
                    if (isSuccessCode(responseCode)) {
                        // For a 2xx code the response can be safely fetched using getInputStream
                        is = connection.getInputStream();
                    } else {
                        // For other codes, getInputStream() may throw an IOException
                        is = connection.getErrorStream();
                    }
                    br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

                    String line;
                    while ((line = br.readLine()) != null) {
                        buffer.append(line);
                    }
                } finally {
                    StreamUtils.closeQuietly(br);
                    StreamUtils.closeQuietly(is);
                }

            }
            // Only 2xx codes count as success and go to onWarning, which the app's callbacks parse;
            // other codes go to onResponse, their error path, along with whatever error body was read.
            if(isSuccessCode(responseCode)) {
                callback.onWarning(buffer.toString(), responseCode);
            } else {
                callback.onResponse(buffer.toString(), responseCode);
            }
        } catch (Exception e) {
            // Failures while reading or saving go to onException; the finally block then closes
            // the connection.
            onError(e);
        } finally {
            disconnect();
        }
    }

    private boolean isSuccessCode(int responseCode) {
        // Treats 200 to 299 inclusive as success, so 204 counts and 304 does not.
        return responseCode >= HttpURLConnection.HTTP_OK && responseCode <= 299;
    }

    @Override
    protected boolean runOnMainThread() {
        return false;
    }
}
