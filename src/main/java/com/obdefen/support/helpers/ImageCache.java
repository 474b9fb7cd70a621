/*
 * Keeps decoded bitmaps and drawables in memory behind one process-wide instance from getInstance.
 * Bitmaps sit in a size-bounded LRU cache, drawables sit in an unbounded map guarded by the
 * instance lock, and clear empties both.
 */
package com.obdefen.support.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

public class ImageCache {

    // Uses an eighth of the available memory, measured in kilobytes
    private final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>((int) ((Runtime.getRuntime().maxMemory() / 1024) / 8)) {
        // The budget and the entry sizes are both in kilobytes, so a 256 MB heap gives 32768 KB,
        // and a 1000x1000 ARGB_8888 bitmap counts as 3906 KB.
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }
    };

    private final Map<String, Drawable> drawableCache = new HashMap();

    /**
     * The instance is built the first time getInstance touches Holder, and class initialization
     * makes that happen once.
     */
    private static class Holder {
        private static final ImageCache INSTANCE = new ImageCache();
    }

    public Bitmap getBitmap(String key) {
        // LruCache rejects null keys, so a null key is answered with null here instead.
        if (key != null) {
            return this.bitmapCache.get(key);
        }
        return null;
    }

    public void putBitmap(String key, Bitmap bitmap) {
        this.bitmapCache.put(key, bitmap);
    }

    public static ImageCache getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void clear() {
        this.bitmapCache.evictAll();
        this.drawableCache.clear();
    }

    public synchronized Drawable getDrawable(String key) {
        if (key != null) {
            return this.drawableCache.get(key);
        }
        return null;
    }

    public synchronized void putDrawable(String key, Drawable drawable) {
        if (drawable == null) {
            this.drawableCache.remove(key);
        }
        this.drawableCache.put(key, drawable);
    }
}
