package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

import com.brarera.iqos.reader.storage.objects.usage.DeviceStatisticRecordRealm
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * One usage interval of a device statistic: from/to, the within-delta and outside-of-delta counts
 * and, when the service names available profiles, the counts per profile.
 */
data class UsageRecord(@SerializedName("from") val fromDateTime: DateTime,
                       @SerializedName("to") val toDateTime: DateTime,
                       @SerializedName("withinDeltaCount") val withinDeltaCount: Int,
                       @SerializedName("outsideOfDeltaCount") val outsideOfDeltaCount: Int,
                       @SerializedName("profileUsages") val profileUsages: List<ProfileUsage>? = null) {

    /**
     * from and to are stored as epoch milliseconds.
     */
    constructor(record: DeviceStatisticRecordRealm) : this(
            DateTime(record.from),
            DateTime(record.to),
            record.withinDeltaCount,
            record.outsideOfDeltaCount,
            record.profilesRecordRealmList
    )

    /**
     * Every experience of the interval, within and outside of the delta.
     */
    val usageCount: Int
        get() = withinDeltaCount + outsideOfDeltaCount

    /**
     * Every experience counted on the interval's profiles; 0 without profiles.
     */
    val usageTime: Int
        get() = profileUsages?.sumOf { it.withinDeltaCount + it.outsideOfDeltaCount } ?: 0
}
