/*
 * Holds the shown list and a staged replacement so DiffUtil can compare them. Callers stage with
 * updateNewList, run the diff while both are filled, then call applyNewList; applying first would
 * compare the list against itself. Items match by type and are unchanged when equal.
 */
package com.brarera.iqos.main.fragments.device_settings.device_items.helper

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.CopyOnWriteArrayList

class DeviceItemDiffCallback(initial: List<DeviceItem>) : DiffUtil.Callback() {

    var currentList: CopyOnWriteArrayList<DeviceItem> = CopyOnWriteArrayList(initial)

    private val newList = mutableListOf<DeviceItem>()

    fun copyItems(): List<DeviceItem> {
        // Rows are immutable values, so the list itself is the copy.
        return currentList.toList()
    }

    fun applyNewList() {
        currentList.clear()
        currentList.addAll(newList)
    }

    fun updateNewList(updated: List<DeviceItem>) {
        newList.clear()
        newList.addAll(updated)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int)
        = currentList[oldItemPosition].type == newList[newItemPosition].type

    override fun getOldListSize(): Int  = currentList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int)
        = currentList[oldItemPosition] == newList[newItemPosition]

}
