/*
 * Reads only the exp claim from a JWT and decides expiry with a shared device-versus-reference
 * clock offset. A token that cannot be split, decoded or parsed becomes an empty token whose exp
 * is 0.
 */
package com.brarera.iqossdk.connection.uam.requests.uam;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import app.json.JsonUtils;

import java.nio.charset.StandardCharsets;

import app.time.DateHelper;

public class JwtToken {

    private static final String TAG = "c";
    /**
     * Shared by every token: device time minus reference time in milliseconds. It starts at 0 and
     * changes only inside isExpired.
     */
    private static long clockOffset = 0;

    @SerializedName("exp")
    private long exp;

    public static JwtToken parse(String tokenBase64) {
        try {
            // Segment 1 of the dot-split token is the payload; it is decoded as URL-safe Base64
            // and then read as JSON.
            byte[] payload = Base64.decode(tokenBase64.split("\\.")[1], Base64.URL_SAFE);
            return JsonUtils.fromJson(new String(payload, StandardCharsets.UTF_8), JwtToken.class);
        } catch (Exception e) {
            return new JwtToken();
        }
    }

    // Before reporting expiry, the offset between the device clock and the reference time is re-synced.
    public boolean isExpired() {
        // Returns false at once if expiry is still ahead of the raw device clock or the
        // offset-adjusted one. For example, with a +60000 offset and expiry 30000 ms before device
        // now, it is not expired.
        if (getExpiryMillis() < System.currentTimeMillis()
                && getExpiryMillis() + clockOffset < System.currentTimeMillis()) {
            clockOffset = System.currentTimeMillis() - DateHelper.getInstance().getCurrentTime();
            return getExpiryMillis() + clockOffset < System.currentTimeMillis();
        } else {
            return false;
        }
    }

    // Expiry in milliseconds, moved 7.5 seconds earlier as a safety margin.
    private long getExpiryMillis() {
        // exp is in seconds, so exp=100 gives 100000 - 7500 = 92500 ms.
        return (exp * 1000) - 7500;
    }

    public long getExp() {
        return exp;
    }
}
