/*
 * Estimates the pixel height of the trailing filter elements by mapping each element type to a
 * dimension resource and summing the results. setElements must be called first, because until then
 * the list is empty and every height sum is 0.
 */
package com.veltario.filter.helpers

import android.content.Context
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.elements.BigSpacingElement
import com.veltario.filter.filteradapter.elements.DoubleLineFilterElement
import com.veltario.filter.filteradapter.elements.EditTextFilterElement
import com.veltario.filter.filteradapter.elements.SingleLineElement
import com.veltario.filter.filteradapter.elements.SpacingElement
import com.veltario.filter.filteradapter.elements.SurfaceSpacingElement
import com.veltario.filter.filteradapter.elements.SwitcherFilterElement

class MeasureFilterElementHelper(
    private val context: Context
) {
    private var elements: List<FilterElement> = emptyList()

    fun setElements(elements: List<FilterElement>) {
        this.elements = elements
    }

    /**
     * Sums the heights of the last number elements. takeLast returns the whole list when number
     * exceeds its size, and it throws when number is negative.
     */
    fun lastElementsHeight(number: Int): Int {
        return elements.takeLast(number).sumBy { getHeight(it) }
    }

    private fun getHeight(element: FilterElement): Int {
        // Branches are tried top to bottom, so a type matching more than one branch gets the first
        // one's height. Any type not listed falls back to spacing_xxxh, the same value as
        // SwitcherFilterElement.
        return when (element) {
            is BigSpacingElement -> context.resources.getDimensionPixelSize(R.dimen.spacing_xxxxh)
            is SpacingElement -> context.resources.getDimensionPixelSize(R.dimen.spacing_m)
            is SurfaceSpacingElement -> context.resources.getDimensionPixelSize(R.dimen.spacing_xm)
            is EditTextFilterElement -> context.resources.getDimensionPixelSize(R.dimen.item_height_xxxh)
            is SingleLineElement -> context.resources.getDimensionPixelSize(R.dimen.spacing_h)
            is DoubleLineFilterElement -> context.resources.getDimensionPixelSize(R.dimen.two_line_item_height_l)
            is SwitcherFilterElement -> context.resources.getDimensionPixelSize(R.dimen.spacing_xxxh)
            else -> context.resources.getDimensionPixelSize(R.dimen.spacing_xxxh)
        }
    }
}
