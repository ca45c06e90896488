/*
 * Sets each item's offsets from its position and column, and optionally draws a divider behind
 * each child.
 */
package com.braranor.umelibrary.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of spanCount columns: columnSpacing between columns, rowSpacing between rows and
 * edgeSpacing around the grid; the gaps show divider when one is given.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val columnSpacing: Int,
    private val rowSpacing: Int,
    private val edgeSpacing: Int,
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        // Assumes every item takes one column. rows counts a partial last row; for example, 7
        // items over 3 columns gives 3 rows.
        val column = position % spanCount
        val rows = ((parent.adapter?.itemCount ?: 0) + spanCount - 1) / spanCount
        // each cell gives up the same width: left + right = (2 * edge + (n - 1) * spacing) / n
        val total = 2 * edgeSpacing + (spanCount - 1) * columnSpacing
        // Example: 2 columns, edge 16 and spacing 8 give a total of 40, or 20 per cell. Column 0
        // gets 16 left and 4 right, column 1 gets 4 and 16, so the middle gap is 8.
        outRect.left = edgeSpacing + column * (columnSpacing - total / spanCount)
        outRect.right = total / spanCount - outRect.left
        outRect.top = if (position < spanCount) edgeSpacing else rowSpacing
        outRect.bottom = if (position / spanCount == rows - 1) edgeSpacing else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (child in parent.children) {
            // The bounds grow by the spacings. onDraw paints before the items, so only the gaps
            // show the divider.
            d.setBounds(child.left - columnSpacing, child.top - rowSpacing, child.right + columnSpacing, child.bottom + rowSpacing)
            d.draw(c)
        }
    }
}
