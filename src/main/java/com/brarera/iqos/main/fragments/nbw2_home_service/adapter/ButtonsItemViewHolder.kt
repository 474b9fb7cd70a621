/*
 * Fills an on-hold section row: five text views take the item's title, description, subtitle,
 * second description and status keys, and two buttons report taps to the adapter's
 * ItemActionListener.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter

import app.ui.binding.IxnoTorOnHoldBinding
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem

class ButtonsItemViewHolder(
    private val binding: IxnoTorOnHoldBinding,
    private val listener: HomeServiceAdapter.ItemActionListener
) : HomeServiceAdapter.BaseViewHolder(binding.root) {
    fun bindItem(item: HomeServiceItem.OnHoldSection) {
        binding.run {
            titleText.setTextByKey(item.titleKey)
            descriptionText.setTextByKey(item.descriptionKey)
            subtitleText.setTextByKey(item.subtitleKey)
            description2Text.setTextByKey(item.secondDescriptionKey)
            statusText.setTextByKey(item.statusKey)
        }

        // These listeners are set again on every bind, so a recycled holder reports the selection
        // of the item it now shows.
        binding.viewOrderButton.setOnClickListener { listener.onHeaderClick() }
        binding.reactivateButton.setOnClickListener { listener.onItemSelected(item.selection) }
    }
}
