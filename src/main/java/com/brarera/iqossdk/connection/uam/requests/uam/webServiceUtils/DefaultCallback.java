/*
 * Gives concrete callbacks their base handling: success responses are ignored, HTTP errors go to
 * the MQTT service endpoint when one is set, and exceptions leave their message in errorMessage
 * for subclasses. It also sorts network failures from other errors.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import android.app.Activity;

import com.brarera.iqossdk.mqtt.MqttManager;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.net.ssl.SSLException;

public class DefaultCallback implements ResponseCallback {

	private static final String TAG = "j";
	/**
	 * Standard HTTP status codes: 426 is Upgrade Required, 503 is Service Unavailable and 404 is
	 * Not Found.
	 */
	public static final int UPGRADE_REQUIRED = 426;
	public static final int SERVICE_UNAVAILABLE = 503;
	public static final int NOT_FOUND = 404;

	private boolean cancelled;

	protected String errorMessage;


	/**
	 * True for failed connections, time-outs, TLS errors and unresolved hosts, such as an
	 * UnknownHostException. Any other throwable, including HttpErrorException, gives false.
	 */
	public static boolean isConnectionError(final Throwable throwable) {
		return (throwable instanceof ConnectException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof SSLException) || (throwable instanceof UnknownHostException);
	}

	private void checkDnsResolution() {
		try {
			final InetAddress address = InetAddress.getByName("google.com");
			Objects.toString("CanonicalHostName: " + address.getCanonicalHostName());
			Objects.toString("HostName: " + address.getHostName());
			Objects.toString("HostAddress: " + address.getHostAddress());
		} catch(final Exception ex) {
			Objects.toString("Can't resolve google.com message:" + ex.getMessage());
		}
	}

	@Override
	public void onResponse(final String response, final int statusCode) {
			
    }

	@Override
    public void onHttpError(final String url, final int statusCode) {
		if (MqttManager.getInstance().getServiceEndpoint() != null) {
			MqttManager.getInstance().getServiceEndpoint().onError(url, statusCode);
		}
    }

	@Override
	public void onException(final Exception ex) {
		// Each new exception overwrites this; the value is null when the exception has no message.
		errorMessage = ex.getMessage();
	}

	protected boolean isCancelled() {
		return cancelled;
	}

	protected void showErrorDialog(Activity activity) {
		showErrorDialogOptions(activity, false);
	}

	/**
	 * Empty here; showErrorDialog calls it without a forced retry button.
	 */
	protected void showErrorDialogOptions(Activity activity, boolean withForceRetryButton) {

	}
}
