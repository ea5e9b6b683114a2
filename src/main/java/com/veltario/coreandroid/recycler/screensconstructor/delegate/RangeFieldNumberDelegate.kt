/*
 * Handles RangeElement.LongNumber items. It creates a full-width RangeViewV2 in code, and after
 * the base bind it sets each field's required mark and placeholder text.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.uikit.range.RangeViewV2

internal class RangeFieldNumberDelegate(
    private val listener: RangeFieldDelegate.Listener?
) : RangeFieldDelegate(listener) {

    override fun isForViewType(item: Any): Boolean = item is RangeElement.LongNumber

    override fun onCreateViewHolder(parent: ViewGroup): RangeFieldDelegate.RangeFieldHolder =
        RangeFieldDelegate.RangeFieldHolder(
            RangeViewV2(parent.context).apply {
                // The view is built in code rather than inflated into a parent, so its layout
                // params are set here; the width spans the list.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )

    override fun onBindViewHolder(
        item: RangeElement,
        holder: RangeFieldDelegate.RangeFieldHolder,
        payloads: List<Any>
    ) = with(holder.rangeView) {
        // The base bind runs first. The placeholders are set on every bind, including
        // error-payload refreshes, and each placeholder is resolved through getString, so it must
        // be a string resource id.
        super.onBindViewHolder(item, holder, payloads)
        // placeholders
        textFieldStart.setPlaceholderTextWithRequired(item.firstIsRequired)
        textFieldStart.setPlaceholderText(context.getString(item.firstPlaceholder))
        textFieldEnd.setPlaceholderTextWithRequired(item.secondIsRequired)
        textFieldEnd.setPlaceholderText(context.getString(item.secondPlaceholder))
    }
}
