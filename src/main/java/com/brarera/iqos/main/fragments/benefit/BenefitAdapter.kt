/*
 * Shows BenefitItem values in a RecyclerView, one row per item, with a text set by key and an icon
 * that Glide loads from the file MediaFileManager returns for the item's image path. Each list
 * submitted to this ListAdapter is diffed with benefitItemCallback. onCreateViewHolder inflates a
 * row binding, and onBindViewHolder passes the item at that position to the holder's bind.
 */
package com.brarera.iqos.main.fragments.benefit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BenefitItemBinding
import com.bumptech.glide.Glide
import com.brarera.iqos.helpers.datamanager.MediaFileManager

class BenefitAdapter :
    ListAdapter<BenefitItem, BenefitAdapter.BenefitViewHolder>(benefitItemCallback) {

    /**
     * The row is inflated with the parent for its layout params but not attached, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BenefitViewHolder =
        BenefitViewHolder(
            BenefitItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: BenefitViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    class BenefitViewHolder(private val itemBinding: BenefitItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(benefitItem: BenefitItem) {
            itemBinding.benefitItemText.setTextByKey(benefitItem.textKey)
            // Glide's into() replaces any earlier request on the same icon view, so a recycled
            // holder does not end up with the previous item's image.
            Glide.with(itemView.context)
                    .load(MediaFileManager.getInstance().getAssetFile(benefitItem.imagePath))
                    .into(itemBinding.icon)
        }
    }

    companion object {
        /**
         * Both checks use BenefitItem's equals, so an item whose content changes is treated as one
         * removal plus one insertion rather than as a change.
         */
        private val benefitItemCallback = object : DiffUtil.ItemCallback<BenefitItem>() {
            override fun areItemsTheSame(
                oldItem: BenefitItem,
                newItem: BenefitItem,
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: BenefitItem,
                newItem: BenefitItem,
            ) = oldItem == newItem
        }
    }
}
