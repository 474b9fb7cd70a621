/*
 * Gallery entry backed by a raw configuration map, which it reads on every call instead of copying
 * values out. Image names from the map are resolved to paths through the ConfigurationManager
 * singleton and wrapped in a ConfigurationResource.
 */
package com.brarera.iqos.main.adapters.galleryadapter;

import app.task.AssetSource;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.ConfigurationResource;

import java.util.Map;

public class MapGalleryItem implements GalleryItem {
    Map data;
    boolean fullscreen;

    public MapGalleryItem(final Map data, final boolean setFullScreen) {
        this(data);
        this.fullscreen = setFullScreen;
    }

    public MapGalleryItem(final Map data) {
        this.data = data;
    }

    @Override
    public String getVideoUrl() {
        // Returns null when the key is absent; a present value that is not a String fails the
        // cast.
        if (data.containsKey("video_url")) {
            return (String) data.get("video_url");
        }
        return null;
    }

    @Override
    public AssetSource getImageSource() {
        // fullscreen stays false with the one-argument constructor. A fullscreen item without a
        // fullscreen_image entry falls back to the regular image key.
        if (fullscreen && data.get("fullscreen_image") != null) {
            return new ConfigurationResource(ConfigurationManager.getInstance().getImagePath((String) data.get("fullscreen_image")));
        } else {
            return new ConfigurationResource(ConfigurationManager.getInstance().getImagePath((String) data.get("image")));
        }
    }
}
