/*
 * Shows a bottom sheet whose list is one of six selector layouts, chosen by the
 * SheetSelectorParams subtype passed in the fragment arguments, and reports the chosen positions
 * through ResultBroadcasters. onViewCreated fills selectedItemsId from saved state or from the
 * params before the base class runs, because the setItems overloads read that list to mark checked
 * rows. Toggles and radio clicks change selectedItemsId and call initData again, which rebuilds
 * and replaces the whole element list. Single-choice layouts send a result and close on click,
 * while the two multi-choice layouts collect toggles and send the list only from the positive
 * button.
 */
package com.veltario.coreandroid.sheets.selector

import android.os.Bundle
import android.view.View
import com.core.stuffs.android.context.copyToClipboard
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.string.empty
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue
import com.veltario.coreandroid.sheets.base.BaseBottomSheetFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Registers itself for five delegate listener types and returns this from each overridden listener
 * property, so clicks in the adapter's cells come back to the callbacks below.
 */
class BottomSheetSelectorFragment : BaseBottomSheetFragment(),
    RadioCellDelegate.Listener,
    CheckCellDelegate.Listener,
    SingleLineCellDelegate.Listener,
    CellDelegate.Listener,
    SingleLineDelegate.Listener {

    companion object {
        fun newInstance(sheetSelectorParams: SheetSelectorParams): BottomSheetSelectorFragment {
            return BottomSheetSelectorFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in selectorParams, or the lazy lookup fails.
                    putParcelable("SHEETS_SELECTOR_PARAMS", sheetSelectorParams)
                }
            }
        }
    }

    private val selectorParams: SheetSelectorParams by lazy {
        // The non-null assertion throws if the fragment was created without newInstance, since
        // arguments or this key would then be missing.
        requireArguments().getParcelable<SheetSelectorParams>("SHEETS_SELECTOR_PARAMS")!!
    }

    /**
     * Holds row ids, not values. Most layouts use the row index as the id, but SingleLineSelector
     * takes each id from the first component of its value pair.
     */
    private lateinit var selectedItemsId: MutableList<Long>

    override val radioCellListener: RadioCellDelegate.Listener = this

    override val checkCellListener: CheckCellDelegate.Listener = this

    override val singleLineCellListener: SingleLineCellDelegate.Listener = this

    override val singleLineListener: SingleLineDelegate.Listener = this

    override val cellSubheadTinyListener: CellDelegate.Listener = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val selectedItemsIds = getSavedSelectedItemsPositions(savedInstanceState)
        // Saved state wins over the params, so toggles made before a rotation survive. The list
        // must be set before super.onViewCreated because setItems reads this lateinit property.
        selectedItemsId = selectedItemsIds ?: getSelectedItemsPositionsFromParams()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        setTitle(selectorParams.title)
        // Only MultiSelector and MultiCellSelector show the positive button, because every other
        // layout sends its result as soon as a row is clicked.
        when (val params = selectorParams) {
            is SheetSelectorParams.SingleLineSelector -> {
                setItems(params)
            }
            is SheetSelectorParams.SingleSelector -> {
                setItems(params)
            }
            is SheetSelectorParams.MultiSelector -> {
                setPositiveButtonVisibility(true)
                setItems(params)
            }
            is SheetSelectorParams.MultiCellSelector -> {
                setPositiveButtonVisibility(true)
                setItems(params)
            }
            is SheetSelectorParams.SingleCellOneTextSelector -> {
                setItems(params)
            }
            is SheetSelectorParams.SingleCellTwoTextSelector -> {
                setItems(params)
            }
        }
    }

    private fun setItems(selector: SheetSelectorParams.SingleLineSelector) {
        // Each value is a pair: the first component becomes the element id and the second the
        // shown text.
        val items = selector.values.map {
            SingleLineElement(
                text = it.second,
                hasDivider = true,
                id = it.first,
            )
        }
        baseBottomSheetAdapter.replaceItems(items, true)
    }

    private fun setItems(selector: SheetSelectorParams.SingleSelector) {
        // A row is checked when its index is in selectedItemsId. A null disabledIndexes leaves
        // every row enabled.
        val items = selector.values.mapIndexed { index, item ->
            RadioCellElement(
                id = index.toLong(),
                text = item,
                isChecked = selectedItemsId.contains(index.toLong()),
                isDisabled = selector.disabledIndexes?.contains(index) ?: false,
            )
        }
        baseBottomSheetAdapter.replaceItems(items, true)
    }

    private fun setItems(selector: SheetSelectorParams.MultiSelector) {
        val items = selector.values.mapIndexed { index, item ->
            CheckCellElement(
                id = index.toLong(),
                firstText = item,
                isChecked = selectedItemsId.contains(index.toLong()),
            )
        }
        baseBottomSheetAdapter.replaceItems(items, true)
    }

    private fun setItems(selector: SheetSelectorParams.MultiCellSelector) {
        val items = selector.values.mapIndexed { index, item ->
            CheckCellElement(
                id = index.toLong(),
                firstText = item.textRes?.let { getString(it) } ?: item.text ?: String.empty(),
                count = item.count,
                isChecked = selectedItemsId.contains(index.toLong()),
                isDisabled = selector.disabledIndexes?.contains(index) ?: false,
            )
        }
        baseBottomSheetAdapter.replaceItems(items, true)
    }

    private fun setItems(selector: SheetSelectorParams.SingleCellOneTextSelector) {
        val items = selector.values.mapIndexed { index, item ->
            if (selector.isRadio) {
                RadioCellElement(
                    id = index.toLong(),
                    text = item.text ?: String.empty(),
                    isChecked = selectedItemsId.contains(index.toLong()),
                    isDisabled = selector.disabledIndexes?.contains(index) ?: false,
                    count = item.count,
                )
            } else {
                SingleLineCellElement(
                    id = index.toLong(),
                    text = item.text,
                    textRes = item.textRes,
                    metaTextRes = item.metaRes,
                    textColor = item.textColor,
                    beforeTextDrawable = item.leftIcon,
                    iconTintRes = item.leftIconColor,
                    isClickable = item.isClickable,
                    isCopied = item.isCopied,
                )
            }
        }
        baseBottomSheetAdapter.replaceItems(items, true)
    }

    private fun setItems(selector: SheetSelectorParams.SingleCellTwoTextSelector) {
        val items = selector.values.mapIndexed { index, item ->
            CellElement.SubheadTiny(
                id = index.toLong(),
                firstText = item.textRes?.let { TextValue.TextRes(it) }
                    ?: TextValue.Strings(emptyList()),
                leftItem = item.leftIcon?.let { ItemType.Icon(it) } ?: ItemType.None,
                secondText = item.textSecond?.let { TextValue.TextRes(it) }
                    ?: TextValue.Strings(emptyList()),
            )
        }
        baseBottomSheetAdapter.replaceItems(items, true)
    }

    private fun getSavedSelectedItemsPositions(savedInstanceState: Bundle?): MutableList<Long>? {
        // Returns null when there is no saved state or no stored array, which makes onViewCreated
        // fall back to the params.
        return savedInstanceState?.getLongArray("SELECTED_ITEMS_IDS")?.toMutableList()
    }

    private fun getSelectedItemsPositionsFromParams(): MutableList<Long> {
        return when (val params = selectorParams) {
            is SheetSelectorParams.SingleLineSelector -> mutableListOf()
            is SheetSelectorParams.SingleSelector -> mutableListOf(params.selectedIndex.toLong())
            is SheetSelectorParams.MultiSelector -> params.selectedIndexes.map { it.toLong() }
                .toMutableList()
            is SheetSelectorParams.MultiCellSelector -> params.selectedIndexes.map { it.toLong() }
                .toMutableList()
            is SheetSelectorParams.SingleCellOneTextSelector -> mutableListOf(params.selectedIndex.toLong())
            is SheetSelectorParams.SingleCellTwoTextSelector -> mutableListOf()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that getSavedSelectedItemsPositions reads back.
        outState.putLongArray("SELECTED_ITEMS_IDS", selectedItemsId.toLongArray())
    }

    override fun onPositiveButtonClick() {
        // Sends the collected ids as Ints in insertion order, for example toggling rows 3 then 0
        // sends [3, 0].
        ResultBroadcasters.sendResult(
            5553535,
            selectedItemsId.map { it.toInt() }
        )
        super.onPositiveButtonClick()
    }

    override fun onHidden() {
        // Sends a separate result code with true whenever the sheet is hidden.
        ResultBroadcasters.sendResult(5553536, true)
        super.onHidden()
    }

    /**
     * The checked argument is ignored; membership decides the toggle. An id is added only when
     * absent, so the list never holds duplicates.
     */
    override fun onCheckedListener(id: Long, checked: Boolean) {
        if (selectedItemsId.contains(id)) {
            selectedItemsId.remove(id)
        } else {
            selectedItemsId.add(id)
        }
        initData()
    }

    override fun onRadioClickListener(id: Long) {
        // Replaces any earlier choice, so only one id remains before the list is redrawn.
        selectedItemsId = mutableListOf(id)
        initData()
        // The result goes out and the sheet closes 400 ms later, after the rebuilt list has shown
        // the new check.
        postDelayed(400L) {
            ResultBroadcasters.sendResult(5553535, id.toInt())
            dismiss()
        }
    }

    override fun onSingleLineClick(element: SingleLineElement) {
        // A row without an id sends no result, but the sheet still closes.
        element.id?.let {
            ResultBroadcasters.sendResult(5553535, it.toInt())
        }
        dismiss()
    }

    override fun onSingleLineLongClick(element: SingleLineElement) {
        // no-op
    }

    override fun onCellClick(item: CellElement) {
        item.id?.let {
            ResultBroadcasters.sendResult(5553535, it.toInt())
        }
        dismiss()
    }

    override fun onSingleLineCellClick(id: Long) {
        // Unlike the other click handlers, this one closes the sheet first and allows state loss,
        // then sends the result.
        dismissAllowingStateLoss()
        ResultBroadcasters.sendResult(5553535, id.toInt())
    }

    override fun onLongClickToCopy(text: String) {
        // Copies first, then confirms with a short Snackbar anchored to the sheet's container so
        // it shows above the sheet.
        requireContext().copyToClipboard(text)
        Snackbar.make(
            bottomSheet.bottomSheetContainer,
            requireContext().getString(R.string.shared_copied),
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
