/*
 * Loads a LoadedMedia for one URL, serving it from LoadedMediaCache when a non-expired entry
 * exists and otherwise requesting it through MediaLinkWebService. Callers get an instance from
 * create, may call setMaxRetries, then call loadUrl; the URL stays stored so later load calls and
 * retries reuse it. The web-service callback passes parsed media and exceptions to the listener,
 * while onResponse starts a delayed retry on a new thread. The listener is held weakly, so retries
 * stop and results are dropped once it has been collected.
 */
package com.brarera.iqos.helpers.medialoader.media;

import android.content.Context;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.MediaLoaderSettings;
import com.brarera.iqos.helpers.medialoader.LoadedMedia;
import com.brarera.iqos.helpers.medialoader.LoadedMediaCache;
import com.brarera.iqos.helpers.webservices.MediaLinkWebService;
import com.brarera.iqos.helpers.webservices.callbacks.CachingJsonCallback;

import java.lang.ref.WeakReference;

public class MediaLoader {
	private static final String TAG = "b";
	private final Context context;
	private final MediaLoaderSettings config;
	/**
	 * Weak so the loader does not keep the listener alive; every notification first checks that it
	 * still exists.
	 */
	private WeakReference<MediaLoadListener> listener;
	private String url;
	/**
	 * A negative value disables the limit; see retry.
	 */
	private int maxRetries = 2;
	/**
	 * Never reset, so it counts retries across every loadUrl call on this instance.
	 */
	private int retryCount;

	private MediaLoader(final Context context) {
		// The application context is kept so the loader does not hold the listener's own context.
		this.context = context.getApplicationContext();
		this.config = ConfigurationManager.getInstance().getMediaLoaderSettings();
	}

	/**
	 * Runs on a background thread: it waits five seconds, ignores interruption, and reloads only
	 * if the listener still exists.
	 */
	private void waitAndLoad() {
		try {
			Thread.sleep(5 * 1000);
		} catch (InterruptedException e) {

		}
		if (hasListener()) {
			load();
		}
	}

	private void notifyError(final Exception e) {
		MediaLoadListener listener = this.listener.get();
		if (listener != null) {
			listener.onError(e);
		}
	}

	private void notifyLoaded(final LoadedMedia media) {
		MediaLoadListener listener = this.listener.get();
		if (listener != null) {
			listener.onLoaded(media);
		}
	}

	private void retry() {
		if (hasListener()) {
			// A negative limit means unlimited retries
			int attempt = ++retryCount;
			if (maxRetries >= 0 && attempt > maxRetries) {
				notifyError(new Exception("Retry limit reached"));
			} else {
				new Thread(this::waitAndLoad).start();
			}
		}
	}

	public static MediaLoader create(final MediaLoadListener listener) {
		MediaLoader loader = new MediaLoader(listener.getContext());
		loader.listener = new WeakReference<>(listener);
		return loader;
	}

	/**
	 * Uses the URL stored by loadUrl as the cache key; a cache miss or an expired entry goes to
	 * the network.
	 */
	public void load() {
		LoadedMedia media = LoadedMediaCache.getInstance().get(url);
		if (media != null && !media.isExpired()) {
			notifyLoaded(media);
		} else {
			new MediaLinkWebService(url, new MediaLoadCallback(url)).execute();
		}
	}

	public void loadUrl(final String url) {
		this.url = url;
		load();
	}

	private boolean hasListener() {
		return listener.get() != null;
	}

	public MediaLoader setMaxRetries(final int maxRetries) {
		this.maxRetries = maxRetries;
		return this;
	}

	private class MediaLoadCallback extends CachingJsonCallback {
		public MediaLoadCallback(final String url) {
			super(url);
		}

		@Override
		public void onResponse(final String url, final int code) {
			super.onResponse(url, code);
			retry();
		}

		@Override
		public void onException(final Exception ex) {
			super.onException(ex);
			notifyError(ex);
		}

		@Override
		public void onParsed(final LoadedMedia media) {
			notifyLoaded(media);
		}
	}
}
