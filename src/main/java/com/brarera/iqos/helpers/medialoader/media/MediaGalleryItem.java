package com.brarera.iqos.helpers.medialoader.media;

import b.o0_2;

import app.task.AssetSource;

import com.brarera.iqos.main.adapters.galleryadapter.GalleryItem;

/**
 * Gallery item whose video url is the guid itself. The public constructor passes no source, so
 * getImageSource returns null for these items.
 */
public class MediaGalleryItem implements GalleryItem {
	private final String guid;
	@o0_2
	private final AssetSource source;

	public MediaGalleryItem(String guid) {
		this(guid, null);
	}

	private MediaGalleryItem(String guid, @o0_2 AssetSource source) {
		this.guid = guid;
		this.source = source;
	}

	@Override
	public String getVideoUrl() {
		return this.guid;
	}

	public String getGuid() {
		return this.guid;
	}

	@Override
	@o0_2
	public AssetSource getImageSource() {
		return source;
	}
}
