package p5

import com.brarera.iqos.main.fragments.usage.UsageHelper
import org.joda.time.DateTime

/**
 * The choice made in the NBW2 usage filter: the product whose usage is shown, the 12-hour clock of
 * the day view and the chosen date (null: today). Posted on the Rx bus when applied.
 */
data class NbwProductFilter(val type: FilterType,
                            val is12HoursFormat: Boolean,
                            val date: DateTime?) {

    /**
     * The products, with the consumable each one counts and the usage types that offer it.
     */
    enum class FilterType(val consumableType: UsageHelper.ConsumableType, val titleKey: String, val usageType: UsageHelper.UsageType) {
        HEETS(UsageHelper.ConsumableType.ORDINARY_STICK, "USAGE_DETAILS_P1_VALUE_MASK_KEY", UsageHelper.UsageType.P1),
        TEREA(UsageHelper.ConsumableType.TERREA_STICK, "USAGE_TEREA_VIEW_TAB_TITLE", UsageHelper.UsageType.P1V40),
        LEVIA(UsageHelper.ConsumableType.KODAK_STICK, "USAGE_LEVIA_VIEW_TAB_TITLE", UsageHelper.UsageType.P1V40),
        PUFFS(UsageHelper.ConsumableType.P4_PUFF, "USAGE_DETAILS_P4_VALUE_MASK_KEY", UsageHelper.UsageType.P4);

        companion object {
            /**
             * The products of the given usage types, in declaration order; ARIANE counts as HEETS.
             */
            @JvmStatic
            fun forUsageTypes(usageTypes: Collection<UsageHelper.UsageType>): List<FilterType> = values().filter {
                it.usageType in usageTypes || (it == HEETS && UsageHelper.UsageType.ARIANE in usageTypes)
            }
        }
    }
}
