/*
 * Backs the notification detail screen. showNotification must run first: it stores the current
 * notification and the one after it, then sends the headline key and the configured firmware items
 * to the view. markAsRead dismisses and saves the current notification. openNotificationScreen
 * opens the next notification. openDeviceList opens the device list for the observed charger
 * device.
 */
package com.brarera.iqos.main.fragments.notification_inbox.kodak_update

import android.os.Bundle
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.usermanager.UserManager
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView.InvocationSource
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2
import com.brarera.iqos.viewpresenter.BasePresenter

class NotificationDetailPresenter(view: KodakUpdateView?) : BasePresenter<KodakUpdateView>(view), NotificationDetailContract {

    /**
     * This is lateinit, so markAsRead throws UninitializedPropertyAccessException if it runs
     * before showNotification sets it.
     */
    private lateinit var notification: Notification2
    private var nextNotification: Notification2? = null

    override fun markAsRead() {
        notification.isDismissed = true
        NotificationStore.getInstance().setDismissed(notification)
        onLoadFailed()
    }

    override fun openNotificationScreen() {

        val bundle = Bundle()
        bundle.putBoolean("KEY_SORTED_OLDEST", UserManager.getInstance().isInboxSortByOldest)
        // With no next notification, both the device and the item are put as null, so the target
        // screen must handle missing arguments.
        bundle.putSerializable("device", nextNotification?.device)
        bundle.putSerializable("KEY_NOTIFICATION_ITEM", nextNotification)
        navigate("NOTIFICATION_NBW2", null, bundle)
    }

    override fun openDeviceList() {
        val device = deviceObservable().orElse(null)
        if (device != null) {
            val bundle = Bundle()
            bundle.putSerializable("device", device as ChargerDevice)
            bundle.putBoolean("CLEAR_STACK", true)
            // Inbox is saved as the firmware invitation source for this serial number before the
            // screen opens asynchronously.
            AppPreferences.getInstance().setFwInvitationSource(device.serialNumber, InvocationSource.Inbox)

            val deviceAtReader = ChargerDeviceStorage.getInstance().getDevice(device.serialNumber)
            // The settings flag is added only when storage holds a ready-to-use device with this
            // serial number. Otherwise the list opens without it.
            if (deviceAtReader != null && deviceAtReader.isReadyToUse) {
                bundle.putBoolean("KEY_SHOULD_OPEN_SETTINGS", true)
            }

            openScreenWithArgsAsync("DEVICE_LIST", bundle)
        }
    }

    override fun showNotification(notification: Notification2, nextNotification: Notification2?) {
        this.notification = notification
        this.nextNotification = nextNotification

        // If mediaConfig is null, null is passed as the firmware items.
        viewTarget.showUpdateItems(notification.headlineKey, ConfigurationManager.getInstance().mediaConfig?.firmwareItems)

        viewTarget.showNotification(nextNotification)
    }
}
