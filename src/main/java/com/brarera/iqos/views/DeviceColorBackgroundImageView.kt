/*
 * Layout whose background reflects a device's platform. ARIANE devices get a dedicated drawable,
 * P1V40 and P1V41 platforms get a turquoise colour, and every other platform gets teal.
 * setupDevice stores the device and applies the background on each call.
 */
package com.brarera.iqos.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.store.PMIAPPM06543.R
import kotlin.jvm.JvmOverloads

class DeviceColorBackgroundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var iqosDevice : Device? = null

    /**
     * Calling again with another device replaces the stored device and overwrites the background
     * set by the previous call.
     */
    fun setupDevice(device : Device) {
        iqosDevice = device

        device?.let {
            if (it.platform == Device.DevicePlatform.ARIANE) {
                this.background = ResourcesCompat.getDrawable(resources, R.drawable.ariane_device_background, null)
            } else {
                val backgroundColor = if (it.platform.isP1V40Platform() || it.platform.isP1V41Platform())
                    R.color.turquoise else R.color.teal

                setBackgroundColor(ResourcesCompat.getColor(resources, backgroundColor, null))
            }
        }
    }
}
