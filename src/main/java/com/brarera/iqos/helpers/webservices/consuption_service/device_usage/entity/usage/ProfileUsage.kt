package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

import com.brarera.iqos.reader.storage.objects.usage.ProfilesRecordRealm

/**
 * The counts of one heating profile (its key as named in availableProfiles) within a usage record.
 */
data class ProfileUsage(val profileKey: String,
                        val withinDeltaCount: Int,
                        val outsideOfDeltaCount: Int) {

    constructor(record: ProfilesRecordRealm) : this(record.profileKey, record.withinDeltaCount, record.outsideOfDeltaCount)
}
