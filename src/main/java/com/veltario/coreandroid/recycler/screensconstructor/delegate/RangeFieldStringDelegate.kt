/*
 * Builds and binds a range row whose two text fields accept decimal numbers, on top of the shared
 * RangeFieldDelegate. onCreateViewHolder creates the RangeViewV2 in code and sets input rules on
 * both fields once per holder. onBindViewHolder lets the base class bind first, then sets each
 * field's placeholder and required marker from the RangeElement.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.ViewGroup
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.uikit.range.RangeViewV2

class RangeFieldStringDelegate(
    listener: RangeFieldDelegate.Listener?
) : RangeFieldDelegate(listener) {

    override fun onCreateViewHolder(parent: ViewGroup): RangeFieldHolder {
        return with(RangeViewV2(parent.context)) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row takes the full width and its
            // height comes from its content.
            layoutParams = ViewGroup.LayoutParams(-1, -2)

            textFieldStart.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // Only digits and '.' can be typed; the end field gets the same rule below.
            textFieldStart.setKeyListener(DigitsKeyListener.getInstance("0123456789."))

            textFieldEnd.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            textFieldEnd.setKeyListener(DigitsKeyListener.getInstance("0123456789."))

            RangeFieldHolder(this)
        }
    }

    override fun onBindViewHolder(
        item: RangeElement,
        holder: RangeFieldHolder,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, holder, payloads)

        with(holder.rangeView) {
            textFieldStart.setPlaceholderTextWithRequired(item.firstIsRequired)
            // firstPlaceholder is a string resource id, resolved with the view's context.
            textFieldStart.setPlaceholderText(context.getString(item.firstPlaceholder))

            textFieldEnd.setPlaceholderTextWithRequired(item.secondIsRequired)
            textFieldEnd.setPlaceholderText(context.getString(item.secondPlaceholder))
        }
    }

    override fun isForViewType(item: Any): Boolean = false
}
