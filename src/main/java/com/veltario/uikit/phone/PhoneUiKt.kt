/*
 * Fills a TextFieldView from a PhoneUi in one of two ways: it either locks the field as read-only
 * with a help icon and a click handler, or makes it editable and clears its error on typing.
 */
@file:JvmName("PhoneUiKt")

package com.veltario.uikit.phone

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldView

fun PhoneUi.setToTextField(view: TextFieldView, listener: () -> Unit) {
    // A disabled PhoneUi with an empty value takes the editable branch, so isDisabled=true with
    // value "" still gives a typable field.
    if (isDisabled && value.isNotEmpty()) {
        view.setText(value)
        view.setRightItem(
            TextFieldItem.IconRes(
                R.drawable.ic_help_outline,
                ColorDesc.accentNormal
            )
        )
        view.setOnClickListener { listener.invoke() }
        view.setFocusable(false)
        view.setEnabled(false)
        view.setTextEditable(false)
    } else {
        view.setText(value)
        view.setRightItem(TextFieldItem.None)
        view.setOnClickListener(null)
        view.setOnAfterTextChangedListener { view.setHasError(false) }
        view.setFocusable(true)
        view.setEnabled(true)
        view.setTextEditable(true)
    }
}
