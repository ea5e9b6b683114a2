/*
 * Helpers for text views, edit texts, input layouts and the field view: cursor placement,
 * emptiness checks, styling, compound drawable tints, clickable links, word lookup at the cursor
 * and phone setup. Most wrap one platform call; the rest work on spans, the relative compound
 * drawable array or text indices.
 */
package com.veltario.uikit.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.setToTextField
import com.veltario.uikit.text.field.TextFieldView

fun EditText.moveCursorToEnd() {
    // Places the cursor after the last character; empty text is left alone.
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
    // ProximaTextView goes through its own applyTextAppearance; any other view goes through
    // TextViewCompat.
    if (this is ProximaTextView) applyTextAppearance(style)
    else TextViewCompat.setTextAppearance(this, style)
}

fun TextView.setTextColor(colorDesc: ColorDesc) {
    setTextColor(colorDesc.asColorStateList(context))
}

fun TextView.applyMaxLines(maxLines: Int) {
    setMaxLines(maxLines)
}

fun com.google.android.material.textfield.TextInputLayout.clearError() {
    error = null
}

fun TextView.setDrawableStartTint(@ColorInt color: Int) = setCompoundDrawableTint(0, color)

fun TextView.setDrawableEndTint(@ColorInt color: Int) = setCompoundDrawableTint(2, color)

private fun TextView.setCompoundDrawableTint(index: Int, @ColorInt color: Int) {
    // In the relative array 0 is start and 2 is end; mutate keeps the tint off other users of the
    // same drawable state, and a missing drawable is skipped.
    compoundDrawablesRelative[index]?.mutate()?.applyTint(color)
}

/**
 * Makes the first occurrence of linkString in the text clickable.
 */
fun TextView.setLink(linkString: String, listener: () -> Unit) {
    val start = text.indexOf(linkString)
    // Only the first match is linked; when linkString is absent, text and movement method stay
    // unchanged.
    if (start < 0) return
    text = SpannableString(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener()
        }, start, start + linkString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The clickable span receives taps only through LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * The word (text between spaces or line breaks) the cursor stands in or right after.
 */
fun TextFieldView.getWordByCurrentPosition(): String {
    val text = text?.toString().orEmpty()
    val position = position.coerceIn(0, text.length)
    // For "foo bar" with position 5, the search back from 4 finds the space at 3, so start is 4;
    // no separator follows, so end is 7 and the result is "bar". At position 0 start is 0.
    val start = text.lastIndexOfAny(charArrayOf(' ', '\n'), position - 1) + 1
    val end = text.indexOfAny(charArrayOf(' ', '\n'), position).let { if (it < 0) text.length else it }
    return text.substring(start, end)
}

/**
 * Tints the compound drawable at index (0 start, 1 top, 2 end, 3 bottom).
 */
fun TextView.setDrawableTint(colorDesc: ColorDesc, index: Int) {
    compoundDrawablesRelative[index]?.mutate()?.applyTint(colorDesc, context)
}

/**
 * Hides or shows the error text under the field while its error state stays as it is.
 */
fun com.google.android.material.textfield.TextInputLayout.hideErrorText(hide: Boolean = true) {
    // INVISIBLE keeps the space the error text took, so the layout does not shift.
    findViewById<TextView>(com.google.android.material.R.id.textinput_error)?.visibility =
        if (hide) View.INVISIBLE else View.VISIBLE
}

fun TextFieldView.setPhoneUi(phone: PhoneUi, listener: () -> Unit) = phone.setToTextField(this, listener)
