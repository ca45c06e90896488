/*
 * Limits an ItemTouchHelper to the channel editor's rules. movable decides both which holders may
 * be dragged and which may be dropped onto. Each accepted move is passed to the listener's
 * onItemMove with the two adapter positions.
 */
package com.braranor.elder.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.ui.main.fragment.news.adapter.EditChannalAdapter

/**
 * Drag of the channel editor: only selected channels other than "推荐" move, and only onto each
 * other; drags are started by the adapter, never by a plain long press; no swipe.
 */
class ItemDragHelper(private val listener: OnChannelDragListener) : ItemTouchHelper.Callback() {

    interface OnChannelDragListener {
        fun onStarDrag(baseViewHolder: RecyclerView.ViewHolder?)
        fun onItemMove(starPos: Int, endPos: Int)
        fun onMoveToSelectedChannel(starPos: Int, endPos: Int)
        fun onMoveToUnSelectedChannel(starPos: Int, endPos: Int)
    }

    private fun movable(holder: RecyclerView.ViewHolder) =
        holder is EditChannalAdapter.SelectedChannel && holder.mBinding.channel?.name != "推荐"

    /**
     * Returning 0 allows neither drag nor swipe. A movable row may move in all four directions,
     * and swipe is always 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (movable(viewHolder)) makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) else 0

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean {
        // Refusing a target that is not movable keeps a dragged channel off unselected rows and
        // off 推荐; for example, dragging onto 推荐 does nothing.
        if (!movable(target)) return false
        // adapterPosition gives the current positions, which shift as earlier moves reorder the
        // rows.
        listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * With long press off, a drag begins only when startDrag is called on the ItemTouchHelper.
     */
    override fun isLongPressDragEnabled(): Boolean = false
}
