/*
 * Gson target for a content item's metadata: the content URL, its length and modification time, a
 * separate metadata URL with its own modification time, and a flag for showing a calculated-data
 * popup.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class ContentMetadata {

    @SerializedName("Url")
    private String url;

    /**
     * Stored as an int, so a JSON number outside int range makes parsing fail; an absent key
     * leaves 0.
     */
    @SerializedName("ContentLength")
    private int contentLength;
    @SerializedName("LastModified")
    private String lastModified;
    @SerializedName("DisplayCalculatedDataPopup")
    private boolean displayCalculatedDataPopup;
    @SerializedName("MetadataUrl")
    private String metadataUrl;
    @SerializedName("MetadataLastModified")
    private String metadataLastModified;

    public String getUrl() {
        return url;
    }

    public String getMetadataLastModified() {
        return metadataLastModified;
    }

    public String getMetadataUrl() {
        return metadataUrl;
    }

    public boolean isDisplayCalculatedDataPopup() {
        return displayCalculatedDataPopup;
    }
}
