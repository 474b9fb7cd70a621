/*
 * Holds one row of the usage details list: icons, text keys, footnotes, picker dates, expansion
 * state and consumable type for one item type. A day or week parent row builds its own child row
 * at construction, with zero icons and a blank title but its mask, switch flag, picker items,
 * footnotes and consumable type. Equality and hashing use only the item type.
 */
package com.brarera.iqos.main.fragments.usage.usage_details_nbw

import androidx.annotation.IntegerRes
import com.brarera.iqos.main.fragments.usage.UsageDateItem
import com.brarera.iqos.main.fragments.usage.UsageHelper
import com.brarera.iqos.main.fragments.usage.usage_details_nbw.UsageDetailsPagerHelper.ItemType

data class UsageDetailsItem(@IntegerRes val selectedIcon: Int, @IntegerRes val deselectedIcon: Int,
                            val titleKey: String, val detailValueMask: String,
                            var isExpanded: Boolean,
                            val switchVisible: Boolean, var pickerItems: List<UsageDateItem>,
                            val partialDataFootnotes: String, val noDataYetFootnotes: String,
                            val explanationPostfix: String,
                            val itemType: ItemType,
                            val experienceType: UsageHelper.ConsumableType) {

    // The date picked in the child's list, kept across its rebinds.
    var pickedDate = 0

    // Parent rows get a child row of the matching period; other rows have none.
    var child: UsageDetailsItem? = when(itemType){
        // The child gets CHILD_DAY, so its own initializer falls to else and nesting stops at one
        // level; it holds pickerItems as they were at construction, so later reassigning the
        // parent's list does not reach it.
        ItemType.PARENT_DAY -> {
            UsageDetailsItem(0, 0, "", detailValueMask, false, switchVisible, pickerItems, partialDataFootnotes, noDataYetFootnotes, explanationPostfix, ItemType.CHILD_DAY, experienceType)
        }
        ItemType.PARENT_WEEK -> {
            UsageDetailsItem(0, 0, "", detailValueMask, false, switchVisible, pickerItems, partialDataFootnotes, noDataYetFootnotes, explanationPostfix, ItemType.CHILD_WEEK, experienceType)
        }
        else -> null
    }

    // Items are identified by their item type only.
    override fun equals(obj: Any?): Boolean {
        if(this === obj) return true
        if(obj == null || obj.javaClass != UsageDetailsItem::class.java) return false
        // Two rows of one type but different picker items or footnotes compare equal, so
        // hash-based collections keep only one of them.
        return itemType == (obj as UsageDetailsItem).itemType
    }

    override fun hashCode(): Int {
       return itemType.hashCode()
    }
}
