/*
 * Binds the usage chart row: it totals all segment counts into the value text, shows the
 * experiences label, and after layout gives the nested recycler a UsageAdapter built from the
 * usages and the recycler's width.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter

import app.ui.binding.NbwUsageContainerBinding
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.usage.UsageAdapter

class UsageChartViewHolder(
    private val binding: NbwUsageContainerBinding,
    private val listener: HomeServiceAdapter.ItemActionListener
) : HomeServiceAdapter.BaseViewHolder(binding.root) {
    fun bindItem(item: HomeServiceItem.UsageChartItem) {
        // Counts are summed over every segment of every usage, and null segments count as zero;
        // for example, segments of 2 and 3 in one usage plus null in another give 5.
        val usagesCount = item.usages.sumBy { usageItem -> usageItem.segments?.sumBy { it.count } ?: 0 }

        binding.run {
            experiencesLabel.setText(item.experiencesText)
            valueText.setText(usagesCount.toString())

            // Posted so the recycler's width is known once it has been laid out
            recycler.post {
                recycler.adapter =UsageAdapter(
                    item.usages,
                    recycler.width
                )
            }

            // Taps on the open usage button go to the listener's onDetailsClick.
            openUsageButton.setOnClickListener { listener.onDetailsClick() }
        }

    }
}
