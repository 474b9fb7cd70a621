/*
 * Holds usage statistics from a start date: four maps of per-day summaries keyed by date, plus
 * separate running counts, with a combined holder total derived at construction. Equality and
 * hashing are hand-written so that they cover the same subset of fields.
 */
package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

import org.joda.time.DateTime

/**
 * The summary maps are mutable, and data-class copy() hands the same map instances to the copy.
 * Changing a map's contents also changes equals and hashCode.
 */
data class StatisticData(val startDate: DateTime,
                           val experienceSummaries: MutableMap<DateTime, DaySummary> = mutableMapOf(),
                           val puffSummaries: MutableMap<DateTime, DaySummary> = mutableMapOf(),
                           val kodakUsageSummaries: MutableMap<DateTime, DaySummary> = mutableMapOf(),
                           val terreaUsageSummaries: MutableMap<DateTime, DaySummary> = mutableMapOf(),
                           val totalPuffCount: Int = 0,
                           val totalExperienceCount: Int = 0,
                           val totalArianeExperienceCount: Int = 0,
                           val totalKodakHolderUsageStatisticCount: Int = 0,
                           val totalTerreaHolderUsageStatisticCount: Int = 0) {

    /**
     * Computed once at construction, for example Terrea 3 plus Kodak 2 gives 5, and it stays fixed
     * after that.
     */
    val totalHolderUsageStatisticCount = totalTerreaHolderUsageStatisticCount + totalKodakHolderUsageStatisticCount

    /**
     * Fills the first three counts with zero and leaves the last two at their defaults, so the
     * result matches the primary constructor called with only a start date.
     */
    constructor(starDat: DateTime) : this(starDat, mutableMapOf(), mutableMapOf(), mutableMapOf(), mutableMapOf(), 0, 0, 0)

    // totalArianeExperienceCount and the derived total take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null fails here because other?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as StatisticData

        if (startDate != other.startDate) return false
        if (experienceSummaries != other.experienceSummaries) return false
        if (puffSummaries != other.puffSummaries) return false
        if (kodakUsageSummaries != other.kodakUsageSummaries) return false
        if (terreaUsageSummaries != other.terreaUsageSummaries) return false
        if (totalPuffCount != other.totalPuffCount) return false
        if (totalExperienceCount != other.totalExperienceCount) return false
        if (totalKodakHolderUsageStatisticCount != other.totalKodakHolderUsageStatisticCount) return false
        return totalTerreaHolderUsageStatisticCount == other.totalTerreaHolderUsageStatisticCount
    }

    override fun hashCode(): Int {
        // Folds in the same fields that equals compares, in the same order, so equal objects
        // always hash alike.
        var result = startDate.hashCode()
        result = 31 * result + experienceSummaries.hashCode()
        result = 31 * result + puffSummaries.hashCode()
        result = 31 * result + kodakUsageSummaries.hashCode()
        result = 31 * result + terreaUsageSummaries.hashCode()
        result = 31 * result + totalPuffCount
        result = 31 * result + totalExperienceCount
        result = 31 * result + totalKodakHolderUsageStatisticCount
        result = 31 * result + totalTerreaHolderUsageStatisticCount
        return result
    }
}
