package com.brarera.iqos.reader.storage.objects.user;

import com.brarera.iqos.data.response.AuthToken;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A stored authentication token in the slot given by id, with its profile when it has one.
 */
public class AuthenticationTokenObject extends RealmObject {

    @PrimaryKey
    private int id;
    private String accessToken;
    private String refreshToken;
    private String tokenType;
    private Long expiresIn;
    private boolean anonymous;
    private long issuedAt;
    private AuthenticationTokenProfileObject profile;

    public AuthenticationTokenObject() {
    }

    /**
     * authToken must not be null; a null profile stays null.
     */
    public AuthenticationTokenObject(int id, AuthToken authToken) {
        this.id = id;
        this.accessToken = authToken.getAccessToken();
        this.refreshToken = authToken.getRefreshToken();
        this.tokenType = authToken.getTokenType();
        this.expiresIn = authToken.getExpiresIn();
        this.anonymous = authToken.isAnonymous();
        this.issuedAt = authToken.getIssuedAt();
        if (authToken.getProfile() != null) {
            this.profile = new AuthenticationTokenProfileObject(authToken.getProfile());
        }
    }

    /**
     * Builds a new AuthToken each call, so changing it leaves the stored token as it is.
     */
    public AuthToken toAuthenticationToken() {
        AuthToken authToken = new AuthToken();
        authToken.setAccessToken(accessToken);
        authToken.setRefreshToken(refreshToken);
        authToken.setTokenType(tokenType);
        authToken.setExpiresIn(expiresIn);
        authToken.setAnonymous(anonymous);
        authToken.setIssuedAt(issuedAt);
        authToken.setProfile(profile == null ? null : profile.toUserProfile());
        return authToken;
    }
}
