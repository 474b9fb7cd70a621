/*
 * Supplies AWS session credentials from an STS token web request and caches them until under a
 * minute of validity remains. fetchCredentials starts the request, then blocks the calling thread
 * on this object's monitor until one of the three callbacks marks it done. In this class only the
 * onWarning path copies parsed keys and the expiry into the shared response holder. The callbacks
 * must not need the waiting thread after execute() returns, or the wait never ends. getCredentials
 * fetches only when expired; refresh always fetches.
 */
package com.brarera.iqos.helpers.fota.iot;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.obdefen.support.webservices.odata.GsonODataDateAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.sts.StsTokenRequest;

import org.joda.time.DateTime;

/**
 * STS credentials provider for secure token exchange.
 */
public class StsCredentialsProvider implements AWSCredentialsProvider {
    private static final String TAG = "c";

    private AWSSessionCredentials sessionCredentials;
    private DateTime expiration;

    /**
     * An unfilled holder carries an epoch expiration, so credentials built from it always count as
     * expired and the next call fetches again.
     */
    private boolean isExpired() {
        return sessionCredentials == null ||
                (expiration.getMillis() - System.currentTimeMillis()) < 60_000;
    }

    private void fetchCredentials() {
        final StsCredentialsResponse response = new StsCredentialsResponse();
        // A one-element array, so that the anonymous callback can set the flag. It is read and
        // written under the provider's monitor.
        final boolean[] done = new boolean[1];

        new StsTokenRequest(new BaseCallback() {
            @Override
            public void onResponse(String responseStr, int statusCode) {
                super.onResponse(responseStr, statusCode);
                synchronized (StsCredentialsProvider.this) {
                    done[0] = true;
                    StsCredentialsProvider.this.notify();
                }
            }

            @Override
            public void onWarning(String responseStr, int status) {
                super.onWarning(responseStr, status);
                // Fields are copied one by one into the final holder, which the waiting thread
                // reads once done is set. A null parse leaves the defaults in place.
                StsCredentialsResponse parsed = GsonHelper.fromJsonClass(responseStr, StsCredentialsResponse.class);
                if (parsed != null) {
                    response.accessKey = parsed.accessKey;
                    response.secretKey = parsed.secretKey;
                    response.sessionToken = parsed.sessionToken;
                    response.expirationDate = parsed.expirationDate;
                }
                synchronized (StsCredentialsProvider.this) {
                    done[0] = true;
                    StsCredentialsProvider.this.notify();
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                synchronized (StsCredentialsProvider.this) {
                    done[0] = true;
                    StsCredentialsProvider.this.notify();
                }
            }
        }).execute();

        // The loop rechecks done after each wakeup, which covers spurious wakeups and a callback
        // that fired before the wait began. An interrupt ends the wait early, and the method goes
        // on with whatever the holder contains.
        try {
            synchronized (this) {
                while (!done[0]) {
                    this.wait();
                }
            }
        } catch (InterruptedException ignored) {
            // Do nothing
        }

        // Built from the holder in every case; after an error or an unparsed reply that means
        // empty strings and an epoch expiration.
        sessionCredentials = new BasicSessionCredentials(
                response.accessKey, response.secretKey, response.sessionToken);
        expiration = response.expirationDate;
    }

    @Override
    public AWSCredentials getCredentials() {
        if (isExpired()) fetchCredentials();
        return sessionCredentials;
    }

    @Override
    public void refresh() {
        fetchCredentials();
    }

    /**
     * The defaults stand in for a reply that was not parsed. The JSON keys are the service's
     * names, ExperationDate included, and the date is parsed by the OData date adapter.
     */
    private static class StsCredentialsResponse {
        @SerializedName(value = "SessionToken")
        private String sessionToken = "";

        @SerializedName(value = "AccessKey")
        private String accessKey = "";

        @SerializedName(value = "SecretKey")
        private String secretKey = "";

        @SerializedName(value = "ExperationDate")
        @JsonAdapter(GsonODataDateAdapter.class)
        private DateTime expirationDate = new DateTime(0L);
    }
}
