/*
 * Lets inbox rows be swiped. ItemTouchHelper calls these overrides, which select, draw and reset
 * only each row's foreground view through the default UI util. When a swipe completes, the
 * listener gets the holder, the direction and the adapter position. Every holder is cast to
 * InboxAdapter.InboxViewHolder, so this callback only suits RecyclerViews whose holders are all of
 * that type.
 */
package com.brarera.iqos.main.fragments.notification_inbox

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * dragDirs and swipeDirs go straight to SimpleCallback and become the flags returned for rows that
 * allow swiping.
 */
class SwipeActionCallback(dragDirs: Int, swipeDirs: Int, private val listener: SwipeListener): ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface SwipeListener {

        /**
         * Called when a view is swiped
         *
         * @param position item view holder position
         * @param direction swipe direction
         */
        fun onSwipe(holder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper passes null when a gesture ends, so only a newly selected row's
        // foreground view is marked selected.
        if (viewHolder != null) {
            val itemViewHolder = viewHolder as InboxAdapter.InboxViewHolder
            val view = itemViewHolder.getForegroundView()
            getDefaultUIUtil().onSelected(view)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be NO_POSITION (-1) if the adapter changed before layout, so the
        // listener must allow for it.
        listener.onSwipe(viewHolder, direction, viewHolder.adapterPosition)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val itemViewHolder = viewHolder as InboxAdapter.InboxViewHolder
        // Returning 0 gives the row no drag or swipe directions, so ItemTouchHelper ignores
        // gestures on it.
        return if (itemViewHolder.isSwipeEnabled()) super.getMovementFlags(recyclerView, viewHolder) else 0
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val itemViewHolder = viewHolder as InboxAdapter.InboxViewHolder
        val view = itemViewHolder.getForegroundView()
        // Resets the foreground view after a gesture, so a recycled row does not reappear offset.
        getDefaultUIUtil().clearView(view)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemViewHolder = viewHolder as InboxAdapter.InboxViewHolder
        val view = itemViewHolder.getForegroundView()
        // Only the foreground view moves by dX and dY, so whatever lies behind it in the row is
        // uncovered as it slides.
        getDefaultUIUtil().onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                 dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemViewHolder = viewHolder as InboxAdapter.InboxViewHolder
        val view = itemViewHolder.getForegroundView()
        getDefaultUIUtil().onDrawOver(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Accepts every move without reordering any data.
        return true
    }

    /**
     * @param flags - Flags for the direction of the move(in RTL, START/END are swapped)
     * @param layoutDirection - The current RecyclerView's layout direction
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }
}
