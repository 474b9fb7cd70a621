/*
 * Fills a delivery-progress row from the item's title key and its delivery data, and sends view
 * order button taps to the listener's onHeaderClick.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter

import app.ui.binding.IxnoTorBinding
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem

class ProgressItemViewHolder(
    private val binding: IxnoTorBinding,
    private val listener: HomeServiceAdapter.ItemActionListener
) : HomeServiceAdapter.BaseViewHolder(binding.root) {
    fun bindItem(item: HomeServiceItem.IxnoTorSection) {
        binding.title.setTextByKey(item.titleKey)
        // Inside run, nextDelivery, deliveryDate and progress are read from item.delivery.
        item.delivery.run {
            binding.nextDeliveryText.setText(nextDelivery)
            binding.deliveryDateText.setText(deliveryDate)
            binding.progressBar.setProgress(progress)
        }

        binding.viewOrderButton.setOnClickListener { listener.onHeaderClick() }
    }
}
