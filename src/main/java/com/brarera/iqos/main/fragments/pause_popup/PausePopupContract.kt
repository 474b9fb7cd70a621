/*
 * Calls for the pause popup: show items, select a position, dismiss.
 */
package com.brarera.iqos.main.fragments.pause_popup

interface PausePopupContract {

    fun showPausePopupItems()

    fun onItemSelected(position: Int)

    fun onDismiss()
}
