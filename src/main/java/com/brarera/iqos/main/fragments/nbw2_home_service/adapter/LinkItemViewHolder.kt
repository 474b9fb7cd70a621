/*
 * Binds a payment-pending row by wiring only its two buttons to the ItemActionListener: view order
 * calls onHeaderClick, and reactivate passes the item's selection to onItemSelected.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter

import app.ui.binding.PaymentPendingContainerBinding
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem

class LinkItemViewHolder(
    private val binding: PaymentPendingContainerBinding,
    private val listener: HomeServiceAdapter.ItemActionListener
) : HomeServiceAdapter.BaseViewHolder(binding.root) {
    fun bindItem(item: HomeServiceItem.PaymentPendingSection) {
        binding.viewOrderButton.setOnClickListener { listener.onHeaderClick() }
        binding.reactivateButton.setOnClickListener { listener.onItemSelected(item.selection) }
    }
}
