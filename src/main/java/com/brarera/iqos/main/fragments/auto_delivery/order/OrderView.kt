package com.brarera.iqos.main.fragments.auto_delivery.order

import android.graphics.drawable.BitmapDrawable
import com.brarera.iqos.viewpresenter.FragmentView

/**
 * The result popup of an auto-delivery request: the outcome's icon (a drawn day or a resource)
 * and its text.
 */
interface OrderView : FragmentView {

    fun showSuccess(descriptionText: String)

    fun showFailure(descriptionTextKey: String)

    fun showIcon(bitmap: BitmapDrawable)

    fun showIconResource(resId: Int)
}
