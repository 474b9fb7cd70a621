/*
 * Drives a ViewPager2 with one DeviceFragment page per device, keeping devices in a map keyed by
 * serial number whose insertion order defines page positions. updateDeviceList rebuilds that map
 * and reuses existing wrappers, so live pages keep the same wrapper objects. Per-device updates
 * find a position by serial, update the wrapper, then reach the live page through the child
 * fragment manager by its pager tag. setDeviceStatusTextView must be called before any page is
 * created or bound, because createFragment and onBindViewHolder read the lateinit status view's
 * bottom edge.
 */
package com.brarera.iqos.main.fragments.device_list.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.obdefen.support.configurable.views.device_status.DeviceStatusTextView
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticSavedStateModel
import com.brarera.iqos.main.fragments.device_list.DeviceListPresenter
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device
import kotlin.collections.elementAtOrNull

class DeviceListAdapter(private val onOffsetChangedListener: DeviceListPresenter.SlideListener, fragmentDeviceList: Fragment) :
    FragmentStateAdapter(fragmentDeviceList) {
    private val fragmentManager = fragmentDeviceList.childFragmentManager
    /**
     * Reassigned wholesale by updateDeviceList; the position of a device is its index in values()
     * iteration order.
     */
    private var iqosDeviceListWrapper = linkedMapOf<String, DeviceWrapper>()
    private lateinit var deviceStatusTextView: DeviceStatusTextView

    /**
     * Linear scan by serial number rather than map lookup, because callers need the position and
     * not the wrapper; returns -1 when the serial is absent.
     */
    fun indexOfDevice(iqosDevice: Device): Int {
        iqosDeviceListWrapper.values.forEachIndexed { i, deviceWrapper ->
            if (deviceWrapper.device.deviceSerialNumber == iqosDevice.deviceSerialNumber) {
                return i
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Positions past the map's end bind nothing, and pages whose fragment is not yet in the
        // fragment manager are skipped.
        iqosDeviceListWrapper.values.elementAtOrNull(position)?.let { deviceWrapper ->
            findFragment(position)?.let {
                deviceWrapper.setStatusViewBottom(deviceStatusTextView.bottom)
                it.bindDeviceWrapper(deviceWrapper)
            }
        }
    }

    fun setDeviceStatusTextView(deviceStatusTextView: DeviceStatusTextView) {
        this.deviceStatusTextView = deviceStatusTextView
    }

    /**
     * Returns true when a known device differs by equality or the device count changed. For
     * example, old {A} and new [A', B] with A' != A gives true. Devices missing from the new list
     * are dropped, and repeated serials collapse to one entry.
     */
    fun updateDeviceList(iqosDeviceList: List<Device>): Boolean {
        val currentIqosDeviceListWrapper = linkedMapOf<String, DeviceWrapper>()
        var hasUpdated = false
        for (device in iqosDeviceList) {
            iqosDeviceListWrapper[device.deviceSerialNumber]?.let {
                if (it.device != device) {
                    it.updateDevice(device)
                    hasUpdated = true
                }
                currentIqosDeviceListWrapper[device.deviceSerialNumber] = it
            } ?: run {
                currentIqosDeviceListWrapper[device.deviceSerialNumber] = DeviceWrapper(device)
            }
        }
        // The size check covers devices that were only added or removed, which the equality check
        // above never flags.
        hasUpdated = hasUpdated || currentIqosDeviceListWrapper.size != iqosDeviceListWrapper.size
        iqosDeviceListWrapper = currentIqosDeviceListWrapper
        return hasUpdated
    }

    /**
     * Only the page at the given position gets onOpenedChanged; every other page that has a live
     * fragment is set inactive.
     */
    fun setOpenedPosition(position: Int, isOpened: Boolean) {
        iqosDeviceListWrapper.values.forEachIndexed { i, _ ->
            findFragment(i)?.let {
                if (i == position) {
                    it.onOpenedChanged(isOpened)
                } else {
                    it.setActive(false)
                }
            }
        }
    }

    fun updateDeviceName(updatedDevice: Device?) {
        updatedDevice?.let {
            // Renames the stored device in place without rebinding any page; a null or unknown
            // device is ignored.
            iqosDeviceListWrapper[updatedDevice.deviceSerialNumber]?.device?.setName(updatedDevice.getName())
        }
    }

    /**
     * Unknown devices return early; the fragment is updated only if its page currently exists.
     */
    fun updateDeviceRssi(iqosDevice: Device?, height: Int) {
        iqosDevice?.let {
            val index = indexOfDevice(iqosDevice)
            if (index == -1) return
            iqosDeviceListWrapper.values.elementAtOrNull(index)?.let {
                it.updateDevice(iqosDevice)
                findFragment(index)?.updateRssiHeight(height)
            }
        }
    }

    /**
     * Same lookup as updateDeviceRssi, but the height goes to the battery view instead.
     */
    fun updateDeviceHeight(iqosDevice: Device?, height: Int) {
        iqosDevice?.let {
            val index = indexOfDevice(iqosDevice)
            if (index == -1) return
            iqosDeviceListWrapper.values.elementAtOrNull(index)?.let {
                it.updateDevice(iqosDevice)
                findFragment(index)?.updateBatteryHeight(height)
            }
        }
    }

    fun setSelectedDevice(iqosDevice: Device?) {
        iqosDevice?.let {
            val index = indexOfDevice(iqosDevice)
            if (index == -1) return
            iqosDeviceListWrapper.values.elementAtOrNull(index)?.let {
                it.updateDevice(iqosDevice)
                // Rebinding the existing wrapper pushes the refreshed device into the visible
                // page.
                findFragment(index)?.bindDeviceWrapper(it)
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        iqosDeviceListWrapper.values.elementAtOrNull(position)?.let {
            // Each new page is registered as a width listener on the one shared status view.
            it.setStatusViewBottom(deviceStatusTextView.bottom)
            return DeviceFragment(it, deviceStatusTextView, onOffsetChangedListener)
                .also { deviceFragment ->
                    deviceStatusTextView.addWidthChangeListener(deviceFragment)
                }
        }
        // Positions outside the map get an empty placeholder fragment.
        return Fragment()
    }

    // Same tag that FragmentStateAdapter gives the fragments it adds
    private fun getFragmentTag(position: Int): String = "f" + getItemId(position)

    fun findFragment(position: Int): DeviceFragment? {
        return fragmentManager.findFragmentByTag(getFragmentTag(position)) as? DeviceFragment
    }

    override fun getItemCount(): Int = iqosDeviceListWrapper.size

    /**
     * Only empties the map; no notify call is made here.
     */
    fun clearDevices() {
        iqosDeviceListWrapper.clear()
    }

    fun getDeviceAt(position: Int): Device? {
        return iqosDeviceListWrapper.values.elementAtOrNull(position)?.device
    }

    /**
     * Hooks for diagnostic result clicks and for restoring the charger's and holder's saved
     * diagnostic states.
     */
    interface DeviceListCallback {
        fun onDiagnosticResultClicked(chargerDevice: ChargerDevice?)

        fun restoreSavedStates(
            chargerDevice:
            ChargerDevice?,
            chargerSavedState: AdvancedDiagnosticSavedStateModel?,
            holderSavedState: AdvancedDiagnosticSavedStateModel?
        )
    }
}
