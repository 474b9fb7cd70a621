/*
 * Carries the URL and HTTP status code of a failed response along with its message.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

public class HttpErrorException extends Exception {
	private final String url;
	private final int statusCode;

	public HttpErrorException(final String url, final int statusCode) {
		// With url "/asset/u1" and status 404 the message becomes "/asset/u1 code: 404".
		this(url + " code: " + statusCode, url, statusCode);
	}

	public HttpErrorException(final String message, final String url, final int statusCode) {
		super(message);
		this.url = url;
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getUrl() {
		return url;
	}
}
