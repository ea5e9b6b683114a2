/*
 * Binds a row of two text inputs, where each TextFieldElement of a DoubleEditTextElement drives
 * one TextInputLayout and EditText pair. On each bind the holder's previous watchers are detached
 * before setParams writes hint, error, text and input type, and new watchers are attached
 * afterwards. Each watcher cuts the typed text to maxLength, writes the cut text back into the
 * field and sends the listener a copy of its element with the new text. Typing non-blank text also
 * clears the layout's error.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.DoubleEditTextElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.uikit.TextInputEditText
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.extensions.clearError
import com.veltario.uikit.extensions.hideErrorText

class DoubleEditTextDelegate(
    private val listener: EditTextElementListener?
) : EasyDelegate<Any, DoubleEditTextElement, DoubleEditTextDelegate.DoubleEditTextHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is DoubleEditTextElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): DoubleEditTextHolder {
        return DoubleEditTextHolder(parent.inflate(R.layout.view_double_edit_text_element, false))
    }

    override fun onBindViewHolder(
        item: DoubleEditTextElement,
        holder: DoubleEditTextHolder,
        payloads: List<Any>
    ) {
        // The old watcher is removed first because setText in setParams would otherwise fire it
        // and report the new item's text against the previous item's element.
        holder.firstTextWatcher?.let {
            holder.firstEditText.removeTextChangedListener(it)
            holder.firstTextWatcher = null
        }
        //first edit text
        setParams(item.firstElement, holder.firstTextInputLayout, holder.firstEditText)
        // The watcher is attached only after setText, so filling in the bound text is not reported
        // back to the listener.
        holder.firstTextWatcher = createTextWatcher(item.firstElement, holder.firstTextInputLayout)
        holder.firstEditText.addTextChangedListener(holder.firstTextWatcher)
        holder.secondTextWatcher?.let {
            holder.secondEditText.removeTextChangedListener(it)
            holder.secondTextWatcher = null
        }
        //second edit text
        setParams(item.secondElement, holder.secondTextInputLayout, holder.secondEditText)
        holder.secondTextWatcher =
            createTextWatcher(item.secondElement, holder.secondTextInputLayout)
        holder.secondEditText.addTextChangedListener(holder.secondTextWatcher)
    }



    private fun createTextWatcher(element: TextFieldElement, layout: TextInputLayout): EmptyTextWatcher {
        return object : EmptyTextWatcher() {
            /**
             * toActualString may call editable.replace, which fires afterTextChanged again on this
             * same watcher; isChanging makes that nested call return at once.
             */
            private var isChanging = false

            override fun afterTextChanged(editable: Editable?) {
                if (isChanging)
                    return
                isChanging = true
                // A null editable sends text = null, and so does blank input, through
                // toActualString.
                val actualString: String? = editable?.let { toActualString(it, element.maxLength) }
                listener?.afterTextChangeListener(element.copy(text = actualString))
                // The error is cleared only for non-blank text, so emptying the field leaves any
                // error as it was.
                if (editable.isNullOrBlank().not())
                    layout.clearError()
                isChanging = false
            }
        }
    }


    /**
     * Blank input, including spaces only, returns null. With maxLength 5 and "abcdefg", position
     * is 5, the field is rewritten to "abcde" and "abcde" is returned. With "abc", the same text
     * is written back unchanged. A null maxLength returns the text as typed.
     */
    private fun toActualString(editable: Editable, maxLength: Int?): String? {
        var actualString: String? = null
        if (editable.isBlank().not()) {
            var str = editable.toString()
            if (maxLength != null) {
                // This is min(length, maxLength), which keeps substring in range.
                val position = if (str.length >= maxLength) maxLength else str.length
                str = str.substring(0, position)
                editable.replace(0, editable.length, str)
            }
            actualString = str
        }
        return actualString
    }

    private fun setParams(
        element: TextFieldElement,
        layout: TextInputLayout,
        text: TextInputEditText,
    ) {

        val helperText: String? = element.helperRes?.let { layout.resources.getString(it) }


        layout.setHelperText(helperText)


        // An explicit hintText takes precedence over hintRes, and with neither set the hint is
        // null.
        layout.setHint(
            element.hintText ?: element.hintRes?.let { layout.resources.getString(it) })

        if (element.isRequired)
            layout.setHintRequired()

        // With no helperRes, the error text view is hidden and the error is set to a single space
        // when isError, which puts the layout in an error state without a visible message;
        // otherwise it is set to null.
        layout.setError(element.helperRes?.let { layout.resources.getString(it) } ?: run {
            layout.hideErrorText()
            if (element.isError) " " else null
        })


        text.setText(element.text)
        // Only NUMERIC maps to a number keyboard, and every other InputType falls back to plain
        // text.
        text.inputType = when (element.inputType) {
            InputType.NUMERIC -> android.text.InputType.TYPE_CLASS_NUMBER
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }
    }



    /**
     * The holder keeps both watchers so that the next bind can detach exactly the instances
     * attached last time.
     */
    class DoubleEditTextHolder(view: View) : RecyclerView.ViewHolder(view) {
        var firstTextWatcher: TextWatcher? = null
        var secondTextWatcher: TextWatcher? = null
        val firstTextInputLayout: TextInputLayout = view.findViewById(R.id.firstInputLayout)
        val firstEditText: TextInputEditText = view.findViewById(R.id.firstEditText)

        val secondTextInputLayout: TextInputLayout = view.findViewById(R.id.secondInputLayout)
        val secondEditText: TextInputEditText = view.findViewById(R.id.secondEditText)



    }


}
