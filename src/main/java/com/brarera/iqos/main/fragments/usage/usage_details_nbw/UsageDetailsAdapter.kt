/*
 * Holds only the parent items; the visible rows are worked out on every call from which parents
 * are expanded, so flipping isExpanded and calling notifyDataSetChanged is enough to show or hide
 * a child. getItemViewType, getItemCount and onBindViewHolder all go through rows(), which keeps
 * positions consistent. Child rows fill the chart from the picked date and report the clock switch
 * to the listener.
 */
package com.brarera.iqos.main.fragments.usage.usage_details_nbw

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutUsageDetailsParentBinding
import app.ui.binding.UsageDetailsChildBinding
import com.brarera.iqos.helpers.configuration.ConfigurationStrings
import com.brarera.iqos.main.fragments.usage.UsageDateItem

/**
 * The rows of one chart tab: a parent row per period (day, week) that expands into its child row,
 * the chart of the chosen date with a date picker and, for days, the 12-hour clock switch.
 */
class UsageDetailsAdapter(private val listener: UsageDetailsListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only parents are stored; a child is reached through parent.child and has no slot of its own.
     */
    private val items = mutableListOf<UsageDetailsItem>()

    fun setItems(detailsItems: List<UsageDetailsItem>) {
        items.clear()
        items.addAll(detailsItems)
        notifyDataSetChanged()
    }

    /**
     * The parents and, below each expanded one, its child.
     */
    private fun rows(): List<UsageDetailsItem> = items.flatMap { parent ->
        val child = parent.child
        // Example: items [day expanded, week collapsed] give rows [day, day's child, week], 3 in
        // all; an expanded parent with a null child stays a single row.
        if (parent.isExpanded && child != null) listOf(parent, child) else listOf(parent)
    }

    /**
     * Gives the children of the given type new date items.
     */
    fun updateChildItems(itemType: UsageDetailsPagerHelper.ItemType, dateItems: List<UsageDateItem>) {
        // Children of collapsed parents are updated as well, and show the new dates once their
        // parent is expanded.
        items.mapNotNull { it.child }.filter { it.itemType == itemType }.forEach { it.pickerItems = dateItems }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (rows()[position].itemType.isParent) PARENT else CHILD

    override fun getItemCount(): Int = rows().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PARENT) {
            ParentHolder(LayoutUsageDetailsParentBinding.inflate(inflater, parent, false))
        } else {
            ChildHolder(UsageDetailsChildBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows()[position]
        when (holder) {
            is ParentHolder -> holder.bind(item)
            is ChildHolder -> holder.bind(item)
        }
    }

    private inner class ParentHolder(private val binding: LayoutUsageDetailsParentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UsageDetailsItem) {
            binding.title.text = item.titleKey
            binding.icon.setImageResource(if (item.isExpanded) item.selectedIcon else item.deselectedIcon)
            binding.arrow.rotation = if (item.isExpanded) 180f else 0f
            binding.root.setOnClickListener {
                // Only the stored flag changes; the full refresh rebuilds rows(), which inserts or
                // drops the child right after this parent.
                item.isExpanded = !item.isExpanded
                notifyDataSetChanged()
            }
        }
    }

    private inner class ChildHolder(private val binding: UsageDetailsChildBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UsageDetailsItem) {
            val dateItems = item.pickerItems
            binding.usageChart.setPartialDataFootnotes(item.partialDataFootnotes)
            binding.usageChart.setNoDataYetFootnotes(item.noDataYetFootnotes)
            binding.usageChart.setExplanationPostfix(item.explanationPostfix)

            // Cleared first so that swapping the adapter cannot fire a recycled holder's old
            // listener, which would write into the item it was last bound to.
            binding.spinner.onItemSelectedListener = null
            binding.spinner.adapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_dropdown_item, dateItems.map { it.label })
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Stored on the item, so the next bind restores this choice.
                    item.pickedDate = position
                    showDate(item, dateItems[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Example: pickedDate 5 with 3 date items selects 2; with no date items the range is 0
            // to 0.
            binding.spinner.setSelection(item.pickedDate.coerceIn(0, maxOf(dateItems.size - 1, 0)))
            // The date is also shown directly so header and chart are filled on bind; getOrNull
            // skips this when the position lies outside dateItems, as with an empty list.
            dateItems.getOrNull(binding.spinner.selectedItemPosition)?.let { showDate(item, it) }

            binding.switchContainer.visibility = if (item.switchVisible) View.VISIBLE else View.GONE
            binding.switchText.setTextByKey(ConfigurationStrings.TextKeys.USAGE_DETAILS_TIMEFORMAT_TEXT_KEY)
            // As with the spinner, the old listener is removed before isChecked is set, so
            // rebinding does not report a switch change.
            binding.switchCompat.setOnCheckedChangeListener(null)
            binding.switchCompat.isChecked = listener.isChecked()
            binding.switchCompat.setOnCheckedChangeListener { _, checked -> listener.onExperienceSwitchChanged(checked, item.experienceType) }
        }

        private fun showDate(item: UsageDetailsItem, dateItem: UsageDateItem) {
            // The item's mask is formatted with the date item's position as its argument.
            binding.header.text = String.format(item.detailValueMask, dateItem.position)
            binding.usageChart.setChartData(dateItem.chartData, true)
        }
    }

    private companion object {
        const val PARENT = 0
        const val CHILD = 1
    }
}
