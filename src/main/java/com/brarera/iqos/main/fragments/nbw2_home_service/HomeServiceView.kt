package com.brarera.iqos.main.fragments.nbw2_home_service

import android.widget.ImageView
import com.brarera.iqos.viewpresenter.FragmentView

/**
 * An NBW2 home or services screen as its presenter sees it: sections are added as they load,
 * images are shown through the screen's image loader, and the screen says its name (where a flow
 * it starts returns to).
 */
interface HomeServiceView : FragmentView {

    fun addSection(section: HomeServiceItem)

    fun displayImage(imageView: ImageView, imageUrl: String)

    fun getScreenName(): String
}
