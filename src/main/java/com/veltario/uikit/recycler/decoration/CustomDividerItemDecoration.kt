/*
 * Draws a divider between consecutive items whose view types are both in viewTypes. getItemOffsets
 * makes room under the upper item, and onDraw paints a rectangle into that room. Both ask
 * hasDividerBelow, which checks the adapter's types rather than the laid-out children, so the last
 * item of a run and the list's last item get neither space nor line.
 */
package com.veltario.uikit.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

/**
 * Draws a thin divider (uiDivider colour) under each item of the given view types that is
 * followed by another of them; start is its inset from the start, a dimension resource.
 */
class CustomDividerItemDecoration(
    context: Context,
    private val viewTypes: IntArray,
    @DimenRes start: Int = R.dimen.spacing_empty
) : RecyclerView.ItemDecoration() {

    private val start = context.resources.getDimensionPixelSize(start)
    /**
     * Divider thickness, used as both the extra bottom space and the drawn height.
     */
    private val height = context.resources.getDimensionPixelSize(R.dimen.spacing_xxl)
    private val paint = Paint().apply { color = ColorDesc.uiDivider.create(context) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDividerBelow(view, parent)) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerBelow(child, parent)) continue
            // Adding translationY keeps the line under an item while it animates.
            val top = child.bottom.toFloat() + child.translationY
            // Spans the padded width, inset by start on the left only.
            canvas.drawRect(parent.paddingLeft + start.toFloat(), top, parent.width - parent.paddingRight.toFloat(), top + height, paint)
        }
    }

    private fun hasDividerBelow(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return false
        // NO_POSITION covers views being removed; the second test keeps the lookup of the next
        // item in range.
        if (position == RecyclerView.NO_POSITION || position + 1 >= adapter.itemCount) return false
        return adapter.getItemViewType(position) in viewTypes && adapter.getItemViewType(position + 1) in viewTypes
    }
}
