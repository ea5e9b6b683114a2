/*
 * Binds TextFieldElement items to a reused RecyclerView row that holds a text input layout, an
 * edit text and a counter. onCreateViewHolder inflates the row and passes the listener to the
 * holder. onBindViewHolder first detaches the watchers left from the previous bind, then sets the
 * hint, helper and error text, the counter, the Android input type and any formatting watcher,
 * then focus or click handling, and finally the text. The change watcher is attached last and
 * reports each edit to the listener as a copy of the element carrying the new text. The holder
 * stores every watcher so the next bind can remove it.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.device.Device
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.string.empty
import com.core.stuffs.text.EmptyTextWatcher
import com.core.stuffs.text.NumberFormatTextWatcherV2
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.uikit.CounterTextView
import com.veltario.uikit.TextInputEditText
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.extensions.clearError
import com.veltario.uikit.extensions.hideErrorText
import com.veltario.uikit.extensions.setVisible
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.text.NumberFormat
import android.text.InputType as AndroidInputType

class EditTextDelegate(private val listener: EditTextElementListener?) : EasyDelegate<Any, TextFieldElement, EditTextDelegate.EditTextHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is TextFieldElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): EditTextHolder {
        return EditTextHolder(
            parent.inflate(R.layout.view_edit_text_element, false),
            listener = listener
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        item: TextFieldElement,
        holder: EditTextHolder,
        payloads: List<Any>
    ) {
        // Rows are recycled, so the previous item's watcher must come off before setText below;
        // otherwise setting this item's text would send the listener a copy of the previously
        // bound element.
        holder.textWatcher?.let {
            holder.textInputEditText.removeTextChangedListener(it)
            holder.textWatcher = null
        }

        // These are recreated below only for PHONE or PRICE, so a row reused for another input
        // type is left with no formatting.
        holder.textInputEditText.removeTextChangedListener(holder.phoneNumberFormat)
        holder.textInputEditText.removeTextChangedListener(holder.priceNumberFormat)

        with(holder.textInputLayout) {
            helperText = item.helperRes?.let { resources.getString(it) }
            hint = item.hintText ?: item.hintRes?.let { resources.getString(it) }
            if (item.isRequired) setHintRequired()
            // The error resource is chosen only when the field already has non-blank text;
            // otherwise the helper text is used, and with neither a single space is used. For
            // example, errorRes set, blank text and helperRes set gives the helper string.
            val errorText = if (item.errorRes != null && !item.text.isNullOrBlank()) {
                hideErrorText(false)
                resources.getString(item.errorRes!!)
            } else if (item.helperRes != null) {
                hideErrorText(false)
                resources.getString(item.helperRes!!)
            } else {
                hideErrorText()
                " "
            }
            // Setting null when isError is false clears an error that a recycled row may still
            // show.
            error = if (!item.isError) null else errorText
        }

        if (item.isShowCounter) {
            with(holder.counterTextView) {
                setVisible()
                // The counter is only given the edit text as its target while it is shown.
                target = holder.textInputEditText
            }
        } else {
            holder.counterTextView.visibility = View.GONE
        }

        // SNILS fields get the in-place formatting watcher and every other type gets the plain
        // one; neither is attached until after setText.
        holder.textWatcher = when (item.inputType) {
            InputType.SNILS -> getSnilsTextWatcher(holder, item)
            else            -> getDefaultTextWatcher(holder, item)
        }

        with(holder.textInputEditText) {
            inputType = when (item.inputType) {
                InputType.NUMERIC,
                InputType.PRICE             -> AndroidInputType.TYPE_CLASS_NUMBER
                InputType.EMAIL             -> AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                InputType.PHONE, InputType.SNILS -> AndroidInputType.TYPE_CLASS_PHONE
                InputType.DECIMAL           -> AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL
                InputType.SIGNED            -> AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_SIGNED
                // On Samsung devices TIME falls back to plain text input instead of the datetime
                // class.
                InputType.TIME              -> if (Device.isSamsung) AndroidInputType.TYPE_CLASS_TEXT else AndroidInputType.TYPE_CLASS_DATETIME or AndroidInputType.TYPE_DATETIME_VARIATION_TIME
                InputType.TEXT_MULTI_LINE   -> AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_MULTI_LINE
                else                        -> AndroidInputType.TYPE_CLASS_TEXT
            }

            // Every field type gets the Done action.
            imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // The phone formatter is built on each bind from the row's context and is added before
        // setText, so the initial text also passes through it.
        if (item.inputType == InputType.PHONE) {
            holder.phoneNumberFormat = PhoneNumberFormatTextWatcher(
                formatter = PhoneNumberFormatter(
                    phoneNumberUtil = PhoneNumberUtil.createInstance(holder.itemView.context)
                )
            )
            holder.textInputEditText.addTextChangedListener(holder.phoneNumberFormat)
        }

        if (item.inputType == InputType.PRICE) {
            holder.priceNumberFormat = NumberFormatTextWatcherV2(
                editText = holder.textInputEditText,
                numberFormat = NumberFormat.getInstance(),
                onFormatted = {}
            )
            holder.textInputEditText.addTextChangedListener(holder.priceNumberFormat)
        }

        // Only enabled non-DATE fields take focus; DATE or disabled fields cannot be focused and,
        // when a listener exists, send taps to onClickListener instead.
        if (item.inputType != InputType.DATE && item.isEnabled) {
            with(holder.textInputEditText) {
                isFocusable = true
                isFocusableInTouchMode = true
                setOnClickListener(null)
            }
        } else {
            with(holder.textInputEditText) {
                isFocusable = false
                if (holder.listener != null) {
                    setOnClickListener { holder.listener.onClickListener(item) }
                }
            }
        }

        // Email fields keep the cursor hidden until the field gains focus.
        if (item.inputType == InputType.EMAIL) {
            holder.textInputEditText.apply {
                isCursorVisible = false
                setOnFocusChangeListener { _, hasFocus ->
                    isCursorVisible = hasFocus
                }
            }
        }

        // The text is set while no change watcher is attached, so binding does not echo the
        // element back to the listener.
        holder.textInputEditText.setText(item.text)
        holder.textInputEditText.addTextChangedListener(holder.textWatcher)
    }

    /**
     * Reports blank text (for example "  ") as null, and clears the layout error only once the
     * text is non-blank.
     */
    private fun getDefaultTextWatcher(holder: EditTextHolder, element: TextFieldElement) =
        object : EmptyTextWatcher() {
            override fun afterTextChanged(e: Editable?) {
                val text = e.toString().takeUnless { it.isBlank() }
                holder.listener?.afterTextChangeListener(element.copy(text = text))

                if (e?.isBlank() == false) {
                    holder.textInputLayout.clearError()
                }
            }
        }

    /**
     * Rewrites the field into the SNILS mask in place and reports the formatted string; blank
     * input is reported as an empty string.
     */
    private fun getSnilsTextWatcher(holder: EditTextHolder, element: TextFieldElement) =
        object : EmptyTextWatcher() {

            // Guards against re-entry caused by replacing the text below
            private var isChanging = false

            override fun afterTextChanged(s: Editable?) {
                // The replace call below fires afterTextChanged again synchronously; the flag
                // makes that nested call return at once.
                if (isChanging) return

                isChanging = true

                val editable = s?.takeIf { it.isNotBlank() }
                if (editable != null) {
                    // Typing "12345678901" yields "123-456-789 01".
                    val snilsString = editable.formatByPattern("###-###-### ##")
                    editable.replace(0, editable.length, snilsString)
                    holder.listener?.afterTextChangeListener(element.copy(text = snilsString))
                    holder.textInputLayout.clearError()

                } else {
                    holder.listener?.afterTextChangeListener(element.copy(text = String.empty()))
                }

                isChanging = false
            }
        }

    /**
     * Keeps only digits and places them into [pattern]: '#' is a digit slot,
     * any other pattern char is inserted before the next digit.
     * Digits beyond the pattern length are dropped.
     */
    fun Editable.formatByPattern(pattern: String): String {
        val sb = StringBuilder()

        val onlyDigits = replace("\\D".toRegex(), String.empty())
        var counter = 0

        // counter counts inserted literals so that each later digit lines up with the next slot in
        // the pattern; for "###-###-### ##" the digit at index 3 lands on '-' at maskIndex 3,
        // which inserts "-4" and moves the next digit to maskIndex 5.
        onlyDigits.forEachIndexed { index, c ->
            val maskIndex = index + counter
            if (maskIndex < pattern.length) {
                val maskElement = pattern[maskIndex]
                // A pattern literal that equals the digit itself is taken as that digit, with
                // nothing inserted.
                if (maskElement != '#' && maskElement != c) {
                    sb.append(maskElement)
                    sb.append(c)
                    counter++
                } else {
                    sb.append(c)
                }
            }
        }

        return sb.toString()
    }

    class EditTextHolder(
        view: View,
        val listener: EditTextElementListener?
    ) : RecyclerView.ViewHolder(view) {
        val textInputLayout: TextInputLayout = view.findViewById(R.id.text_input_layout)
        val textInputEditText: TextInputEditText = view.findViewById(R.id.text_input_edit_text)
        val counterTextView: CounterTextView = view.findViewById(R.id.editTextElementCounter)

        /**
         * Cleared to null once removed at the start of each bind.
         */
        var textWatcher: TextWatcher? = null

        /**
         * Kept so the next bind can detach the format watchers.
         */
        var phoneNumberFormat: TextWatcher? = null
        var priceNumberFormat: TextWatcher? = null
    }

    companion object
}
