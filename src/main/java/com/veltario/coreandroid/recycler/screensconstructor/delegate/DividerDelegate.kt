/*
 * Provides DividerView rows for DividerElement items. All sizing, padding and colours are set once
 * when the holder is created, and binding does nothing. As a result, every divider looks the same
 * regardless of the element it shows.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.DividerElement
import com.veltario.uikit.DividerView

class DividerDelegate : EasyDelegate<Any, DividerElement, DividerDelegate.DividerViewHolder>() {

    override fun isForViewType(item: Any): Boolean = item is DividerElement

    override fun onCreateViewHolder(parent: ViewGroup): DividerViewHolder {
        val divider = DividerView(parent.context)
        // Height is spacing_xxl in pixels, width is wrap-content, and the params are LinearLayout
        // ones.
        val height = divider.context.resources.getDimensionPixelSize(R.dimen.spacing_xxl)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        val padding = divider.context.resources.getDimensionPixelSize(R.dimen.spacing_h)
        // Left and right insets both come from spacing_h, and the top and bottom insets are zero.
        divider.setPadding(
            padding,
            0,
            divider.context.resources.getDimensionPixelSize(R.dimen.spacing_h),
            0
        )
        divider.layoutParams = params
        // Colours resolve against the view's context at creation, so a holder keeps them for as
        // long as it is reused.
        divider.dividerColor = ColorDesc.uiDivider.create(divider.context)
        divider.background = ColorDesc.bgContainer.create(divider.context)
        return DividerViewHolder(divider)
    }

    /**
     * Left empty because all setup happens in onCreateViewHolder.
     */
    override fun onBindViewHolder(
        item: DividerElement,
        holder: DividerViewHolder,
        payloads: List<Any>
    ) {
    }

    class DividerViewHolder(private val view: DividerView) : RecyclerView.ViewHolder(view) {
    }
}
