package com.brarera.iqos.helpers.connected_care.connected_care_p1;

/**
 * Two serial numbers the scenario handler keeps while a charger's errors are handled: the charger
 * in process (the access-token slot) and the paired serial read from it (the refresh-token slot).
 * Written and read from device callbacks on other threads.
 */
public class SessionCredentials {

    private volatile String accessToken;
    private volatile String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void clear() {
        accessToken = null;
        refreshToken = null;
    }
}
