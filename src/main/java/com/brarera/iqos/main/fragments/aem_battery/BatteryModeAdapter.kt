/*
 * Lists battery modes, each row showing a localized title and description by key, an icon and a
 * radio button set from isChecked. A radio button click hands the row's current item to the
 * listener given at construction. The adapter never changes the checked state itself, so the
 * caller has to submit a new list for the selection to update. Diffing treats rows as identical by
 * eco versus non-eco mode, and as unchanged by equality.
 */
package com.brarera.iqos.main.fragments.aem_battery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAemBatteryModeBinding

class BatteryModeAdapter(private val itemClickListener: (BatteryModeItem) -> Unit) : ListAdapter<BatteryModeItem, BatteryModeAdapter.BatteryModeViewHolder>(
    BATTERY_MODE_ITEM_CALLBACK
) {

    override fun onBindViewHolder(holder: BatteryModeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryModeViewHolder {
        val binding = ItemAemBatteryModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BatteryModeViewHolder(binding)
    }

    companion object {
        /**
         * For example, replacing one non-eco mode with another non-eco mode counts as the same
         * item, so the row updates in place instead of being removed and inserted.
         */
        private val BATTERY_MODE_ITEM_CALLBACK = object : DiffUtil.ItemCallback<BatteryModeItem>() {
            // The eco mode item only matches another eco mode item; all other modes match each other
            override fun areItemsTheSame(oldItem: BatteryModeItem, newItem: BatteryModeItem): Boolean =
                oldItem.mode == BatteryMode.EcoBatteryMode && newItem.mode == BatteryMode.EcoBatteryMode ||
                        oldItem.mode != BatteryMode.EcoBatteryMode && newItem.mode != BatteryMode.EcoBatteryMode

            // Relies on BatteryModeItem equality, so a change to any compared property, such as
            // isChecked, rebinds the row.
            override fun areContentsTheSame(oldItem: BatteryModeItem, newItem: BatteryModeItem): Boolean =
                oldItem == newItem
        }
    }

    inner class BatteryModeViewHolder(private val binding: ItemAemBatteryModeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(batteryModeItem: BatteryModeItem) = with(binding) {
            title.setTextByKey(batteryModeItem.titleKey)
            icon.setImageResource(batteryModeItem.iconResId)
            titleDescription.setTextByKey(batteryModeItem.descriptionKey)
            radioButton.isChecked = batteryModeItem.isChecked
            radioButton.setOnClickListener {
                // The item is looked up at click time by layoutPosition instead of being captured
                // in bind, so the listener receives the item currently shown at that row.
                val item = getItem(layoutPosition)
                itemClickListener.invoke(item)
            }
        }
    }
}
