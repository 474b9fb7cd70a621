package com.brarera.iqos.helpers.medialoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The media links loaded in this process, by the key they were asked for (the media GUID), so an
 * unexpired link is not asked for twice.
 */
public class LoadedMediaCache {

    private static final LoadedMediaCache INSTANCE = new LoadedMediaCache();

    private final Map<String, LoadedMedia> media = new HashMap<>();

    public static LoadedMediaCache getInstance() {
        return INSTANCE;
    }

    public synchronized LoadedMedia get(String key) {
        return media.get(key);
    }

    public synchronized void put(String key, LoadedMedia loaded) {
        media.put(key, loaded);
    }
}
