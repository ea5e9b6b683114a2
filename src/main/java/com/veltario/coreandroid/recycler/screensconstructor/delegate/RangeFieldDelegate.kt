/*
 * Binds a two-field range view in a RecyclerView. A full bind sets the title, saves the adapter
 * position, writes the stored range into both fields according to the format style, applies the
 * error flags, and then installs text watchers chosen by that style. A bind with the error-state
 * payload refreshes only the error flags and focus listeners. Every edit re-reads both fields and
 * reports the range to the listener as Long, String and Float. One NumberFormat instance formats
 * values on bind and parses floats back, so both follow the same locale.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.text.DecimalTextWatcher
import com.core.stuffs.text.NumberFormatTextWatcherV3
import com.core.stuffs.text.NumberLengthTextWatcher
import com.veltario.coreandroid.recycler.screensconstructor.PositionAdapter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.Range
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeFormatStyle
import com.veltario.coreandroid.recycler.screensconstructor.element.getPair
import com.veltario.uikit.range.RangeViewV2
import com.veltario.uikit.text.field.TextFieldView
import java.text.NumberFormat
import java.text.ParsePosition

/**
 * A null listener turns off position saving, focus and change callbacks, but text is still bound.
 */
abstract class RangeFieldDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, RangeElement, RangeFieldDelegate.RangeFieldHolder>() {

    /**
     * The range callbacks default to no-ops, so an implementer overrides only the type it needs;
     * the focus callback has no default and must be implemented.
     */
    interface Listener : PositionAdapter {

        fun onRangeLongChanged(key: ScreenElementKey, range: Range<Long>) {}
        fun onRangeStringChanged(key: ScreenElementKey, range: Range<String>) {}
        fun onRangeFloatChanged(key: ScreenElementKey, range: Range<Float>) {}
        /**
         * From this delegate the flag tells which field gained focus: true for the start field,
         * false for the end field. Losing focus is never reported.
         */
        fun onRangeFocusChange(key: ScreenElementKey, hasFocus: Boolean)
    }

    /**
     * This is the default-locale formatter, shared by display formatting and float parsing.
     */
    private val numberFormat = NumberFormat.getInstance()

    class RangeFieldHolder(val rangeView: RangeViewV2) : RecyclerView.ViewHolder(rangeView)

    override fun onBindViewHolder(
        item: RangeElement,
        holder: RangeFieldHolder,
        payloads: List<Any>
    ) {
        // Any payload list without the error marker, including an empty one, takes the full bind.
        // The marker path leaves the text and watchers untouched, so the field being edited is not
        // rewritten.
        if (payloads.contains(PAYLOAD_RANGE_ERROR_STATE)) {
            bindErrorState(item, holder)
        } else {
            bindDefault(item, holder)
        }
    }

    private fun bindErrorState(
        item: RangeElement,
        holder: RangeFieldHolder
    ) = with(holder.rangeView) {
        textFieldStart.setHasError(item.firstHasError)
        textFieldEnd.setHasError(item.secondHasError)
        // Elements without a key report nothing on focus.
        textFieldStart.setOnTextFocusChangeListener { hasFocus ->
            if (hasFocus) item.key?.let { listener?.onRangeFocusChange(it, true) }
        }
        textFieldEnd.setOnTextFocusChangeListener { hasFocus ->
            if (hasFocus) item.key?.let { listener?.onRangeFocusChange(it, false) }
        }
    }

