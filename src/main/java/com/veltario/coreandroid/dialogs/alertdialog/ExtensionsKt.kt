/*
 * Fragment helpers that show multi-choice and single-choice option dialogs with the styled
 * builder. Each dialog holds the user's current choice in a local variable and passes it to
 * onSuccess only when OK is pressed; Cancel just cancels. Labels come from string resources for
 * Mnemonic options and from the value field for catalog fields.
 */
package com.veltario.coreandroid.dialogs.alertdialog

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.core.models.mnemonics.Mnemonic
import com.veltario.coreandroid.R
import com.veltario.uikit.extensions.applyTextAppearance

/**
 * Returns the shown dialog; the initial check marks are the options that selected contains.
 */
fun <T : Mnemonic> Fragment.showMultiSelectOptionsDialog(
    @StringRes title: Int,
    options: List<T>,
    selected: List<T>,
    onSuccess: (List<T>) -> Unit
): AlertDialog? {
    // A copy, so selected itself is never changed; items in selected that are not in options stay
    // in this list and reach onSuccess.
    val checkedItems = selected.toMutableList()
    return CustomAlertDialogBuilder(requireContext())
        .setTitle(getString(title))
        .setMultiChoiceItems(options.map { getString(it.stringRes) }.toTypedArray(),
            options.map { selected.contains(it) }.toBooleanArray()
        ) { _, index, c ->
            if (c) {
                // Checked items are added at the end, so the list is in click order, not option
                // order; with selected [A] and a tap on C, then on B, OK gives [A, C, B].
                checkedItems.add(options[index])
            } else {
                // Removes only the first equal item from the list.
                checkedItems.remove(options[index])
            }
        }
        .setPositiveButton(R.string.shared_ok) { dialog, _ ->
            onSuccess.invoke(checkedItems)
            dialog.dismiss()
        }
        .setNegativeButton(R.string.shared_cancel) { dialog, _ ->
            dialog.cancel()
        }.show()?.apply { applyTitleStyle() }
}

/**
 * Catalog fields are matched by id, not by equality, so the preselected row is found even when
 * selected is a different instance.
 */
fun Fragment.showSingleSelectOptionsDialog(
    @StringRes title: Int,
    options: List<MortgageOnlineCatalogFieldUi>,
    selected: MortgageOnlineCatalogFieldUi,
    onSuccess: (MortgageOnlineCatalogFieldUi) -> Unit
): AlertDialog? {
    // If OK is pressed without a tap, onSuccess receives selected unchanged, even when no row
    // matched and none was shown checked.
    var checkedItem = selected
    return CustomAlertDialogBuilder(requireContext())
        .setTitle(getString(title))
        .setSingleChoiceItems(
            options.map { it.value }.toTypedArray(),
            options.indexOfFirst { it.id == selected.id }
        ) { _, index ->
            checkedItem = options[index]
        }
        .setPositiveButton(R.string.shared_ok) { dialog, _ ->
            onSuccess.invoke(checkedItem)
            dialog.dismiss()
        }
        .setNegativeButton(R.string.shared_cancel) { dialog, _ ->
            dialog.cancel()
        }.show()?.apply { applyTitleStyle() }
}

/**
 * Unlike the catalog variant, the initial row is found with indexOf, so it depends on equality of
 * T; with no equal option the index is -1 and no row is checked.
 */
fun <T : Mnemonic> Fragment.showSingleSelectOptionsDialog(
    @StringRes title: Int,
    options: List<T>,
    selected: T,
    onSuccess: (T) -> Unit
): AlertDialog? {
    var checkedItem = selected
    return CustomAlertDialogBuilder(requireContext())
        .setTitle(getString(title))
        .setSingleChoiceItems(
            options.map { getString(it.stringRes) }.toTypedArray(),
            options.indexOf(selected)
        ) { _, index ->
            checkedItem = options[index]
        }
        .setPositiveButton(R.string.shared_ok) { dialog, _ ->
            onSuccess.invoke(checkedItem)
            dialog.dismiss()
        }
        .setNegativeButton(R.string.shared_cancel) { dialog, _ ->
            dialog.cancel()
        }.show()?.apply { applyTitleStyle() }
}

/**
 * The title view is looked up by the AppCompat alertTitle id and is styled only if the dialog's
 * layout has one.
 */
internal fun AlertDialog.applyTitleStyle() {
    findViewById<TextView>(AppCompatR.id.alertTitle)
        ?.applyTextAppearance(
            R.style.Title2
        )
}
