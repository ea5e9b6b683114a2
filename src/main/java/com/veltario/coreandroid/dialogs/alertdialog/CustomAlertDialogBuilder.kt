/*
 * AlertDialog.Builder whose dialogs get the Title2 text appearance on their title, applied after
 * show and also from an on-show listener set in create.
 */
package com.veltario.coreandroid.dialogs.alertdialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Кастомный AlertDialog.Builder со стилем заголовка
 */
class CustomAlertDialogBuilder(
    context: Context,
    themeResId: Int = 0
) : AlertDialog.Builder(context, themeResId) {

    override fun show(): AlertDialog {
        val dialog = super.show()
        dialog?.applyTitleStyle()
        return dialog
    }

    override fun create(): AlertDialog {
        return super.create().apply {
            setOnShowListener {
                this.applyTitleStyle()
            }
        }
    }
}
