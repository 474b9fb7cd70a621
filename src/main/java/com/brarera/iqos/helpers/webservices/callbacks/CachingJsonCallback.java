/*
 * Callback that parses a successful body into LoadedMedia and stores it in the shared media cache
 * under the key given at construction, then hands it to onParsed.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import com.google.gson.JsonParseException;
import com.brarera.iqos.helpers.medialoader.LoadedMedia;
import com.brarera.iqos.helpers.medialoader.LoadedMediaCache;

public abstract class CachingJsonCallback extends BaseCallback {

    private final String cacheKey;

    public CachingJsonCallback(final String cacheKey) {
        super();

        this.cacheKey = cacheKey;
    }

    @Override
    public void onWarning(String body, int code) {
        super.onWarning(body, code);

        try {
            LoadedMedia media = LoadedMedia.parse(body);

            LoadedMediaCache.getInstance().put(cacheKey, media);
            onParsed(media);
        } catch (JsonParseException e) {
            onException(e);
        }
    }

    public abstract void onParsed(LoadedMedia media);
}
