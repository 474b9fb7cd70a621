/*
 * Exception that carries an HTTP error body and its status code, with both kept for callers to
 * read back.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

public class HttpErrorException extends Exception {

    private final String responseBody;
    private final int statusCode;

    public HttpErrorException(final String body, final int code) {
        // Builds the message from the body and the code; for example, body "{}" with 400 gives "{}
        // code: 400".
        this(body + " code: " + code, body, code);
    }

    public HttpErrorException(final String message, final String body, final int code) {
        super(message);
        responseBody = body;
        statusCode = code;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
