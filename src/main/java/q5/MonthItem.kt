package q5

import com.brarera.iqos.helpers.configuration.MonthNames
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * One page of the usage filter calendar: a month (its first day) and the chosen day, if it falls
 * in this month.
 */
data class MonthItem(val firstDay: LocalDate, var selectedDay: LocalDate? = null) {

    /**
     * "<month name> <year>", the month name localized.
     */
    fun title(): String = "${MonthNames.FullMonth.getByOrder(firstDay.monthOfYear - 1).text} ${firstDay.year}"

    /**
     * The days of the month, first to last.
     */
    fun days(): List<LocalDate> = (0 until firstDay.dayOfMonth().maximumValue).map { firstDay.plusDays(it) }

    companion object {
        /**
         * The months from the one holding from to the one holding to, oldest first; selected goes
         * to the month that holds it.
         */
        @JvmStatic
        fun between(from: DateTime, to: DateTime, selected: DateTime?): List<MonthItem> {
            val last = to.toLocalDate().withDayOfMonth(1)
            var month = from.toLocalDate().withDayOfMonth(1)
            val selectedDay = selected?.toLocalDate()
            val months = mutableListOf<MonthItem>()
            while (!month.isAfter(last)) {
                val inMonth = selectedDay != null && selectedDay.year == month.year && selectedDay.monthOfYear == month.monthOfYear
                months.add(MonthItem(month, if (inMonth) selectedDay else null))
                month = month.plusMonths(1)
            }
            return months
        }
    }
}
