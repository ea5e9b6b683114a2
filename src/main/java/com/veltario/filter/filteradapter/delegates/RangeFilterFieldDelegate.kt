/*
 * Binds a range filter element to a two-field range view. The stored from and to bounds are shown
 * either as locale-grouped numbers or as years, depending on the element's format style. Whenever
 * a watcher on either field fires its callback, both fields are read back into a Range. The
 * listener receives that Range under the element's key. On each bind, the text listeners are
 * cleared and the text is set before new watchers are attached.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.models.data.filter.Range
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.text.NumberFormatTextWatcherV3
import com.core.stuffs.text.YearFormatTextWatcher
import com.core.stuffs.text.YearFormatter
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.FormatStyle
import com.veltario.filter.filteradapter.elements.RangeFilterElement
import com.veltario.uikit.range.RangeViewV2
import com.veltario.uikit.text.field.TextFieldView
import java.text.NumberFormat

class RangeFilterFieldDelegate(
    private val listener: FilterFieldsListener
) : EasyDelegate<Any, RangeFilterElement, RangeFilterFieldHolderV2>() {

    /**
     * A single default-locale NumberFormat is shared by every holder this delegate binds, for both
     * display and the number watchers.
     */
    private val numberFormat = NumberFormat.getInstance()
    private val yearFormatter = YearFormatter()

    override fun isForViewType(item: Any) = item is RangeFilterElement

    override fun onCreateViewHolder(parent: ViewGroup): RangeFilterFieldHolderV2 {
        val rangeView = RangeViewV2(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return RangeFilterFieldHolderV2(rangeView)
    }

    override fun onBindViewHolder(item: RangeFilterElement, holder: RangeFilterFieldHolderV2, payloads: List<Any>) {
        holder.rangeView.apply {
            title.decorateTextFirst {
                // When options are present, their title is used, or an empty string if that title
                // is null. The string resource is read only when there are no options.
                setText(if (item.options != null) {
                    item.options?.title ?: ""
                } else {
                    context.getString(item.title)
                })
            }
            // These are cleared before the setText calls below, so text set during bind is not
            // passed to listeners left from a previous item.
            textFieldStart.clearTextListeners()
            textFieldEnd.clearTextListeners()

            when (item.formatStyle) {
                FormatStyle.NUMBER -> {
                    // A null bound leaves the field empty instead of showing zero.
                    textFieldStart.setText(item.range.from?.let(numberFormat::format))
                    textFieldEnd.setText(item.range.to?.let(numberFormat::format))
                }
                else -> {
                    // Any style other than NUMBER uses the year formatter, which receives the
                    // value's decimal string.
                    textFieldStart.setText(item.range.from?.let { yearFormatter.format(it.toString()) })
                    textFieldEnd.setText(item.range.to?.let { yearFormatter.format(it.toString()) })
                }
            }

            // Both fields are read when the callback runs rather than being captured at bind. An
            // edit to either field therefore reports the whole current range.
            val onFormatted = { listener.onRangeChanged(item.key, range(this)) }
            textFieldStart.setExtraTextWatcher(
                when (item.formatStyle) {
                    FormatStyle.NUMBER -> NumberFormatTextWatcherV3(numberFormat, onFormatted)
                    else -> YearFormatTextWatcher(yearFormatter, onFormatted)
                }
            )
            textFieldEnd.setExtraTextWatcher(
                when (item.formatStyle) {
                    FormatStyle.NUMBER -> NumberFormatTextWatcherV3(numberFormat, onFormatted)
                    else -> YearFormatTextWatcher(yearFormatter, onFormatted)
                }
            )
        }
    }

    /**
     * A field with no digits gives null. For example, "1 500" and "" produce Range(1500, null).
     */
    private fun range(v: RangeViewV2) = Range(long(v.textFieldStart), long(v.textFieldEnd))

    // Keeps only the digits of the field, so grouping separators are ignored
    private fun long(view: TextFieldView) = view.text.toString().replace(Regex("\\D"), "").toLongOrNull()
}
