/*
 * Callback contract for MediaLoader: it supplies a context and receives either the loaded media or
 * an error.
 */
package com.brarera.iqos.helpers.medialoader.media;

import android.content.Context;

import com.brarera.iqos.helpers.medialoader.LoadedMedia;

public interface MediaLoadListener {
	Context getContext();

	void onError(Exception e);

	void onLoaded(LoadedMedia media);
}