    private fun bindDefault(
        item: RangeElement,
        holder: RangeFieldHolder
    ) = with(holder.rangeView) {
        // range
        val range = item.range?.getPair()
        // bindTitle if any
        val title = item.title ?: item.titleRes?.let { context.getString(it.toInt()) }
        // The required mark is set first, so the title set next gets it (or loses it) at once.
        setTitleWithRequired(item.titleWithRequired)
        if (title != null) {
            setTitleVisibility(true)
            this.title.decorateTextFirst { setText(title) }
        } else setTitleVisibility(false)

        // bindPosition
        item.key?.let { listener?.savePosition(it, holder.adapterPosition) }
        // clear listeners
        textFieldStart.clearTextListeners()
        // The new watchers are installed only after setText, so writing the stored values does not
        // run this item's callback.
        textFieldEnd.clearTextListeners()
        // bindValues
        when (item.formatStyle) {
            // The values are grouped by locale. For example, 1234567 shows as "1,234,567" in an
            // English locale, and a float keeps at most three fraction digits by default, so
            // 1.23456 shows as "1.235".
            RangeFormatStyle.LONG,
            RangeFormatStyle.FLOAT -> {
                textFieldStart.setText(range?.first?.let { numberFormat.format(it) })
                textFieldEnd.setText(range?.second?.let { numberFormat.format(it) })
            }
            // The values are written raw, so 1234567 stays "1234567".
            RangeFormatStyle.LONG_UNFORMATTED,
            RangeFormatStyle.STRING,
            RangeFormatStyle.STRING_FLOAT -> {
                textFieldStart.setText(range?.first?.toString())
                textFieldEnd.setText(range?.second?.toString())
            }
        }
        // handle error
        bindErrorState(item, holder)
        // handle text listeners
        val callback: () -> Unit = { item.key?.let { onRangeChanged(this, it) } }
        // FLOAT and STRING_FLOAT get decimal limits, LONG_UNFORMATTED gets per-field length
        // limits, and LONG and STRING fall through to the grouping watcher.
        when (item.formatStyle) {
            RangeFormatStyle.FLOAT,
            RangeFormatStyle.STRING_FLOAT -> {
                textFieldStart.setExtraTextWatcher(
                    DecimalTextWatcher(numberFormat, item.maxNumber, item.maxRemainderLength, callback)
                )
                textFieldEnd.setExtraTextWatcher(
                    DecimalTextWatcher(numberFormat, item.maxNumber, item.maxRemainderLength, callback)
                )
            }
            RangeFormatStyle.LONG_UNFORMATTED -> {
                textFieldStart.setExtraTextWatcher(
                    NumberLengthTextWatcher(item.firstLength, callback)
                )
                textFieldEnd.setExtraTextWatcher(
                    NumberLengthTextWatcher(item.secondLength, callback)
                )
            }
            else -> {
                textFieldStart.setExtraTextWatcher(
                    NumberFormatTextWatcherV3(numberFormat) { callback() }
                )
                textFieldEnd.setExtraTextWatcher(
                    NumberFormatTextWatcherV3(numberFormat) { callback() }
                )
            }
        }
    }


    /**
     * All three callbacks fire on every change, and each one reads both fields afresh.
     */
    internal fun onRangeChanged(v: RangeViewV2, key: ScreenElementKey) {
        listener?.onRangeLongChanged(key, v.rangeLong())
        listener?.onRangeStringChanged(key, v.rangeString())
        listener?.onRangeFloatChanged(key, v.rangeFloat())
    }

    private fun RangeViewV2.rangeLong(): Range<Long> =
        Range(textFieldStart.long(), textFieldEnd.long())

    private fun RangeViewV2.rangeString(): Range<String> =
        Range(textFieldStart.string(), textFieldEnd.string())

    private fun RangeViewV2.rangeFloat(): Range<Float> =
        Range(textFieldStart.float(), textFieldEnd.float())

    // digits only, group separators and other symbols are dropped
    private fun TextFieldView.long(): Long? =
        text.toString().replace("\\D".toRegex(), "").toLongOrNull()

    private fun TextFieldView.string(): String = text.toString()

    /**
     * The text is parsed with the shared locale formatter, falling back to a plain parse.
     */
    private fun TextFieldView.float(): Float? {
        val raw = text.toString()
        val position = ParsePosition(0)
        val parsed = numberFormat.parse(raw, position)
        // The locale parse is accepted only if it consumed the whole text. For example, "12abc"
        // parses 12 but stops at index 2, so the code falls back to toFloatOrNull, which gives
        // null; empty text also gives null.
        return if (parsed != null && position.index == raw.length) parsed.toFloat() else raw.toFloatOrNull()
    }

    companion object {

        /**
         * An adapter notifying with this payload triggers only bindErrorState.
         */
        internal const val PAYLOAD_RANGE_ERROR_STATE = "CHANGE_RANGE_ERROR_STATE"
    }
}
