/*
 * Draws the home usage chart as a list of horizontal LinearLayout bars, one for each usage.
 * maxCount, the largest total of segment counts over all usages, is computed once from the list
 * passed in and scales every segment, so a bar whose total equals maxCount spans the full width.
 * Each bind rebuilds the segment views of its bar from scratch.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter.usage

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem
import com.brarera.store.PMIAPPM06543.R

/**
 * The home usage chart: one bar for each usage, its segments side by side in proportion to their
 * counts, the longest bar filling the given width.
 */
class UsageAdapter(
    private val usages: List<HomeServiceItem.UsageChartItem.Usage>,
    private val width: Int
) : RecyclerView.Adapter<UsageAdapter.BarHolder>() {

    /**
     * Null segments count as 0, and an empty usages list gives 0. For example, bars with totals 10
     * and 5 give 10.
     */
    private val maxCount = usages.maxOfOrNull { usage -> usage.segments?.sumOf { it.count } ?: 0 } ?: 0

    class BarHolder(val bar: LinearLayout) : RecyclerView.ViewHolder(bar)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarHolder {
        val bar = LinearLayout(parent.context)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BarHolder(bar)
    }

    override fun onBindViewHolder(holder: BarHolder, position: Int) {
        // A recycled bar still holds the previous row's segments, which would otherwise pile up.
        holder.bar.removeAllViews()
        // Converts 8 dp to pixels; for example, density 2.75 gives 22.
        val height = (BAR_HEIGHT_DP * holder.bar.resources.displayMetrics.density).toInt()
        usages[position].segments.orEmpty().forEachIndexed { index, segment ->
            val segmentView = View(holder.bar.context)
            // Multiplies before dividing so that integer division loses less. With width 300 and
            // maxCount 10, counts 4 and 6 give 120 and 180, and a lone count of 5 gives 150. With
            // maxCount 0, every segment gets width 0.
            val segmentWidth = if (maxCount > 0) width * segment.count / maxCount else 0
            segmentView.layoutParams = LinearLayout.LayoutParams(segmentWidth, height)
            // Segments alternate dark and grey by index, starting with dark.
            segmentView.setBackgroundColor(ContextCompat.getColor(holder.bar.context,
                if (index % 2 == 0) R.color.iqos_dark else R.color.iqos_grey))
            holder.bar.addView(segmentView)
        }
    }

    override fun getItemCount(): Int = usages.size

    private companion object {
        const val BAR_HEIGHT_DP = 8
    }
}
