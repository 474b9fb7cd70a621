/*
 * Plain data holder that Gson fills from a JSON object, mapping its MediaId, Url and
 * ExpirationDate keys onto three string fields that are read and written through getters and
 * setters.
 */
package com.brarera.iqos.helpers.webservices.media;

import com.google.gson.annotations.SerializedName;

public class MediaUrlInfo {
    @SerializedName("MediaId")
    private String mediaId;

    @SerializedName("Url")
    private String url;

    /**
     * The expiration date stays as the raw JSON string, and nothing here parses it.
     */
    @SerializedName("ExpirationDate")
    private String expirationDate;

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUrl() {
        return url;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
