package com.veltario.uikit.extensions

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.text.ProximaTextView

fun EditText.moveCursorToEnd() {
    // Empty text is skipped because the cursor already sits at zero.
    if (length() > 0) {
        setSelection(length())
    }
}

fun TextView.isEmpty(): Boolean {
    return length() == 0
}

fun TextView.isBlank(): Boolean {
    return text.isBlank()
}

fun TextView.isNotBlank(): Boolean {
    return !isBlank()
}

fun TextView.applyTextAppearance(@StyleRes style: Int) {
    // The smart cast calls the ProximaTextView member; a member wins over an extension, so this
    // call does not recurse.
    if (this is ProximaTextView) applyTextAppearance(style)
    else TextViewCompat.setTextAppearance(this, style)
}

fun TextView.setTextColor(colorDesc: ColorDesc) {
    setTextColor(colorDesc.asColorStateList(context))
}

fun TextView.applyMaxLines(maxLines: Int) {
    setMaxLines(maxLines)
}
