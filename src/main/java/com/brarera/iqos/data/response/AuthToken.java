/*
 * Gson maps this token response from JSON, binding each field to the key in its @SerializedName.
 * The caller must fill issuedAt through its setter. isExpired() then uses issuedAt, expiresIn and
 * the margin to decide whether the token can still be used.
 */
package com.brarera.iqos.data.response;

import com.google.gson.annotations.SerializedName;

public class AuthToken {
    /**
     * Margin in milliseconds subtracted from the expiry moment in isExpired() method
     */
    private final static int EXPIRY_MARGIN_MS = 15000;

    @SerializedName("access_token") private String accessToken;
    @SerializedName("refresh_token") private String refreshToken;
    @SerializedName("token_type") private String tokenType;
    /**
     * Lifetime in seconds, as isExpired() multiplies it by 1000. It must be non-null before
     * isExpired() is called, because unboxing a null Long throws NullPointerException.
     */
    @SerializedName("expires_in") private Long expiresIn;
    @SerializedName("isAnonymous") private boolean anonymous;
    @SerializedName("profile") private UserProfile profile;

    // Millisecond timestamp that the expiry interval is counted from
    @SerializedName("a") private long issuedAt;

    public AuthToken() {
    }


    /**
     * Определяет у текущего токена истек в настоящий момент срок действия
     *
     * @return Признак истечения срока действия токена
     */
    public boolean isExpired() {
        // Example: issuedAt = 1,000,000 and expiresIn = 3600 give 1,000,000 + 3,600,000 - 15,000 =
        // 4,585,000, so the token counts as expired once the clock passes 4,585,000. An issuedAt
        // later than the current clock also counts as expired.
        return (issuedAt + (expiresIn * 1000) - EXPIRY_MARGIN_MS < System.currentTimeMillis())
                || (issuedAt > System.currentTimeMillis());
    }


    public String getAccessToken() {
        return accessToken;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    public void setIssuedAt(long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
