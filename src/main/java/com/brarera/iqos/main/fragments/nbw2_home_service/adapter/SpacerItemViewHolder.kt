/*
 * Holds a spacer row on an NbwIqosClubContainerBinding root; binding an item leaves the view
 * unchanged.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.adapter

import app.ui.binding.NbwIqosClubContainerBinding
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem

class SpacerItemViewHolder(val binding: NbwIqosClubContainerBinding) : HomeServiceAdapter.BaseViewHolder(binding.root) {
    fun bindItem(item: HomeServiceItem.SpacerItem) {
    }

}
