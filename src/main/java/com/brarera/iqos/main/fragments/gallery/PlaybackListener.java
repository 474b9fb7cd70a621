/*
 * Callback that VideoFragment invokes just before it starts or restarts playback.
 */
package com.brarera.iqos.main.fragments.gallery;

public interface PlaybackListener {

    void onPlaybackRestarted();
}
