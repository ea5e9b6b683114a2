/*
 * Renders PairTextFieldsElement items as a layout holding two TextFieldView inputs inside a
 * LinearLayout container. A full bind sets the container's top padding, fills each field from its
 * own TextFieldElement and then applies error state. A bind whose payloads contain
 * CHANGE_PAIR_ERROR_STATE only reapplies the error flags and focus listeners and leaves text and
 * watchers alone. One NumberFormat per delegate formats prices and drives the decimal and price
 * watchers.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.text.InputType as AndroidInputType
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.text.DecimalTextWatcher
import com.core.stuffs.text.NumberFormatTextWatcherV3
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.PositionAdapter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.PairTextFieldsElement
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.text.TextPlaceholderMode
import com.veltario.uikit.text.field.TextFieldView

import java.text.NumberFormat

class PairTextFieldsDelegate(
    listener: Listener?,
) : EasyDelegate<Any, PairTextFieldsElement, PairTextFieldsDelegate.PairTextFieldHolder>() {

    /**
     * This default-locale instance is created once and shared by both fields of every row this
     * delegate binds.
     */
    private val numberFormat = NumberFormat.getInstance()

    override fun isForViewType(item: Any): Boolean = item is PairTextFieldsElement

    override fun onCreateViewHolder(parent: ViewGroup): PairTextFieldHolder {
        return PairTextFieldHolder(parent.inflate(R.layout.view_pair_text_fileds))
    }

    /**
     * Any payload list without the error-state marker, including an empty one, leads to a full
     * bind.
     */
    override fun onBindViewHolder(
        item: PairTextFieldsElement,
        holder: PairTextFieldHolder,
        payloads: List<Any>,
    ) = if (payloads.contains(CHANGE_PAIR_ERROR_STATE)) {
        bindErrorState(item, holder)
    } else {
        bindDefault(item, holder)
    }

    /**
     * Each field's error flag comes from its own TextFieldElement, so one field can show an error
     * while the other does not.
     */
    private fun bindErrorState(element: PairTextFieldsElement, holder: PairTextFieldHolder) {
        holder.firstTextField.setHasError(element.firstTextFieldElement.isError)
        holder.secondTextField.setHasError(element.secondTextFieldElement.isError)

        holder.firstTextField.setOnTextFocusChangeListener { hasFocus ->
            if (hasFocus && element.key != null) {
            }
        }
        holder.secondTextField.setOnTextFocusChangeListener { hasFocus ->
            if (hasFocus && element.key != null) {
            }
        }
    }

    private fun bindDefault(element: PairTextFieldsElement, holder: PairTextFieldHolder) {
        holder.pairFieldsContainer.applyPadding(
            top = element.topPadding
        )

        holder.firstTextField.fill(element.key, element.firstTextFieldElement)
        holder.secondTextField.fill(element.key, element.secondTextFieldElement)
        // Error state is applied last, so a full bind also refreshes it after the fields are
        // refilled.
        bindErrorState(element, holder)
    }

    private fun TextFieldView.fill(key: ScreenElementKey?, element: TextFieldElement) {
        // Listeners are cleared first so that the setText below runs without watchers from an
        // earlier bind of this recycled field. This also keeps watchers from piling up before the
        // new one is attached.
        clearTextListeners()
        setInputType(element.inputType.getInputType())
        // A hint resource wins over hintText. When both are missing the hint is null.
        val stringHint = element.hintRes?.let(context::getString) ?: element.hintText
        setPlaceholderMode(
            when {
                // A null or empty hint selects HINT mode. Any real hint text selects TRANSITION.
                stringHint.isNullOrEmpty() -> TextPlaceholderMode.HINT
                else -> TextPlaceholderMode.TRANSITION
            }
        )
        setPlaceholderText(stringHint)
        setPlaceholderTextWithRequired(element.isRequired)
        setMaxLength(element.maxLength)

        // The text is set before the watcher is attached. For example, a PRICE text of "1234.5"
        // shows as "1,234.5" under an English (US) default locale.
        setText(element.inputType.getFormattedText(element.text))
        val listenAndFillElement = {
            if (key != null) {
            }
        }
        // DECIMAL input gets a DecimalTextWatcher limited by the remainder length and the maximum
        // number. PRICE input gets a NumberFormatTextWatcherV3. Every other type uses a plain
        // after-text-changed listener, and all three paths end in listenAndFillElement.
        when (element.inputType) {
            InputType.DECIMAL -> {
                setExtraTextWatcher(
                    DecimalTextWatcher(
                        format = numberFormat,
                        maxRemainderLength = element.maxLengthRemainder,
                        maxNumber = element.maxNumber,
                        onFormatted = listenAndFillElement
                    )
                )
            }
            InputType.PRICE -> {
                setExtraTextWatcher(
                    NumberFormatTextWatcherV3(
                        format = numberFormat,
                        onFormatted = { listenAndFillElement() }
                    )
                )
            }
            else -> setOnAfterTextChangedListener { listenAndFillElement() }
        }
    }

    /**
     * DECIMAL allows a decimal separator on top of the number class. PRICE and NUMERIC allow
     * digits only, and every other type gets plain text input.
     */
    private fun InputType.getInputType(): Int = when (this) {
        InputType.DECIMAL -> AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL
        InputType.PRICE, InputType.NUMERIC -> AndroidInputType.TYPE_CLASS_NUMBER
        else -> AndroidInputType.TYPE_CLASS_TEXT
    }

    /**
     * Only PRICE text is reformatted. A null text stays null for every type.
     */
    private fun InputType.getFormattedText(text: String?) = when (this) {
        // Text that isn't a plain number is shown as is.
        InputType.PRICE -> text?.let { value ->
            value.toBigDecimalOrNull()?.let { numberFormat.format(it) } ?: value
        }
        else -> text
    }

    /**
     * The three views are looked up once when the holder is created, so view_pair_text_fileds must
     * contain all three ids.
     */
    class PairTextFieldHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstTextField = view.findViewById<TextFieldView>(R.id.firstTextFieldView)
        val secondTextField = view.findViewById<TextFieldView>(R.id.secondTextFieldView)
        val pairFieldsContainer = view.findViewById<LinearLayout>(R.id.pairFieldsContainer)
    }

    interface Listener : PositionAdapter

    companion object {
        /**
         * This is the payload value that onBindViewHolder checks for to run bindErrorState alone.
         */
        const val CHANGE_PAIR_ERROR_STATE = "CHANGE_PAIR_ERROR_STATE"
    }
}
