/*
 * Displays pause popup items as a list of pages, each with a localized title, a localized
 * description and a video view. onCreateViewHolder inflates one binding per holder.
 * onBindViewHolder fetches the item at that position and hands it to the holder, which fills the
 * texts by key and assigns the item's player to the video view. Updates go through ListAdapter's
 * diffing with the equality-based callback below.
 */
package com.brarera.iqos.main.fragments.pause_popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PauseItemLayoutBinding

class PausePopupAdapter :
    ListAdapter<PausePopupItem, PausePopupAdapter.PauseItemViewHolder>(
        PauseItemDiffCallback
    ) {

    override fun onBindViewHolder(holder: PauseItemViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList, after diffing has applied
        // it.
        val pausePopupItem: PausePopupItem = getItem(position)
        holder.bind(pausePopupItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PauseItemViewHolder {
        val binding =
            PauseItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PauseItemViewHolder(binding)
    }

    inner class PauseItemViewHolder(
        private val pauseItemLayoutBinding: PauseItemLayoutBinding
    ) : RecyclerView.ViewHolder(pauseItemLayoutBinding.root) {

        fun bind(item: PausePopupItem) {
            pauseItemLayoutBinding.apply {
                titleText.setTextByKey(item.title)
                descriptionText.setTextByKey(item.description)
                video.player = item.simpleExoPlayer
            }
        }
    }

    object PauseItemDiffCallback :
        DiffUtil.ItemCallback<PausePopupItem>() {
        /**
         * Both checks use equality, so an item whose fields changed counts as a different item.
         * The list removes and inserts it rather than rebinding it in place, so areContentsTheSame
         * only runs for equal pairs.
         */
        override fun areItemsTheSame(oldItem: PausePopupItem, newItem: PausePopupItem) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PausePopupItem, newItem: PausePopupItem) =
            oldItem == newItem
    }
}
