/*
 * Sets the spacing around each thumbnail from the adapter's selection. A selected item gets
 * spacing_xl above and below, and no gap on any side that faces a neighbour. An unselected item
 * gets spacing_l vertically, spacing_l at the outer ends of the list and spacing_xl between items.
 */
package com.veltario.objectsui.photosbar

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltario.objectsui.R

class MiniPhotosRecyclerViewItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.resources
        val position = parent.getChildAdapterPosition(view)
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        // The cast requires the RecyclerView to use EstateMiniPhotosAdapter; any other adapter
        // throws ClassCastException here.
        val adapter = parent.adapter as EstateMiniPhotosAdapter
        val itemIsSelected = position == adapter.selectedItemPosition

        val verticalPadding = resources.getDimensionPixelSize(
            if (itemIsSelected) {
                R.dimen.spacing_xl
            } else {
               R.dimen.spacing_l
            }
        )

        outRect.apply {

            // A selected middle item gets an empty left gap, an unselected first item gets
            // spacing_l, and every other case, including a selected first item, gets spacing_xl;
            // the right side mirrors this with isLast.
            val leftMargin = when {
                itemIsSelected && !isFirst -> R.dimen.spacing_empty
                !itemIsSelected && isFirst -> R.dimen.spacing_l
                else -> R.dimen.spacing_xl
            }
            left = resources.getDimensionPixelSize(leftMargin)

            top = verticalPadding
            bottom = verticalPadding

            val rightMargin = when {
                itemIsSelected && !isLast -> R.dimen.spacing_empty
                !itemIsSelected && isLast -> R.dimen.spacing_l
                else -> R.dimen.spacing_xl
            }
            right = resources.getDimensionPixelSize(rightMargin)
        }
    }
}
