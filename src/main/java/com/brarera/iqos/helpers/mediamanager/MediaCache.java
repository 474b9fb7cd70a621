/*
 * Singleton that manages media files in a cache directory, keyed by GUID. It keeps an in-memory
 * index from GUID to the file name found on disk, and rebuilds that index after every write,
 * download result or refresh; isCached and the listener checks read only the index. Files arrive
 * through save (a raw stream), storeImage (decoded, scaled, EXIF-rotated and recompressed) or
 * MediaDownloader, which calls onDownloadResult. Registered CacheListeners are notified through
 * onEvicted and then dropped once their key appears in the cache, and a pending list tracks keys
 * still being fetched.
 */
package com.brarera.iqos.helpers.mediamanager;

import android.content.Context;
import android.content.CursorLoader;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.helpers.ExifUtils;
import com.obdefen.support.helpers.StreamUtils;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.MediaItem;
import com.brarera.iqos.helpers.DeviceUtils;
import com.brarera.iqos.helpers.Logger.AppLog;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.store.PMIAPPM06543.R;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Instrumented
public class MediaCache extends ManagersHelper {
	private static final String TAG = "d";
	/**
	 * Pixel budget of 1.5 million that storeImage uses to choose its decode sample size.
	 */
	private static final int MAX_DECODE_PIXELS = 1500_000;
	private static final String SCHEME_FILE = "file";
	private static final String SCHEME_CONTENT = "content";
	private static MediaCache instance;
	/**
	 * Keys added by addPending; onDownloadResult removes a key whether the download succeeded or
	 * not.
	 */
	private final List<String> pendingNames = new ArrayList<>();
	private final List<CacheListener> listeners = new ArrayList<>();
	/**
	 * Replaced as a whole by rebuildFileNames, never changed in place.
	 */
	private Map<String, String> fileNames = new HashMap<>();

	private MediaCache() {
	}

