/*
 * Asset source that reads a media item's file out of MediaCache, using the item's GUID as its
 * name.
 */
package com.brarera.iqos.helpers.mediamanager;

import android.content.Context;

import app.task.AssetSource;

import com.brarera.iqos.data.MediaItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DataMediaSource implements AssetSource {
	private final MediaItem mediaItem;

	public DataMediaSource(MediaItem mediaItem) {
		this.mediaItem = mediaItem;
	}

	@Override
	public InputStream openStream(final Context context) throws IOException {
		// The check uses the cache's GUID index rather than the disk, so a file added since the
		// last rebuild is still reported as missing.
		if (!MediaCache.getInstance().isCached(mediaItem)) {
			throw new IOException("Missing media file for GUID: " + mediaItem.getGuid());
		}
		return MediaCache.getInstance().openStream(mediaItem);
	}

	@Override
	public File resolveFile(final Context context) {
		return MediaCache.getInstance().getFile(mediaItem);
	}

	@Override
	public String getName() {
		return mediaItem.getGuid();
	}
}
