/*
 * Fragment extensions that open a bottom-sheet selector for one or several options and pass the
 * chosen values back. Each public function turns its options into display strings (for Mnemonic
 * and SpaceMnemonic values, through their string resources) and converts the selected and disabled
 * values into positions in the options list. It then wraps them in a SheetSelectorParams variant.
 * The private showSelectorBottomSheet shows the sheet and registers the callback on
 * ResultBroadcasters. The reply is an index or a list of indexes that the callback looks up in the
 * same options list, so the row order must match the order of options.
 */
package com.veltario.coreandroid.sheets

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.core.models.mnemonics.Mnemonic
import com.core.models.space.mnemonics.SpaceMnemonic
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.coreandroid.sheets.selector.BottomSheetSelectorFragment
import com.veltario.coreandroid.sheets.selector.SheetSelectorParams
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem

fun <T : Mnemonic> Fragment.showSingleSelectOptionsSheet(
    @StringRes title: Int,
    options: List<T>,
    selected: T?,
    disabled: List<T>? = null,
    onSuccess: (T) -> Unit,
) {
    val optionStrings = options.map { getString(it.stringRes) }
    // A null selected value, or one not in options, makes indexOf return -1, and that -1 is passed
    // on as the selected position.
    val selectedIndex = options.indexOf(selected)

    // Disabled values not found in options become -1; a null list stays null rather than becoming
    // empty.
    val disabledIndexes = disabled?.map { options.indexOf(it) }

    showSelectorBottomSheet(
        SheetSelectorParams.SingleSelector(
            optionStrings,
            selectedIndex,
            disabledIndexes,
            getString(title),
        )
    ) {
        // The reply is the picked row position, cast to Int and looked up in options, e.g. 2
        // yields options[2]; a reply that is not an Int throws ClassCastException.
        onSuccess(options[it as Int])
    }
}

fun Fragment.showSingleSelectOptionsSheet(
    @StringRes title: Int,
    options: List<CharSequence>,
    selected: String,
    disabled: List<Int>? = null,
    onSuccess: (CharSequence) -> Unit,
) {
    val selectedIndex = options.indexOf(selected)

    // Here disabled already holds row positions and is passed through unchanged.
    showSelectorBottomSheet(SheetSelectorParams.SingleSelector(options, selectedIndex, disabled, getString(title))) {
        onSuccess(options[it as Int])
    }
}

fun <T : Mnemonic> Fragment.showMultiSelectOptionsSheet(
    @StringRes title: Int,
    options: List<T>,
    selected: List<T>,
    onSuccess: (List<T>) -> Unit,
) {
    val optionStrings = ArrayList(options.map { getString(it.stringRes) })
    val selectedIndexes = ArrayList(selected.map { options.indexOf(it) })

    showSelectorBottomSheet(
        SheetSelectorParams.MultiSelector(
            optionStrings,
            selectedIndexes,
            getString(title),
        )
    ) {
        // The reply is cast to a list of Numbers and each is read with toInt before indexing, e.g.
        // [0, 3] yields options[0] and options[3] in the order the sheet sent them.
        onSuccess((it as List<Number>).map { i -> options[i.toInt()] })
    }
}

fun <T : SpaceMnemonic> Fragment.showMultiSelectOptionsSheetSpace(
    @StringRes title: Int,
    options: List<T>,
    selected: List<T>,
    onSuccess: (List<T>) -> Unit,
) {
    val optionStrings = ArrayList(options.map { getString(it.res) })
    val selectedIndexes = ArrayList(selected.map { options.indexOf(it) })

    showSelectorBottomSheet(
        SheetSelectorParams.MultiSelector(
            optionStrings,
            selectedIndexes,
            getString(title),
        )
    ) {
        onSuccess((it as List<Number>).map { i -> options[i.toInt()] })
    }
}

fun <T : SpaceMnemonic> Fragment.showSingleSelectOptionsSheetSpace(
    @StringRes title: Int,
    options: List<T>,
    selected: T,
    disabled: List<T>? = null,
    onSuccess: (T) -> Unit
) {
    val optionStrings = options.map { getString(it.res) }
    val selectedIndex = options.indexOf(selected)

    val disabledIndexes = disabled?.map { options.indexOf(it) }

    showSelectorBottomSheet(
        SheetSelectorParams.SingleSelector(
            optionStrings,
            selectedIndex,
            disabledIndexes,
            getString(title),
        )
    ) {
        onSuccess(options[it as Int])
    }
}

fun Fragment.showMultiSelectOptionsSheetCommon(
    @StringRes title: Int,
    options: List<String>,
    selected: List<String>,
    onSuccess: (List<String>) -> Unit,
) {
    // Selected strings that are missing from options become -1 positions.
    val selectedIndexes = ArrayList(selected.map { options.indexOf(it) })

    showSelectorBottomSheet(SheetSelectorParams.MultiSelector(options, selectedIndexes, getString(title))) {
        onSuccess((it as List<Number>).map { i -> options[i.toInt()] })
    }
}

fun Fragment.showSingleCellSelectSheet(
    @StringRes title: Int,
    options: List<SheetSelectorParamsItem>,
    selected: Int = 0,
    disabled: List<Int>? = null,
    bottomDivider: Boolean = false,
    onSuccess: (Int) -> Unit,
) {
    showSelectorBottomSheet(
        SheetSelectorParams.SingleCellOneTextSelector(
            options,
            getString(title),
            selected,
            disabled,
            bottomDivider,
        )
    ) {
        // The caller receives the row position itself, not the SheetSelectorParamsItem.
        onSuccess(it as Int)
    }
}

private fun Fragment.showSelectorBottomSheet(params: SheetSelectorParams, listener: ResultListener) {
    // The sheet is shown through childFragmentManager, so it belongs to this fragment rather than
    // to the activity.
    BottomSheetSelectorFragment.newInstance(params).show(childFragmentManager, "BOTTOM_SHEET_SELECTOR_TAG")

    // 5553535 delivers the selection, 5553536 signals that the sheet is gone and both listeners can be dropped
    ResultBroadcasters.setResultListener(5553535, listener)
    ResultBroadcasters.setResultListener(5553536) {
        // Once the dismissal signal arrives, both listeners are removed, so later results no
        // longer reach this callback.
        ResultBroadcasters.removeResultListener(5553536)
        ResultBroadcasters.removeResultListener(5553535)
    }
}
