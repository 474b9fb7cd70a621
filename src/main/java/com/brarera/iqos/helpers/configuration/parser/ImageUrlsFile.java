package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * One images file of the configuration (e.g. images_en.json): image keys to image URLs or asset
 * paths. The map is null when the file has no "images" entry.
 */
public class ImageUrlsFile {

    @SerializedName("images")
    private Map<String, String> images;

    public Map<String, String> getImages() {
        return images;
    }
}
