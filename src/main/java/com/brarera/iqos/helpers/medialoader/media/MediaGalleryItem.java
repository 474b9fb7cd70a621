/*
 * Gallery entry for a media item identified only by its GUID; the GUID doubles as the video URL,
 * and the public constructor leaves the image source null.
 */
package com.brarera.iqos.helpers.medialoader.media;

import androidx.annotation.Nullable;

import app.task.AssetSource;

import com.brarera.iqos.main.adapters.galleryadapter.GalleryItem;

public class MediaGalleryItem implements GalleryItem {
	private final String guid;
	@Nullable
	private final AssetSource source;

	public MediaGalleryItem(String guid) {
		this(guid, null);
	}

	private MediaGalleryItem(String guid, @Nullable AssetSource source) {
		this.guid = guid;
		this.source = source;
	}

	@Override
	public String getVideoUrl() {
		// The GUID itself is returned as the video URL.
		return this.guid;
	}

	public String getGuid() {
		return this.guid;
	}

	@Override
	@Nullable
	public AssetSource getImageSource() {
		return source;
	}
}
