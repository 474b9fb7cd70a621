package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

/**
 * The usage report the usage screens show: the time it was built ("yyyy-MM-dd'T'HH:mm:ss", local
 * time) and one StatisticData per week, oldest first. The no-argument form is the empty report.
 */
data class DeviceUsage(val timestamp: String = "",
                       val statistics: List<StatisticData> = emptyList()) {

    fun hasP1Usage(): Boolean = statistics.any { it.totalExperienceCount > 0 }

    fun hasP4Usage(): Boolean = statistics.any { it.totalPuffCount > 0 }

    fun hasP1V40Usage(): Boolean = statistics.any { it.totalHolderUsageStatisticCount > 0 }

    fun hasArianeUsage(): Boolean = statistics.any { it.totalArianeExperienceCount > 0 }

    fun hasArianeStatistics(): Boolean = statistics.any { it.experienceSummaries.isNotEmpty() }

    fun hasP4Statistics(): Boolean = statistics.any { it.puffSummaries.isNotEmpty() }

    fun hasKodakStatistics(): Boolean = statistics.any { it.kodakUsageSummaries.isNotEmpty() }

    fun hasTerreaStatistics(): Boolean = statistics.any { it.terreaUsageSummaries.isNotEmpty() }
}
