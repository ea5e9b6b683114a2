/*
 * Binds a two-line cell to a DoubleLineFilterElement. The element's selectedParam is first turned
 * into a summary string. That string decides whether the title stands alone or sits as a small
 * label above the summary. The cell is built once in onCreateViewHolder with single-line texts and
 * a left checkbox icon. Each bind then sets the texts, the optional right close icon and the click
 * handler, all keyed by item.key. The close icon reports to onDoubleLineClearClick and the cell
 * itself to onDoubleLineClick.
 */
package com.veltario.filter.filteradapter.delegates

import android.content.Context
import android.view.ViewGroup

import com.core.models.data.filter.asString
import com.core.models.mnemonics.Mnemonic
import com.core.models.space.mnemonics.SpaceMnemonic
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.Count
import com.veltario.filter.filteradapter.elements.DoubleLineFilterElement
import com.veltario.filter.filteradapter.elements.GPCategoryType
import com.veltario.filter.filteradapter.elements.SelectedAddress
import com.veltario.filter.filteradapter.elements.SelectedArea
import com.veltario.filter.filteradapter.elements.SelectedRealtor
import com.veltario.filter.filteradapter.elements.SharedPropertyType
import com.veltario.filter.filteradapter.elements.SpaceValue
import com.veltario.filter.filteradapter.elements.Strings
import com.veltario.filter.filteradapter.elements.Value
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2

internal class DoubleLineFilterFieldDelegate(
    val listener: FilterFieldsListener
) : EasyDelegate<Any, DoubleLineFilterElement, DoubleLineFilterFieldHolder>() {

    /**
     * Matches only DoubleLineFilterElement items.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is DoubleLineFilterElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): DoubleLineFilterFieldHolder {
        // Setup that never changes per item is done here once per holder: one line per text, the
        // left checkbox icon, and its notification mark turned off.
        val view = CellViewV2.make(
            context = parent.context,
            defStyleRes = R.style.CellV2OneTextUnit_Subhead
        ) {
            decorateTextFirst { setMaxLines(1) }
            decorateTextSecond { setMaxLines(1) }
            setItemLeft(CellV2Item.IconRes(R.drawable.ic_round_checkbox, ColorDesc.iconNormal))
            decorateItemIcon(CellV2ItemPlace.LEFT) { setNotificationVisibility(false) }
        }
        return DoubleLineFilterFieldHolder(view)
    }

    override fun onBindViewHolder(
        item: DoubleLineFilterElement,
        holder: DoubleLineFilterFieldHolder,
        payloads: List<Any>
    ) {
        val view = holder.view
        with(view) {
            // Every branch returns a String, and empty means "nothing selected" for the layout
            // choice below. For example, Count(0) gives empty, so only the title shows, while
            // Count(3) gives the shared_selected_item text with "3".
            val selectedText = when (val value = item.selectedParam) {
                is Count -> selectionCount(context, value.count)
                is Value -> selectionValues(context, value.values)
                is Strings -> selectionStrings(context, value)
                is SpaceValue -> selectionValuesSpace(context, value.values)
                is GPCategoryType -> value.value?.res?.let { res -> context.getString(res) } ?: String.empty()
                is SelectedAddress -> value.address.asString(context)
                is SelectedRealtor -> value.realtorName.takeIf(String::isNotEmpty) ?: String.empty()
                is SelectedArea -> if (value.isAreaSelected) context.getString(R.string.shared_area_selected) else String.empty()
                is SharedPropertyType -> value.value?.stringRes?.let { res -> context.getString(res) } ?: String.empty()
            }
            // Both branches set the right icon, so a reused holder never keeps a close icon from
            // an earlier item. The click closure captures item.key of this bind.
            if (item.closeIconVisible) {
                view.setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_round_close, ColorDesc.iconNormal))
                view.decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    setOnClickListener {
                        listener.onDoubleLineClearClick(item.key)
                    }
                }
            } else {
                view.setItemRightFirst(CellV2Item.None)
            }
            // An empty summary means nothing is selected, and the title stands alone as the main
            // line. Otherwise it becomes a small secondary label above the selection. Both
            // branches set the style so reused holders carry nothing over.
            if (selectedText.isNotEmpty()) {
                decorateTextFirst {
                    setTextAppearance(R.style.Tiny_Secondary)
                    setText(item.title)
                }
                setTextSecondEnabled(true) {
                    setText(selectedText)
                    setTextAppearance(R.style.Subhead)
                }

            } else {
                decorateTextFirst {
                    setTextAppearance(R.style.Subhead)
                    setText(item.title)
                }
                setTextSecondEnabled(false)
            }
            // A new listener replaces the old one on each bind, so a click reports the key of the
            // item now bound. The callback is wrapped in DebouncedClickListener with 2000L.
            setOnClickListener(
                DebouncedClickListener(2000L) {
                    listener.onDoubleLineClick(item.key)
                }
            )
        }
    }

    /**
     * A zero count gives empty, which hides the second line. Any other count, even a negative one,
     * goes into the shared_selected_item string.
     */
    private fun selectionCount(context: Context, count: Int): String {
        return if (count == 0) String.empty()
        else context.getString(R.string.shared_selected_item, count.toString())
    }

    /**
     * Each mnemonic's string resource is resolved and joined with ", ", so a list of two gives "A,
     * B". An empty list gives empty.
     */
    private fun selectionValues(context: Context, list: List<Mnemonic>): String {
        return if (list.isEmpty()) String.empty()
        else list.joinToString(", ") {
            context.getString(it.stringRes)
        }
    }

    /**
     * One item shows its own label, and more show a count. For example, three items give the
     * shared_selected_item text with "3", not the names.
     */
    private fun selectionValuesSpace(context: Context, list: List<SpaceMnemonic>): String {
        return when {
            list.isEmpty() -> String.empty()
            list.size == 1 -> context.getString(list.first().res)
            else -> context.getString(R.string.shared_selected_item, list.size.toString())
        }
    }

    /**
     * The context is not used; the values are joined as they are, so ["x", "y"] gives "x, y".
     */
    private fun selectionStrings(
        @Suppress("UNUSED_PARAMETER") context: Context,
        strings: Strings
    ): String {
        return if (strings.values.isEmpty()) String.empty()
        else strings.values.joinToString(", ")
    }

}
