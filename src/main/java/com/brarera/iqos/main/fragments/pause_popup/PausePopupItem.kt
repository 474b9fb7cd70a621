package com.brarera.iqos.main.fragments.pause_popup

import androidx.media3.exoplayer.ExoPlayer

/**
 * One page of the pause popup: its title and description keys and the player of its video.
 */
data class PausePopupItem(
    val title: String?,
    val description: String?,
    val simpleExoPlayer: ExoPlayer
)
