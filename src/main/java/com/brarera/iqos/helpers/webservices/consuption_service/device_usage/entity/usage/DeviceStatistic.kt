/*
 * Holds device usage statistics for a time span, mapped from JSON by the serialized names. It
 * converts to and from the Realm storage object: the secondary constructor rebuilds an instance
 * from stored values, and copyAvailableProfiles produces the RealmList used for storage.
 */
package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

import com.google.gson.annotations.SerializedName
import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRealm
import io.realm.RealmList
import org.joda.time.DateTime

data class DeviceStatistic(@SerializedName("from") val fromDateTime: DateTime,
                           @SerializedName("to") val toDateTime: DateTime,
                           @SerializedName("by") val by: String = "",
                           @SerializedName("records") var recordList: List<UsageRecord>,
                           @SerializedName("availableProfiles") var availableProfiles: List<String>?) {

    /**
     * A null profile list gives an empty RealmList rather than null.
     */
    fun copyAvailableProfiles(): RealmList<String> {
        val availableProfiles = RealmList<String>()
        this.availableProfiles?.let { availableProfiles.addAll(it) }
        return availableProfiles
    }

    /**
     * The stored dates are turned into Long and read by Joda as milliseconds since the epoch.
     */
    constructor(deviceStatisticObject: DeviceStatisticRealm) : this(
            fromDateTime = DateTime(deviceStatisticObject.dateFrom.toLong()),
            toDateTime = DateTime(deviceStatisticObject.dateTo.toLong()),
            by = "",
            recordList = deviceStatisticObject.deviceStatisticRecords,
            availableProfiles = deviceStatisticObject.availableProfiles
    )
}