	/**
	 * Looks up the file path stored in the MediaStore DATA column; it returns null when the
	 * provider has no such column, since getColumnIndexOrThrow throws IllegalArgumentException.
	 */
	@Nullable
	private String getPathFromUri(final Uri uri) {
		try {
			String filePathColumn = MediaStore.Images.Media.DATA;
			Cursor cursor = new CursorLoader(getContext(), uri,
					new String[]{filePathColumn}, null, null, null).loadInBackground();
			try {
				int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn);
				cursor.moveToFirst();
				String columnValue = cursor.getString(columnIndex);
				return columnValue;
			} finally {
				cursor.close();
			}
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private void indexFileNames(final String[] fileNames, final Map<String, String> cacheFileNames) {
		if (fileNames != null) {
			for (String name : fileNames) {
				// The GUID is the name before its last dot, so "abc.jpg" maps to "abc"; if two
				// files share a GUID, the name listed later replaces the earlier one.
				final String guid = name.substring(0, name.lastIndexOf('.'));
				cacheFileNames.put(guid, name);
			}
		}
	}

	@NonNull
	private File mediaFile(MediaItem media) {
		return toStorageFile(fileNameFor(media));
	}

	/**
	 * The indexed on-disk name is preferred; otherwise the name is built from the GUID and
	 * extension, so a file can be named before it exists.
	 */
	private String fileNameFor(final MediaItem media) {
		String name = fileNames.get(media.getGuid());
		if (name != null) {
			return name;
		}
		return media.getGuid() + media.getExtension();
	}

	/**
	 * Created on first use; release clears it so the next call builds a fresh instance.
	 */
	public static MediaCache getInstance() {
		if (instance == null) {
			instance = new MediaCache();
		}
		return instance;
	}

	@NonNull
	private File cacheFile(MediaItem media) {
		return toStorageFile(fileNameFor(media));
	}

	/**
	 * Uses the external cache when DeviceUtils reports external storage, otherwise the internal
	 * one; mkdir creates only the last path level, and its result is ignored.
	 */
	public static File getMediaDir(final Context context) {
		File mediaDir;
		if (DeviceUtils.hasExternalStorage()) {
			mediaDir = new File(context.getExternalCacheDir(), context.getString(R.string.MediaStorageDir));
		} else {
			mediaDir = new File(context.getCacheDir(), context.getString(R.string.MediaStorageDir));
		}
		if (!mediaDir.exists()) {
			//noinspection ResultOfMethodCallIgnored
			mediaDir.mkdir();
		}
		return mediaDir;
	}

	/**
	 * The caller owns and must close the returned stream.
	 */
	InputStream openStream(final MediaItem media) throws IOException {
		File file = mediaFile(media);
		if (!file.exists()) {
			throw new IOException("File " + file.getAbsolutePath() + " not exists!");
		}
		return new FileInputStream(file);
	}

	/**
	 * On success, listeners waiting on this GUID are notified and removed through the iterator, so
	 * the list can change during the loop, and then the index is rescanned.
	 */
	void onDownloadResult(final String guid, final boolean success) {
		pendingNames.remove(guid);
		if (success) {
			for (Iterator<CacheListener> it = listeners.iterator(); it.hasNext(); ) {
				CacheListener l = it.next();
				if (guid.equals(l.getKey())) {
					l.onEvicted();
					it.remove();
				}
			}
			rebuildFileNames();
		}
	}

	/**
	 * Builds a fresh map from the directory listing and assigns it at the end instead of clearing
	 * the current map.
	 */
	public void rebuildFileNames() {
		Map<String, String> cacheFileNames = new HashMap<>();
		indexFileNames(storageDir().list(), cacheFileNames);
		fileNames = cacheFileNames;
	}

	@Override
	public void release() {
		reset();
		instance = null;
	}

	/**
	 * If the copy fails, the stream is closed, the partial file deleted and the exception
	 * rethrown, so the index is not rebuilt.
	 */
	public void save(final MediaItem media, final InputStream is) throws IOException {
		OutputStream os = null;
		try {
			os = openMediaStream(media);
			StreamUtils.copy(is, os);
		} catch (IOException e) {
			StreamUtils.closeQuietly(os);
			//noinspection ResultOfMethodCallIgnored
			mediaFile(media).delete();
			throw e;
		} finally {
			StreamUtils.closeQuietly(os);
		}
		// Not reached if the copy throws; the partial file is then deleted.
		rebuildFileNames();
	}

	public void storeImage(final MediaItem media, final Uri uri, final int maxSize) {
		InputStream is = null;
		OutputStream os = null;
		try {
			String path = null;
			if (SCHEME_FILE.equals(uri.getScheme())) {
				path = uri.getPath();
			} else if (SCHEME_CONTENT.equals(uri.getScheme())) {
				path = getPathFromUri(uri);
			}
			ExifInterface exif = null;
			int orientation = ExifInterface.ORIENTATION_NORMAL;
			if (path != null) {
				exif = ExifUtils.getExifInterface(path);
				if (exif != null) {
					orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				}
			}

			// First pass reads only the bounds to pick a sample size
			is = getContext().getContentResolver().openInputStream(uri);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// Bounds-only decode: no pixels are allocated, only outWidth and outHeight are filled.
			BitmapFactoryInstrumentation.decodeStream(is, null, options);
			// Holds the total pixel count, not a width.
			int w = options.outWidth * options.outHeight;
			StreamUtils.closeQuietly(is);

			is = getContext().getContentResolver().openInputStream(uri);
			options = new BitmapFactory.Options();
			// A 4000×3000 image gives 12,000,000 / 1,500,000 + 1 = 9, which the decoder rounds
			// down to a power of two, 8; anything under 1.5 million pixels gives 1, meaning no
			// subsampling.
			options.inSampleSize = w / MAX_DECODE_PIXELS + 1;
			Bitmap image = BitmapFactoryInstrumentation.decodeStream(is, null, options);
			// An undecodable image writes nothing and skips the index rebuild.
			if (image == null) {
				return;
			}

			// Keeps the aspect ratio and caps the longer side: 3000×2000 with maxSize 1024 becomes
			// 1024×682.
			if (Math.max(image.getWidth(), image.getHeight()) > maxSize) {
				int srcWidth = image.getWidth();
				int srcHeight = image.getHeight();
				int dstWidth;
				int dstHeight;
				if (srcWidth >= srcHeight) {
					dstWidth = maxSize;
					dstHeight = (int) (srcHeight * ((float) maxSize / srcWidth));
				} else {
					dstWidth = (int) (srcWidth * ((float) maxSize / srcHeight));
					dstHeight = maxSize;
				}
				Bitmap originalImage = image;
				image = Bitmap.createScaledBitmap(image, dstWidth, dstHeight, true);
				// The scaled copy may be the same object as the source, so only a distinct
				// original is recycled.
				if (image != originalImage) {
					originalImage.recycle();
				}
			}

			if (orientation != ExifInterface.ORIENTATION_NORMAL) {
				Bitmap originalImage = image;
				image = ExifUtils.rotateBitmap(image, orientation);
				if (image != originalImage) {
					originalImage.recycle();
				}
			}

			CompressFormat format;
			int quality;
			// Images with alpha, or with a PNG MIME type, are stored as lossless PNG; all others
			// as JPEG at quality 90, and the item's media type is updated to match.
			if ((image != null && image.hasAlpha()) || "image/png".equals(media.getMimeType())) {
				format = CompressFormat.PNG;
				quality = 100;
				media.setMediaType(MediaItem.ImageType.IMAGE_PNG);
			} else {
				format = CompressFormat.JPEG;
				quality = 90;
				media.setMediaType(MediaItem.ImageType.IMAGE_JPG);
			}

			os = openCacheStream(media);
			image.compress(format, quality, os);

		} catch (FileNotFoundException e) {
			AppLog.logException(e);
			return;
		} finally {
			StreamUtils.closeQuietly(is);
			StreamUtils.closeQuietly(os);
		}
		rebuildFileNames();
	}

	@Override
	public void refresh() {
		rebuildFileNames();
	}

	@Override
	public void attachContext(final Context context) {
		super.attachContext(context);
	}

	public void addListener(CacheListener listener) {
		listeners.add(listener);
	}

	public void addPending(String url) {
		pendingNames.add(url);
	}

	/**
	 * Notifies listeners whose key is already in the current index, then rescans, so keys that
	 * only appear during the rescan wait for a later call.
	 */
	public void flushListeners() {
		for (Iterator<CacheListener> it = listeners.iterator(); it.hasNext(); ) {
			CacheListener l = it.next();
			if (isCachedKey(l.getKey())) {
				l.onEvicted();
				it.remove();
			}
		}
		rebuildFileNames();
	}

	/**
	 * Reads from "assets/" plus the given path; returns null if the asset cannot be opened.
	 */
	public Bitmap loadAsset(final String path) {
		Bitmap image;
		InputStream in = null;
		AssetManager am = getContext().getAssets();
		try {
			in = am.open("assets/" + path);
			image = BitmapFactoryInstrumentation.decodeStream(in);
		} catch (IOException e) {
			image = null;
		} finally {
			StreamUtils.closeQuietly(in);
		}
		return image;
	}

	private OutputStream openCacheStream(MediaItem item) throws FileNotFoundException {
		return new FileOutputStream(cacheFile(item));
	}

	private OutputStream openMediaStream(MediaItem item) throws FileNotFoundException {
		return new FileOutputStream(mediaFile(item));
	}

	@NonNull
	private File toStorageFile(final String fileName) {
		return new File(storageDir(), fileName);
	}

	private File storageDir() {
		return getMediaDir(getContext());
	}

	/**
	 * Answers from the index, so it reflects disk contents as of the last rebuild.
	 */
	public boolean isCached(final MediaItem item) {
		return fileNames.containsKey(item.getGuid());
	}

	public boolean isCachedKey(final String key) {
		return fileNames.containsKey(key);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<String> getPending() {
		return pendingNames;
	}

	public File getFile(MediaItem item) {
		return mediaFile(item);
	}

	/**
	 * A live view of the current map; after a rebuild it still shows the old map.
	 */
	public Collection<String> getCachedKeys() {
		return fileNames.keySet();
	}

	/**
	 * onEvicted is the method this class calls once the listener's key is found in the cache.
	 */
	public interface CacheListener {
		String getKey();

		void onReady(final String url);

		void onEvicted();
	}
}
