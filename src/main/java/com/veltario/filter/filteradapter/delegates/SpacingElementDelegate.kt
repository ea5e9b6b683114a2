/*
 * Three delegates render the spacing objects as plain views, each with its own fixed height from a
 * dimension resource. The height is set once, when the holder is created. Binding does nothing
 * because the elements are singletons with no data. A recycled view keeps the right height because
 * each delegate only ever receives its own element type.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.filter.R
import com.veltario.filter.filteradapter.elements.BigSpacingElement
import com.veltario.filter.filteradapter.elements.SpacingElement
import com.veltario.filter.filteradapter.elements.SurfaceSpacingElement

/** An empty row of the given height between groups of filter fields. */
private fun spacingHolder(parent: ViewGroup, @DimenRes height: Int) = SpacingHolder(View(parent.context).apply {
    // Full width, with the height resource converted to whole pixels for the current display.
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(height))
})

/**
 * The element is an object declaration, so this type check matches exactly that one instance.
 */
class SpacingElementDelegate : EasyDelegate<Any, SpacingElement, SpacingHolder>() {
    override fun isForViewType(item: Any) = item is SpacingElement
    override fun onCreateViewHolder(parent: ViewGroup) = spacingHolder(parent, R.dimen.spacing_m)
    override fun onBindViewHolder(item: SpacingElement, holder: SpacingHolder, payloads: List<Any>) = Unit
}

class BigSpacingElementDelegate : EasyDelegate<Any, BigSpacingElement, SpacingHolder>() {
    override fun isForViewType(item: Any) = item is BigSpacingElement
    override fun onCreateViewHolder(parent: ViewGroup) = spacingHolder(parent, R.dimen.spacing_xxxxh)
    override fun onBindViewHolder(item: BigSpacingElement, holder: SpacingHolder, payloads: List<Any>) = Unit
}

class SurfaceSpacingElementDelegate : EasyDelegate<Any, SurfaceSpacingElement, SpacingHolder>() {
    override fun isForViewType(item: Any) = item is SurfaceSpacingElement
    override fun onCreateViewHolder(parent: ViewGroup) = spacingHolder(parent, R.dimen.spacing_xm)
    override fun onBindViewHolder(item: SurfaceSpacingElement, holder: SpacingHolder, payloads: List<Any>) = Unit
}
