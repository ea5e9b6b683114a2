package com.veltario.uikit.recycler.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltario.uikit.R

/**
 * Spaces the items of the given view types: spacing between them along the list, top (or start)
 * before the first and bottom (or end) after the last, horizontal on both sides across the list.
 * All sizes are dimension resources.
 */
class SpacingItemDecoration(
    context: Context,
    private val viewTypes: IntArray,
    @DimenRes spacing: Int = R.dimen.spacing_empty,
    @DimenRes top: Int = R.dimen.spacing_empty,
    @DimenRes bottom: Int = R.dimen.spacing_empty,
    @DimenRes horizontal: Int = R.dimen.spacing_empty
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spacing)
    private val top = context.resources.getDimensionPixelSize(top)
    private val bottom = context.resources.getDimensionPixelSize(bottom)
    private val horizontal = context.resources.getDimensionPixelSize(horizontal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION || holder.itemViewType !in viewTypes) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        val isHorizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (isHorizontal) {
            outRect.set(if (isFirst) top else spacing, horizontal, if (isLast) bottom else 0, horizontal)
        } else {
            outRect.set(horizontal, if (isFirst) top else spacing, horizontal, if (isLast) bottom else 0)
        }
    }
}
