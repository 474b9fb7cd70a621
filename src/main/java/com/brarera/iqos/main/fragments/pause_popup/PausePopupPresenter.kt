/*
 * Builds one ExoPlayer for each configured pause-popup item the first time the item list is read,
 * and hands the items to the view. Selecting an item plays its player and pauses all the others,
 * and dismissing releases every player. A player given a video URL gets a listener: when playback
 * ends it asks the view to move to a step and reloads the same URL from the start. Building the
 * list needs the view's activity, so the first read must happen while the activity is attached.
 */
package com.brarera.iqos.main.fragments.pause_popup

import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.brarera.iqos.helpers.configuration.parser.PausePopupDeviceSettings
import com.brarera.iqos.viewpresenter.BasePresenter

class PausePopupPresenter(view: PausePopupView,
                          private val pausePopupDeviceSettings: PausePopupDeviceSettings
) : BasePresenter<PausePopupView>(view),
        PausePopupContract {

    private val viewContext: Context?
        get() = viewTarget.activity

    private fun playAtPosition(player: ExoPlayer, position: Int, url: String) {
        // Move on to the next item unless this was the last one
        if (position < pausePopupItemList.lastIndex) {
            viewTarget.moveToStep(position)
        }
        preparePlayer(player, position, url)
    }

    private fun preparePlayer(player: ExoPlayer,
                              step: Int,
                              url: String,
                              shouldAddListener: Boolean = false) {
        Uri.parse(url)?.let {
            val mediaItem = MediaItem.fromUri(it)
            player.setMediaItem(mediaItem)
        }

        // These run even when no media item was set, so a repeat call rewinds whatever media the
        // player already holds.
        player.prepare()
        player.seekTo(0)

        // Only the call from list building passes true, and playAtPosition uses the default false,
        // so replays never stack extra listeners.
        if (shouldAddListener) {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        playAtPosition(player, step, url)
                    }
                }
            })
        }
    }
    /**
     * viewContext!! throws if the view has no activity at first access; items without a video URL
     * still get a player, but with no media or listener.
     */
    private val pausePopupItemList: List<PausePopupItem> by lazy {
        pausePopupDeviceSettings.pausePopupItems.mapIndexed { index, pausePopupItemConfig ->
            val player = ExoPlayer.Builder(viewContext!!).build()

            pausePopupItemConfig.videoUrl?.let { url ->
                preparePlayer(player, index, url, true)
            }
            PausePopupItem(
                    title = pausePopupItemConfig.title,
                    description = pausePopupItemConfig.description,
                    simpleExoPlayer = player
            )
        }
    }

    override fun onDismiss() {
        pausePopupItemList.forEach { item -> item.simpleExoPlayer.release() }
    }

    override fun onItemSelected(position: Int) {
        // A position outside the list pauses every player.
        pausePopupItemList.forEachIndexed { index, item ->
            if (index == position) {
                item.simpleExoPlayer.play()
            } else {
                item.simpleExoPlayer.pause()
            }
        }
    }

    override fun showPausePopupItems() {
        // The first call builds the list and all its players.
        viewTarget.submitItems(pausePopupItemList)
    }
}
