/*
 * Builds campaign deep-link URIs with a fixed set of UTM query parameters, and acts as a request
 * callback that turns a JSON response into a campaign URL for subclasses. When a result arrives
 * through onWarning, the parent handling runs first. The response is then parsed on the main
 * thread, and the URL, or null, is handed to onCampaignUrlReceived.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.ui.input.Action;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public abstract class CampaignLinkRequest extends PopupErrorCallback {

    private static final String LOG_TAG = "com.brarera.iqos.helpers.webservices.consumer.v";

    /**
     * Posts parsing and the subclass callback to the main looper, so onCampaignUrlReceived runs on
     * the UI thread whatever thread onWarning is called on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected CampaignLinkRequest(ProgressPopupDialogFragment progressDialog, Action action, androidx.fragment.app.FragmentActivity fragmentManager) {
        super(progressDialog, action, fragmentManager);
    }

    /**
     * Receives the personal campaign URL, or null when the JSON or its ExpiryDate cannot be read,
     * or when the expiry is past.
     */
    protected abstract void onCampaignUrlReceived(@Nullable String campaignUrl);

    public static Uri buildBaseUri(String code) {
        return buildBaseUriBuilder(code).build();
    }

    /**
     * The base URI plus utm_content. appendQueryParameter encodes its values, so the plus signs in
     * these literals are sent encoded and not as spaces.
     */
    public static Uri buildDeeplinkUri(String code) {
        return buildBaseUriBuilder(code)
                .appendQueryParameter("utm_content", "Buy+Heets")
                .build();
    }

    private static Uri.Builder buildBaseUriBuilder(String code) {
        return Uri.parse(code).buildUpon()
                .appendQueryParameter("utm_medium", "app")
                .appendQueryParameter("utm_source", "deeplink")
                .appendQueryParameter("utm_campaign", "IQOS+Connect+App");
    }

    @Nullable
    private String parseCampaignUrl(String response) {
        String url = null;
        // The expiry is read as UTC with milliseconds and literal T and Z. Any JSON or date parse
        // failure is caught, which leaves url null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            JSONObject json = new JSONObject(response);
            Date date = sdf.parse(json.getString("ExpiryDate"));
            // The URL is kept while the current time is still before the expiry. An expiry earlier
            // than the epoch is also accepted.
            if (date == null || new Date().before(date) || new Date(0).after(date)) {
                url = json.getString("CampaignUrlPersonal");
            }
        } catch (Exception e) {

        }
        return url;
    }

    @Override
    public void onWarning(String result, int warningCode) {
        super.onWarning(result, warningCode);
        mainHandler.post(() -> handleCampaignResponse(result));
    }

    private void handleCampaignResponse(String response) {
        String url = parseCampaignUrl(response);
        onCampaignUrlReceived(url);
    }

}
