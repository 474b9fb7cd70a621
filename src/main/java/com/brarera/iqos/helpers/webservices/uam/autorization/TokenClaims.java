package com.brarera.iqos.helpers.webservices.uam.autorization;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqos.helpers.configuration.GsonHelper;

import java.nio.charset.StandardCharsets;

/**
 * Claims from a JWT payload; only "exp", in seconds since the epoch, is read.
 */
public class TokenClaims {
    private static final String TAG = "g";

    @SerializedName("exp")
    private long expiry;

    public long getExpiry() {
        return expiry;
    }

    public boolean isExpired() {
        // The token counts as expired 7.5 seconds before its expiry time.
        long accountForExpiryTime = 7500L;
        // Example: exp 1000 is 1,000,000 ms, so the token counts as expired from 992,500 ms. Empty
        // claims have expiry 0 and always count as expired.
        return (expiry * 1000 - accountForExpiryTime) < System.currentTimeMillis();
    }

    // Parses the claims from the payload of the given jwt token; returns empty claims
    // if the token cannot be parsed.
    public static TokenClaims parse(String token) {
        try {
            String[] split = token.split("\\.");
            // split[1] is the payload. A token without a dot throws here and yields empty claims.
            byte[] data = Base64.decode(split[1], Base64.URL_SAFE);
            return GsonHelper.fromJsonClass(new String(data, StandardCharsets.UTF_8), TokenClaims.class);
        } catch (Exception e) {
            return new TokenClaims();
        }
    }
}
