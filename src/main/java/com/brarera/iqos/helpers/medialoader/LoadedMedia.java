package com.brarera.iqos.helpers.medialoader;

import com.brarera.iqos.helpers.GsonHelper;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import app.odata.ODataDates;

/**
 * The media service's answer for one media item (GET media/link?MediaGuid=...): the item's GUID,
 * its signed URL and the time that URL expires.
 */
public class LoadedMedia implements LoadableMedia {

    @SerializedName(value = "MediaId", alternate = {"MediaGuid"})
    private String mediaGuid;

    @SerializedName("Url")
    private String url;

    @SerializedName("ExpirationDate")
    private String expirationDate;

    /**
     * Reads the service's JSON body; a body without a URL is no media.
     */
    public static LoadedMedia parse(String body) throws JsonParseException {
        LoadedMedia media = GsonHelper.createGson().fromJson(body, LoadedMedia.class);
        if (media == null || media.url == null) {
            throw new JsonParseException("No media URL in " + body);
        }
        return media;
    }

    @Override
    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public String getMediaGuid() {
        return mediaGuid;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * A URL whose expiry is missing or unreadable counts as expired, so it is asked for again.
     */
    public boolean isExpired() {
        DateTime expires = ODataDates.parseDateTime(expirationDate);
        return expires == null || !expires.isAfterNow();
    }
}
