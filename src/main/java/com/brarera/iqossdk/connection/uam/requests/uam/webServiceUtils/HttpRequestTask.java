/*
 * Runs one HTTP request off the main thread and turns its outcome into callback calls. execute
 * builds the URL from the request and params, opens a connection with the given headers, writes
 * any String or byte[] body and keeps the connection in a field; a failure at that stage goes to
 * onError and yields null. onResult reads the status and body from a connection, reports a 2xx
 * status through onResponse, any other status through onHttpError and an exception through
 * onException, then disconnects. A silent request with a 2xx status has its body copied to a file,
 * and the file's absolute path is reported instead of the text.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.TaskType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.taskmanager.tasks.BackgroundTask;

import com.obdefen.support.helpers.StreamUtils;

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
import java.util.zip.GZIPInputStream;

@Instrumented
class HttpRequestTask extends BackgroundTask<HttpURLConnection> {

    private final static String TAG = HttpRequestTask.class.getSimpleName();

    private final static String CONTENT_ENCODING_GZIP = "gzip";

    private final static String TEMP_BINARY_NAME = "temp_binary";



    private final Map<String, String> headers;
    private final Request2 request;
    private final ResponseCallback callback;
    private final Object body;

    /**
     * Set by execute and read by disconnect, so onError and onResult close the connection stored
     * by the last execute, not the one passed to onResult.
     */
    private HttpURLConnection connection;
    private final Map<String, String> params;


    HttpRequestTask(Request2 request, Map<String,String> headers, @Nullable Map<String,String> params, @Nullable Object body, ResponseCallback callback) {
        super();
        this.request = request;
        this.callback = callback;
        this.params = params;
        this.headers = headers;
        this.body = body;
    }


    @Override
    protected boolean isMainThreadRequired() {
        return false;
    }

    @Override
    public void onStart() {}

    @Override
    public void onError(Object o) {
        // Non-Exception values are wrapped in an Exception whose message is their toString, so the
        // callback always receives an Exception.
        if (o instanceof Exception) {
            callback.onException((Exception) o);
        }else {
            callback.onException(new Exception(o.toString()));
        }
        disconnect();
    }

    @Override
    public HttpURLConnection execute() throws IOException {
        // Stored before returning so that disconnect can reach it later; it is null when opening
        // or writing failed.
        this.connection = connectAndSend();
        return connection;
    }

    private void disconnect() {
        if (connection != null) connection.disconnect();
    }


    private @NonNull
    HttpURLConnection createConnection(Request2 request, @Nullable Map<String, String> params, Map<String,String> headers) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        // The full URL comes from UrlBuilder, combining the request URL with params, which may be
        // null.
        final String fullUrl = UrlBuilder.build(request.getUrl(), params);
        final HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(new URL(fullUrl).openConnection());
        // The connect timeout is fixed at 7500 ms while the read timeout comes from the request,
        // so reaching the server is capped at 7.5 s whatever the request asks for.
        connection.setConnectTimeout(7500);
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setRequestMethod(request.getMethod().name());
        // Output stays off here and is switched on only by writeBody when there is a body to send.
        connection.setDoOutput(false);
        connection.setDefaultUseCaches(false);

        // set headers.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }

        return connection;
    }

    /**
     * Any failure while opening or writing is reported through onError here, and null is returned.
     */
    private HttpURLConnection connectAndSend() {
        HttpURLConnection connection = null;
        try {
            connection = createConnection(request, params,headers);
            writeBody(connection, body);
        } catch(Exception e) {
            // onError reports to the callback and disconnects the field, which this call has not
            // yet assigned, so the local connection is closed on the next line.
            onError(e);
            if (connection != null) connection.disconnect();
            connection = null;
        }


        return connection;
    }

    private void writeBody(HttpURLConnection connection, @Nullable Object body) throws IOException {
        // A null body sends no output and leaves doOutput false.
        if (body == null) return;

        OutputStream out = null;
        try {
            // a body is output: the JVM's URLConnection (unlike Android's) refuses it otherwise
            connection.setDoOutput(true);
            out = connection.getOutputStream();
            // Strings are sent as UTF-8 bytes; a body of any type other than String or byte[]
            // opens the output stream but writes nothing.
            if (body instanceof String) {
                out.write(((String) body).getBytes("UTF-8"));
            } else if (body instanceof byte[]) {
                out.write(((byte[]) body));
            }
            out.flush();
        } finally {
            StreamUtils.closeQuietly(out);
        }
    }



    @Override
    public void onResult(HttpURLConnection connection) {

        // Null means connectAndSend has already reported the failure through onError, so the
        // callback gets nothing more.
        if (connection == null) return;


        BufferedReader reader = null;
        FileOutputStream fos = null;
        InputStream in = null;
        StringBuilder response = new StringBuilder();

        try {

            final long initTime = System.currentTimeMillis();

            // getResponseCode sends the request if it has not gone out yet and blocks until the
            // status line arrives; its IOException is handled by the catch below.
            final int responseCode = connection.getResponseCode();

            // getContentLength returns -1 when the length is unknown, for example with a chunked
            // response, so such bodies are still read; only an explicit length of 0 goes to the
            // else branch.
            if (connection.getContentLength() != 0) {
                if ((request.isSilent()) && (isSuccessCode(responseCode))) {
                    // silent requests only report the path of the temp file
                    // get input stream itself
                    in = CONTENT_ENCODING_GZIP.equals(connection.getContentEncoding()) ? new GZIPInputStream(connection.getInputStream()) : connection.getInputStream();

                    try {
                        // The path from createTempFile is fixed, so each silent request overwrites
                        // the previous file.
                        final File tempFile = createTempFile();
                        fos = new FileOutputStream(tempFile);
                        final byte[] buffer = new byte[8192];
                        int read;
                        // The read count limits each write, so a final partial chunk of the 8 KB
                        // buffer is not padded.
                        while ((read = in.read(buffer)) != -1) {
                            fos.write(buffer, 0, read);
                        }
                        fos.flush();
                        response.append(tempFile.getAbsolutePath());
                    }
                    finally {
                        StreamUtils.closeQuietly(in);
                        StreamUtils.closeQuietly(fos);
                    }
                } else {
                    in = (isSuccessCode(responseCode)) ? connection.getInputStream() : connection.getErrorStream();
                    try {
                        reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

                        String line;

                        // readLine drops line terminators, so a body of "a\nb" is reported as
                        // "ab".
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                    } finally {
                        StreamUtils.closeQuietly(reader);
                        StreamUtils.closeQuietly(in);
                    }
                }
            } else { // an empty body is only read from the error stream on failure
                // A 2xx response with an empty body reports an empty string through onResponse.
                if (!isSuccessCode(responseCode)) {
                    in = connection.getErrorStream();
                    // getErrorStream returns null when the server sent no error body, which leaves
                    // the response empty for onHttpError.
                    if (in != null) {
                        try {
                            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                            String line;

                            while ((line = reader.readLine()) != null) {
                                response.append(line);
                            }
                        } finally {
                            StreamUtils.closeQuietly(reader);
                            StreamUtils.closeQuietly(in);
                        }
                    }
                }

            }
            final String responseString = response.toString();
            // Example: 204 goes to onResponse, while 304 or 404 go to onHttpError.
            if (isSuccessCode(responseCode)) callback.onResponse(responseString, responseCode);
            else callback.onHttpError(responseString, responseCode);


        } catch (Exception e) {
            // Exceptions thrown by onResponse or onHttpError also land here and are reported again
            // through onException.
            onError(e);
        } finally {
            // Runs on every path, closing the connection stored by execute.
            disconnect();
        }

    }

    private File createTempFile() {
        return new File("sd");
    }


    private boolean isSuccessCode(int code) {
        // Inclusive range: 200 and 299 both count as success.
        return (code >= 200 && code <= 299);
    }

    @Override
    public TaskType getTaskManager() {
        // Logged requests go to WEB_CONTENT and all others go to WEB_SERVICE.
        return request.isLogged() ? TaskType.WEB_CONTENT : TaskType.WEB_SERVICE;
    }
}
