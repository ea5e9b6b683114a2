/*
 * Binds CellTinySubheadElement items to rows in the subhead style with a right chevron. The title
 * is the first text, and a summary of the current selection is the second. Binding first turns the
 * element's TypeValue into one summary string, then picks the right-side icon, then shows or hides
 * the second text depending on whether that summary has content.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.core.models.mnemonics.Mnemonic
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.empty
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.PositionAdapter
import com.veltario.coreandroid.recycler.screensconstructor.element.CellTinySubheadElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TypeValue
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2

class CellTinySubheadDelegate(
    listener: Listener?
) : EasyDelegate<Any, CellTinySubheadElement, CellTinySubheadDelegate.CellTinySubheadHolder>() {

    interface Listener : PositionAdapter

    override fun isForViewType(item: Any): Boolean {
        return item is CellTinySubheadElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): CellTinySubheadHolder {
        val cell = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead_RightChevron) {
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return CellTinySubheadHolder(cell)
    }

    override fun onBindViewHolder(
        item: CellTinySubheadElement,
        holder: CellTinySubheadHolder,
        payloads: List<Any>
    ) {
        with(holder.view) {
            // Value joins each mnemonic's string resource with ", ", or stays null when its list
            // is null. Strings joins the raw strings the same way. Count passes the number as text
            // to the shared selected item string, so 3 becomes "3".
            val selectionValue = when (val selectedItems = item.selectedItems) {
                is TypeValue.Value -> {
                    selectedItems.values?.let { context.selectionValues(it) }
                }
                is TypeValue.Strings -> {
                    context.selectionStrings(selectedItems)
                }
                is TypeValue.Count -> context.selectionCount(selectedItems.count)
            }
            // The error icon wins over the close icon: with both flags set, only the error icon
            // shows, and its click listener is cleared.
            if (item.isError) {
                setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_error_outline, ColorDesc.systemError))
                decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener(null) }
            } else if (item.closeIconVisible) {
                setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_round_close, ColorDesc.iconNormal))
                decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) {
                    // No listener is kept, so the close icon click has no further effect.
                    setOnClickListener { }
                }
            } else {
                // Setting None clears an icon that an earlier item left on a reused row.
                setItemRightFirst(CellV2Item.None)
                decorateItemIcon(CellV2ItemPlace.RIGHT_FIRST) { setOnClickListener(null) }
            }
            // A null summary and an empty one are treated alike, so an empty list or a count of 0
            // shows only the title.
            if (selectionValue.isNullOrEmpty()) {
                // titleText takes precedence over titleRes, and with neither set the title is
                // null.
                decorateTextFirst { setText(item.titleText ?: item.titleRes?.let(context::getString)) }
                setTextSecondEnabled(false)
            } else {
                decorateTextFirst { setText(item.titleText ?: item.titleRes?.let(context::getString)) }
                setTextSecondEnabled(true) { setText(selectionValue) }
                setTextSecondTopMargin(R.dimen.spacing_xl)
                setTextsVerticalMargin(R.dimen.offset_13)
            }
            // No listener is kept, so the row click has no further effect.
            setOnClickListener { }
        }
    }

    /**
     * Zero maps to an empty string, so the caller hides the second text instead of showing a zero
     * count.
     */
    private fun Context.selectionCount(size: Int): String{
       return if (size == 0) String.empty()
        else getString(R.string.shared_selected_item, size.toString())
    }

    private fun Context.selectionValues(list: List<Mnemonic>): String{
        return if (list.isEmpty()) String.empty()
        else list.joinToString(", ") { mnemonic -> getString(mnemonic.stringRes) }
    }

    private fun Context.selectionStrings(strings: TypeValue.Strings): String{
        return if (strings.values.isNullOrEmpty()) String.empty()
        else strings.values.joinToString(", ")
    }

    class CellTinySubheadHolder(val view: CellViewV2) : RecyclerView.ViewHolder(view)

}
