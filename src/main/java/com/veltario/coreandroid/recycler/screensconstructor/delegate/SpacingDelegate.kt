/*
 * Shows SpacingElement rows as plain full-width views whose height and background colour come from
 * the element at bind time.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement

/**
 * Empty space of the element's height and background.
 */
class SpacingDelegate : EasyDelegate<Any, SpacingElement, SpacingDelegate.SpacingHolder>() {

    override fun isForViewType(item: Any): Boolean = item is SpacingElement

    override fun onCreateViewHolder(parent: ViewGroup) = SpacingHolder(
        View(parent.context).apply {
            // The height starts at 0 because the real height is known only once an element is
            // bound.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }
    )

    override fun onBindViewHolder(item: SpacingElement, holder: SpacingHolder, payloads: List<Any>) {
        with(holder.itemView) {
            // The params are changed in place and then reassigned, because assigning layoutParams
            // is what requests a new layout when a recycled view gets a different height.
            layoutParams = layoutParams.apply { height = resources.getDimensionPixelSize(item.dimenRes) }
            setBackgroundColor(item.backgroundColorRes.create(context))
        }
    }

    class SpacingHolder(view: View) : RecyclerView.ViewHolder(view)
}
