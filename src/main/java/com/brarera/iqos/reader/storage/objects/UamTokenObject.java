/*
 * Persists a set of UAM credentials as a Realm record keyed by a codentify string. The constructor
 * copies the auth token, identity key, URL, API key and first asset id out of a UamCredentials
 * object. toUamToken builds a new UamCredentials from the stored values, and the asset id is read
 * separately through getAssetId. The string constants spell the field names for use in queries.
 */
package com.brarera.iqos.reader.storage.objects;

import com.brarera.iqossdk.connection.uam.requests.uam.UamCredentials;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UamTokenObject extends RealmObject {
    final public static String CODENTIFY_FIELD = "codentify";
    final public static String AUTH_TOKEN_FIELD = "authToken";
    final public static String IDENTITY_KEY_FIELD = "identityKey";
    final public static String URL_FIELD = "url";
    final public static String API_KEY_FIELD = "apiKey";
    final public static String ASSET_ID = "assetId";
    @PrimaryKey
    private String codentify;
    private String authToken;
    private String identityKey;
    private String url;
    private String apiKey;
    private String assetId;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records.
     */
    public UamTokenObject() {

    }
    public UamTokenObject(String codentify, UamCredentials token) {
        this.codentify = codentify;
        this.authToken = token.getAuthToken();
        this.identityKey = token.getIdentityKey();
        this.url = token.getUamUrl();
        this.apiKey = token.getUamApiKey();
        this.assetId = token.getFirstAssetId();
    }

    public UamCredentials toUamToken() {
        UamCredentials uamToken = new UamCredentials();

        uamToken.setAuthToken(authToken);
        uamToken.setIdentityKey(identityKey);
        uamToken.setUamUrl(url);
        uamToken.setUamApiKey(apiKey);

        return uamToken;
    }

    public String getAssetId() {
        return assetId;
    }
}
