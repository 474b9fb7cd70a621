/*
 * Base webservice callback that turns a failed response or an exception into a stored errorMessage
 * for subclasses to show. onResponse handles error codes: a 503 gets a localized maintenance text
 * and an analytics event. Other codes get the message parsed from the server's body, or a
 * localized fallback when the body does not parse. A 426 also shows a version-not-supported popup
 * and sets a flag that subclasses check to skip their own popups. onException keeps the
 * exception's message and reports non-connection failures to Crashlytics, while onWarning is left
 * empty for subclasses to turn the body into a result.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import android.app.Activity;

import app.analytics.firebase.FirebaseAnalyticsManager;

import com.obdefen.support.helpers.PlaceholderUtils;
import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.error_response.ErrorResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;

import app.error.AppErrorEvent;
import app.error.BackendError;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

public class BaseCallback implements WebserviceCallback {

    private static final String TAG = "k";

    // Resolves google.com for diagnostics; the built strings are not used.
    private void probeGoogleDns() {
        try {
            String url = "google.com";
            InetAddress address;
            address = InetAddress.getByName(url);
            new StringBuilder().append("CanonicalHostName: ").append(address.getCanonicalHostName());
            new StringBuilder().append("HostName: ").append(address.getHostName());
            new StringBuilder().append("HostAddress: ").append(address.getHostAddress());
        } catch (Exception e) {
            new StringBuilder()
                    .append("Can't resolve google.com message:")
                    .append(e.getMessage());
        }
    }

    /**
     * Status codes compared with the code given to onResponse; 503 and 426 pick special handling
     * here and in PopupErrorCallback.
     */
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int UPGRADE_REQUIRED = 426;
    public static final int NOT_FOUND = 404;

    /**
     * Last error text, written by onResponse and onException and read by subclasses when they
     * build popups; it can be null when an exception carries no message.
     */
    protected String errorMessage;
    /**
     * Set true only when onResponse sees 426; a later response whose body parses as an error
     * response sets it back to false.
     */
    private boolean upgradeRequired;

    /**
     * Builds and shows the version popup with a close button; when finishActivity is true, the
     * popup's listener closes the activity.
     */
    private static void showVersionNotSupportedPopup(final boolean finishActivity, final Activity activity) {
        PopupDialogs.PopupBuilder popupBuilder = new PopupDialogs.PopupBuilder()
                .setLayoutKey("APPLICATION_VERSION_NOT_SUPPORTED_POPUP");
        if (finishActivity) {
            popupBuilder.setListener(activity::finish);
        }
        popupBuilder.setHasCloseButton(true);
        popupBuilder.show(activity);
    }

    @Override
    public void onResponse(String body, int code) {
        if (code == SERVICE_UNAVAILABLE) {
            errorMessage = ConfigurationManager.getInstance().localize("BACKEND_DOWN_ERROR_POPUP_SCENARIO2_MESSAGE_TEXT");
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppErrorEvent(BackendError.SERVER_MAINTENANCE));

        } else {
            try {
                ErrorResponse error = ErrorResponse.parse(body, code);
                errorMessage = error.getMessage();
                upgradeRequired = false;
            } catch (Exception e) {
                // The body is not a parsable error response, so the localized unknown-error text
                // is used with placeholder "0" replaced by the code; a 500 yields that text with
                // 500 filled in.
                Map<String,String> params = new HashMap<>();
                params.put("0",String.valueOf(code));
                errorMessage = PlaceholderUtils.replacePlaceholders(ConfigurationManager.getInstance().localize("MESSAGE_UNKNOWN_SERVER_ERROR"), params);
            }
        }
        // Checked after the message is set, so a 426 gets both a message and the popup; the popup
        // is posted to the current activity's UI thread.
        if (code == UPGRADE_REQUIRED) {
            showPopup(ManagersHelper.getCurrentActivity(),true);
            upgradeRequired = true;
        }
    }

    @Override
    public void onException(Exception e) {
        errorMessage = e.getMessage();

        // Connection failures, as defined by isConnectionError, are not recorded; every other
        // exception is.
        if (!isConnectionError(e)) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * instanceof also matches subclasses, such as SSL handshake failures under SSLException; a
     * null argument gives false.
     */
    public static boolean isConnectionError(final Throwable e) {
        return (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof SSLException
                || e instanceof UnknownHostException);
    }

    @Override
    public void onWarning(String body, int code) {
        // do nothing by default
    }

    protected boolean isUpgradeRequired() {
        return upgradeRequired;
    }

    /**
     * Shows the same version popup as a 426, but leaves the activity open when the popup is
     * dismissed.
     */
    protected void showErrorPopup(final Activity activity) {
        showPopup(activity, false);
    }

    /**
     * Posts the popup to the activity's UI thread; a null activity shows nothing.
     */
    protected void showPopup(final Activity activity, final boolean finishActivity) {
        if (activity != null) {
            activity.runOnUiThread(() -> showVersionNotSupportedPopup(finishActivity, activity));
        }
    }

}
