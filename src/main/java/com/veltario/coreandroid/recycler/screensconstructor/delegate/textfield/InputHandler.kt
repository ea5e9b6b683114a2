/*
 * Configures a TextFieldView for one kind of input by attaching a key listener or text watcher
 * and, for most kinds, setting the starting text. Each nested object handles one InputType, and
 * the companion maps a type to its handler. TextFieldDelegate calls the chosen handler during a
 * full bind, and calls PriceInputHandler again on a dynamic-text payload. PRICE, DECIMAL and DATE
 * report edits through their watcher callbacks, only when the element has a key. The remaining
 * kinds leave change reporting to the delegate.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.textfield

import android.text.method.DigitsKeyListener

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.text.DecimalTextWatcher
import com.core.stuffs.text.NumberFormatTextWatcherV3
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.core.stuffs.text.YearFormatTextWatcher
import com.core.stuffs.text.YearFormatter
import com.core.stuffs.text.maskwatcher.MaskedNumberTextWatcher
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.uikit.text.field.TextFieldView

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.text.NumberFormat

sealed class InputHandler {

    /**
     * The delegate calls this after setting the input type flag. An implementation may set the
     * field's extra watcher, key listener and text.
     */
    abstract fun handleInput(
        textFieldView: TextFieldView,
        item: TextFieldElement,
        listener: TextFieldDelegate.Listener?
    )

    object PhoneInputHandler : InputHandler() {

        override fun handleInput(
            textFieldView: TextFieldView,
            item: TextFieldElement,
            listener: TextFieldDelegate.Listener?
        ) {
            // A new PhoneNumberUtil is created from the view's context on every call, so each bind
            // builds its own formatter.
            val formatter: PhoneNumberFormatter =
                PhoneNumberFormatter(
                    PhoneNumberUtil.createInstance(
                        textFieldView.context
                    )
                )
            // The watcher is set before the text, so the initial value goes in with phone
            // formatting already attached. The delegate skips its own setText for PHONE, so this
            // is where the text is set.
            textFieldView.setExtraTextWatcher(PhoneNumberFormatTextWatcher(formatter))
            textFieldView.setText(item.text ?: item.dynamicText)
        }
    }

    object PriceInputHandler : InputHandler() {

        override fun handleInput(
            textFieldView: TextFieldView,
            item: TextFieldElement,
            listener: TextFieldDelegate.Listener?
        ) {
            // Both values are handed to the watcher. NumberFormat.getInstance() uses the default
            // locale, so separators follow the device setting.
            val maxNumber: Long = item.maxNumber
            val format: NumberFormat = NumberFormat.getInstance()
            // PRICE gets no generic listener from the delegate, so this callback is its only
            // change report. It reads the view's current text when the callback runs.
            textFieldView.setExtraTextWatcher(NumberFormatTextWatcherV3(format, maxNumber) {
                item.key?.let { key ->
                    listener?.afterTextChangeListener(key, textFieldView.text.toString())
                }
            })
            // item.text takes precedence over dynamicText. Because the delegate re-runs this on a
            // CHANGE_DYNAMIC_TEXT payload, the new dynamicText is shown there only while item.text
            // is null.
            textFieldView.setText(item.text ?: item.dynamicText)
        }
    }

    object MaskNumericInputHandler : InputHandler() {

        override fun handleInput(
            textFieldView: TextFieldView,
            item: TextFieldElement,
            listener: TextFieldDelegate.Listener?
        ) {
            // With no maskNumeric, neither the key listener nor the mask watcher is set and only
            // the text is applied. Otherwise typing is limited to the mask's symbols.
            item.maskNumeric?.let { numeric ->
                textFieldView.setKeyListener(DigitsKeyListener.getInstance(numeric.getSymbols()))
                textFieldView.setExtraTextWatcher(MaskedNumberTextWatcher(numeric))
            }
            textFieldView.setText(item.text ?: item.dynamicText)
        }
    }

    object NumericInputHandler : InputHandler() {

        override fun handleInput(
            textFieldView: TextFieldView,
            item: TextFieldElement,
            listener: TextFieldDelegate.Listener?
        ) {
            // Only the allowed characters are set here. The delegate sets the text and attaches
            // the generic change listener, since NUMERIC is neither in its redraw list nor
            // excluded from that listener.
            textFieldView.setKeyListener(DigitsKeyListener.getInstance(item.numericSimple.value))
        }
    }

    object DecimalInputHandler : InputHandler() {

        override fun handleInput(
            textFieldView: TextFieldView,
            item: TextFieldElement,
            listener: TextFieldDelegate.Listener?
        ) {
            // maxLengthRemainder is passed along with maxNumber. As with PRICE, the delegate
            // leaves both the text and change reporting to this handler.
            val maxNumber: Long = item.maxNumber
            val maxLengthRemainder: Int = item.maxLengthRemainder
            val format: NumberFormat = NumberFormat.getInstance()
            textFieldView.setExtraTextWatcher(
                DecimalTextWatcher(format, maxNumber, maxLengthRemainder) {
                    item.key?.let { key ->
                        listener?.afterTextChangeListener(key, textFieldView.text.toString())
                    }
                }
            )
            textFieldView.setText(item.text ?: item.dynamicText)
        }
    }

    object DateInputHandler : InputHandler() {

        override fun handleInput(
            textFieldView: TextFieldView,
            item: TextFieldElement,
            listener: TextFieldDelegate.Listener?
        ) {
            // Unlike the other handlers, the text is set before the watcher is installed. The
            // delegate has already set the same text, since DATE is not in its redraw list.
            textFieldView.setText(item.text ?: item.dynamicText)
            textFieldView.setExtraTextWatcher(YearFormatTextWatcher(YearFormatter()) {
                item.key?.let { key ->
                    listener?.afterTextChangeListener(key, textFieldView.text.toString())
                }
            })
        }
    }

    object NoneInputHandler : InputHandler() {

        // Plain input needs no extra handling
        override fun handleInput(
            textFieldView: TextFieldView,
            item: TextFieldElement,
            listener: TextFieldDelegate.Listener?
        ) {

        }
    }


    companion object {

        /**
         * Types without a handler of their own fall through to NoneInputHandler, so the delegate
         * can call handleInput for every element.
         */
        fun getHandlerForInputType(inputType: InputType): InputHandler {
            return when (inputType) {
                InputType.PHONE -> PhoneInputHandler
                InputType.PRICE -> PriceInputHandler
                InputType.MASK_NUMERIC -> MaskNumericInputHandler
                InputType.NUMERIC -> NumericInputHandler
                InputType.DATE -> DateInputHandler
                InputType.DECIMAL -> DecimalInputHandler
                else -> NoneInputHandler
            }
        }
    }
}
