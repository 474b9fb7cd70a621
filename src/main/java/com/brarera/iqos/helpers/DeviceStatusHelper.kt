/*
 * Reads two pieces of device state: the battery charge as a percentage, with -1 when the battery
 * service cannot report it, and whether Google Play services are usable.
 */
@file:JvmName("DeviceStatusHelper")

package com.brarera.iqos.helpers

import android.app.Activity
import android.content.Context
import android.os.BatteryManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.brarera.iqos.main.application.IQOSApplication

fun getBatteryPercentage(activity: Activity): Int {
    val bm = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val batteryProperty = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    // Integer.MIN_VALUE means the property is not supported
    return if (batteryProperty == Integer.MIN_VALUE)
        -1 else batteryProperty
}

fun isGooglePlayAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    // The check runs against the application instance, so no activity is needed here.
    val result = googleAPI.isGooglePlayServicesAvailable(IQOSApplication.getInstance())
    // Any status other than SUCCESS counts as unavailable, including statuses the user could
    // resolve.
    return result == ConnectionResult.SUCCESS
}
