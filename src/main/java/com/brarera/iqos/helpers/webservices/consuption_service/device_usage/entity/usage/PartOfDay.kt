package com.brarera.iqos.helpers.webservices.consuption_service.device_usage.entity.usage

/**
 * The four six-hour parts of a day the usage chart shows, from startHour (inclusive) to endHour.
 */
enum class PartOfDay(val startHour: Int, val endHour: Int) {
    NIGHT(0, 6),
    MORNING(6, 12),
    AFTERNOON(12, 18),
    EVENING(18, 24);

    /**
     * True when an interval starting in fromHourOfDay and ending in toHourOfDay lies in this part;
     * an interval that ends on the hour the part ends (11:00-12:00 in the morning) still does, and an
     * end hour of 0 after a later start is the next midnight (23:00-00:00 in the evening ends at 24).
     */
    fun isPartOfDay(fromHourOfDay: Int, toHourOfDay: Int): Boolean {
        val toHour = if (toHourOfDay == 0 && fromHourOfDay > 0) 24 else toHourOfDay
        return fromHourOfDay in startHour until endHour && toHour in fromHourOfDay..endHour
    }
}
