/*
 * Binds editable or tap-only text rows to an inflated TextFieldView. Each bind first drops the old
 * text listeners, then sets padding, input type, hint, helper and text. Only after that does it
 * attach the new listener, so the values set during binding are not reported back as user edits.
 * Editable rows report each change as the new string. Read-only rows report a tap as a single line
 * click instead.
 */
package com.veltario.filter.filteradapter.delegates

import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.filter.R
import com.veltario.filter.filteradapter.FilterFieldsListener
import com.veltario.filter.filteradapter.elements.EditTextFilterElement
import com.veltario.filter.filteradapter.elements.InputType
import android.text.InputType as AndroidInputType

/**
 * A text field row. Edits go to the listener as the new value; a field that can't be edited
 * reports a tap instead.
 */
class TextFieldDelegate(
    private val listener: FilterFieldsListener
) : EasyDelegate<Any, EditTextFilterElement, TextFieldHolder>() {

    override fun isForViewType(item: Any) = item is EditTextFilterElement

    override fun onCreateViewHolder(parent: ViewGroup) = TextFieldHolder(parent.inflate(R.layout.view_edit_text))

    override fun onBindViewHolder(item: EditTextFilterElement, holder: TextFieldHolder, payloads: List<Any>) {
        // Only the top padding comes from the element; the other three sides are reset to zero on
        // every bind.
        holder.itemView.setPadding(0, holder.itemView.resources.getDimensionPixelSize(item.topPadding), 0, 0)
        holder.textFieldView.run {
            clearTextListeners()
            setInputType(item.inputType.toAndroid())
            // A hint resource wins over the plain hint; with neither set, null is passed.
            setPlaceholderText(item.hintRes?.let(context::getString) ?: item.hint)
            setHelperText(item.helperRes?.let(context::getString))
            // Setting equal text is skipped. This keeps the cursor in place when the row is
            // rebound with the value the user just typed.
            if (text?.toString() != item.text) setText(item.text)
            setEditable(item.isEditable)
            if (item.isEditable) {
                setOnClickListener(null)
                // A null editable is sent as an empty string.
                setOnAfterTextChangedListener { listener.onSingleLineChanged(item.key, it?.toString().orEmpty()) }
            } else {
                setOnClickListener { listener.onSingleLineClick(item.key) }
            }
        }
    }

    /**
     * Exhaustive over the element's input types, so adding a new type fails to compile until it is
     * mapped here. NUMERIC_LIST uses the phone class, and TEXT_NO_SUGGESTIONS adds the
     * no-suggestions flag to plain text.
     */
    private fun InputType.toAndroid() = when (this) {
        InputType.TEXT -> AndroidInputType.TYPE_CLASS_TEXT
        InputType.TEXT_NO_SUGGESTIONS -> AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        InputType.NUMERIC -> AndroidInputType.TYPE_CLASS_NUMBER
        InputType.NUMERIC_LIST -> AndroidInputType.TYPE_CLASS_PHONE
        InputType.TIME -> AndroidInputType.TYPE_CLASS_DATETIME or AndroidInputType.TYPE_DATETIME_VARIATION_TIME
    }
}
