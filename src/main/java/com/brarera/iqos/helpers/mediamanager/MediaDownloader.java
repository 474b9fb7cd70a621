/*
 * Downloads a set of media items, one ContentWebService request each, keyed by GUID so duplicate
 * GUIDs collapse into one download. Each request's callback removes its item from the pending map,
 * rescans MediaCache and reports the result through onDownloadResult. A successful download is
 * moved from its temporary path into the cache location; the outer callback's onWarning is used
 * both as per-item failure notice (null path) and as the completion signal once nothing is left
 * pending.
 */
package com.brarera.iqos.helpers.mediamanager;

import android.content.Context;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.MediaItem;
import com.brarera.iqos.helpers.webservices.ContentWebService;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class MediaDownloader {
	private final WebserviceCallback callback;
	private final Context context;
	/**
	 * GUID to item; it shrinks as each request finishes, and success reports completion only when
	 * it is empty.
	 */
	private final HashMap<String, MediaItem> pendingItems;

	public MediaDownloader(final Set<MediaItem> pendingItems, final WebserviceCallback callback,
			final Context context) {
		this.callback = callback;
		this.context = context;
		this.pendingItems = new HashMap<>();

		for (MediaItem item : pendingItems) {
			this.pendingItems.put(item.getGuid(), item);
		}
	}

	public MediaDownloader(final MediaItem pendingItem, final WebserviceCallback callback, final Context context) {
		this.callback = callback;
		this.context = context;
		this.pendingItems = new HashMap<>();
		this.pendingItems.put(pendingItem.getGuid(), pendingItem);
	}

	/**
	 * All requests are built before any is executed.
	 */
	public void downloadAll() {
		ArrayList<WebserviceRequest> requests = new ArrayList<>();
		for (MediaItem item : pendingItems.values()) {
			requests.add(new ContentWebService(item, new DownloadCallback(item)));
		}

		for (WebserviceRequest request : requests) {
			request.execute();
		}
	}

	private class DownloadCallback extends BaseCallback {
		private final MediaItem item;

		public DownloadCallback(final MediaItem item) {
			this.item = item;
		}

		/**
		 * Treated as a failure: the item leaves the pending set and the outer callback hears about
		 * it at once, even while other items are still pending.
		 */
		@Override
		public void onResponse(final String type, final int id) {
			pendingItems.remove(item.getGuid());
			MediaCache.getInstance().rebuildFileNames();
			MediaCache.getInstance().onDownloadResult(item.getGuid(), false);
			if (callback != null) {
				callback.onWarning(null, id);
			}
		}

		@Override
		public void onWarning(final String path, final int id) {
			super.onWarning(path, id);

			// The path is the downloaded temporary file; a failed rename is passed to onException,
			// so the item counts as failed.
			File f = new File(path);
			File actualFile = MediaCache.getInstance().getFile(item);
			if (!f.renameTo(actualFile)) {
				onException(new IOException("Failed renaming file from '"
						+ f.getAbsolutePath() + "' to '"
						+ actualFile.getAbsolutePath() + "'"));
				return;
			}

			pendingItems.remove(item.getGuid());
			MediaCache.getInstance().rebuildFileNames();
			MediaCache.getInstance().onDownloadResult(item.getGuid(), true);
			if (pendingItems.size() == 0 && callback != null) {
				callback.onWarning(path, id);
			}
		}

		@Override
		public void onException(final Exception ex) {
			pendingItems.remove(item.getGuid());
			MediaCache.getInstance().rebuildFileNames();
			MediaCache.getInstance().onDownloadResult(item.getGuid(), false);
			if (callback != null) {
				// Reports with a null path and id 0, regardless of how many items are still
				// pending.
				callback.onWarning(null, 0);
			}
		}
	}
}
