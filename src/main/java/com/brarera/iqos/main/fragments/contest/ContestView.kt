package com.brarera.iqos.main.fragments.contest

import com.brarera.iqos.viewpresenter.FragmentView

/**
 * The contests screen as its presenter sees it: a web module that can be reloaded.
 */
interface ContestView : FragmentView {

    fun reloadWebApp()
}
