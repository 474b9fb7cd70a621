package com.brarera.iqos.main.fragments.pause_popup

import com.brarera.iqos.viewpresenter.FragmentPresenter

interface PausePopupView : FragmentPresenter {

    /**
     * Shows the pages, one per item.
     */
    fun submitItems(pausePopupItemList: List<PausePopupItem>)

    /**
     * Moves the pager on to the page after the given step.
     */
    fun moveToStep(step: Int)
}
