/*
 * Binds TextFieldElement items in a RecyclerView to a TextFieldView. It reports clicks, focus,
 * text changes and right-item clicks to an optional Listener, keyed by the element's key. A bind
 * with an empty payload list runs bindDefault, which resets listeners, saves the adapter position
 * and configures the field. For the input type, that step defers to InputHandler. The
 * CHANGE_ERROR, CHANGE_DYNAMIC_TEXT and CHANGE_HELPER_TEXT payloads each rebind just one aspect.
 * Every callback is skipped when the element's key is null.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.textfield

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.numbers.isNotNullOrEmpty
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.PositionAdapter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.InputType.Companion.typeFlag
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.text.TextPlaceholderMode
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldItemPlace
import com.veltario.uikit.text.field.TextFieldView

class TextFieldDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, TextFieldElement, TextFieldDelegate.TextFieldHolder>() {

    override fun isForViewType(item: Any) = item is TextFieldElement

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): TextFieldHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = parent.inflate<View>(
            R.layout.view_screen_text_field, attachToRoot = false
        )
        return TextFieldHolder(view)
    }

    override fun onBindViewHolder(
        item: TextFieldElement,
        holder: TextFieldHolder,
        payloads: List<Any>
    ) {
        // Only the first matching payload is handled, checked in the order error, dynamic text,
        // helper text. A list holding several of them gets only the error rebind, and an empty or
        // unrecognised list gets a full bind.
        when {
            payloads.contains("CHANGE_ERROR") -> bindError(item, holder)
            payloads.contains("CHANGE_DYNAMIC_TEXT") -> bindDynamicText(item, holder)
            payloads.contains("CHANGE_HELPER_TEXT") -> bindHelperText(item, holder)
            else -> bindDefault(item, holder)
        }
    }

    /**
     * The setup steps run before the input-type step, so listeners are reset and the position
     * saved before the handler runs. Helper text and error are bound here as well, so a full bind
     * covers what each partial payload bind does.
     */
    private fun bindDefault(
        element: TextFieldElement,
        holder: TextFieldHolder
    ) {
        holder.textFieldView.apply {
            setDefaultProperties(element, holder)
            setPlaceholderProperties(element)
            setMaxLength(element.maxLength)
            setTextPropertiesByInputType(element)
            bindHelperText(
                element,
                holder
            )
            bindError(
                element,
                holder
            )
            setImeOptions(element.imeOption)
            setEnabled(element.isEnabled)
            setEditable(element.isEditable)
            setBottomContainerHeightWithoutContent(element.bottomContainerHeight)
            setCounterProperties(element)

            setFieldItemProperties(element)
        }
    }

    private fun bindHelperText(
        element: TextFieldElement,
        holder: TextFieldHolder
    ) {
        holder.textFieldView.run {
            setColorHelperText(element.colorHelperText)

            // A string resource takes precedence over helperText. With neither present, null is
            // passed.
            setHelperText(
                element.helperRes?.let { res -> context.getString(res) }
                    ?: element.helperText
            )
        }
    }

    private fun bindDynamicText(
        element: TextFieldElement,
        holder: TextFieldHolder
    ) {
        holder.textFieldView.apply {
            // PRICE re-runs its handler, which installs a fresh watcher and sets item.text ?:
            // dynamicText. Every other type only sets dynamicText, keeping its existing listeners.
            when (element.inputType) {
                InputType.PRICE -> InputHandler.PriceInputHandler.handleInput(
                    this,
                    element,
                    listener
                )
                
                else -> setText(element.dynamicText)
            }
        }
    }

    private fun bindError(
        element: TextFieldElement,
        holder: TextFieldHolder
    ) {
        holder.textFieldView.apply {
            setHasError(element.isError)
            // With no errorRes the error text is set to null, even when isError is true.
            setErrorText(element.errorRes?.let { context.getString(it) })
            // Repeated here so a CHANGE_ERROR payload also refreshes isRequired on the
            // placeholder.
            setPlaceholderTextWithRequired(element.isRequired)
        }
    }

    private fun TextFieldView.setDefaultProperties(
        element: TextFieldElement,
        holder: TextFieldHolder
    ) {
        applyPadding(top = element.topPadding)
        // This runs before setTextPropertiesByInputType attaches this element's handler and
        // generic listener.
        clearTextListeners()
        // The position is saved per key only on a full bind, using adapterPosition at that moment.
        // Payload binds do not update it.
        element.key?.let { listener?.savePosition(it, holder.adapterPosition) }
        setOnClickListeners(element, holder)
    }

    private fun TextFieldView.setTextPropertiesByInputType(element: TextFieldElement) {
        // The input type flag is set before any text or key listener.
        setInputType(element.inputType.typeFlag())
        val redrawInputMask = arrayOf<InputType>(
            InputType.PHONE, InputType.PRICE, InputType.DECIMAL, InputType.MASK_NUMERIC
        )
        // PHONE, PRICE, DECIMAL and MASK_NUMERIC get their text from their handlers, after the
        // watcher or key listener is in place. Every other type gets it here, before the handler
        // runs.
        if (!redrawInputMask.contains(element.inputType))
            setText(element.text ?: element.dynamicText)
        // The handler runs before the generic listener below is set, so the text it puts in while
        // binding is not reported as a change (reporting it redraws the list during its layout).
        InputHandler.getHandlerForInputType(element.inputType).handleInput(this, element, listener)

        // PRICE, DATE and DECIMAL already report through their watcher callbacks. A generic
        // listener would add a second report path for each edit.
        if (!arrayOf<InputType>(InputType.PRICE, InputType.DATE,InputType.DECIMAL)
                .contains(element.inputType)) {
            setOnAfterTextChangedListener { text ->
                element.key?.let { key -> listener?.afterTextChangeListener(key, text.toString()) }
            }
        }
    }

    private fun TextFieldView.setPlaceholderProperties(element: TextFieldElement) {
        val hint =
            element.hintRes?.let { context.getString(it) }
                ?: element.hintText
        // The element's mode is used only when a hint exists and the mode is non-null, and
        // otherwise HINT is used. For example, with hintRes and hintText both null the mode is
        // HINT whatever placeholderMode holds.
        setPlaceholderMode(
            (if (hint.isNotNullOrEmpty())
                element.placeholderMode
            else null) ?: TextPlaceholderMode.HINT
        )
        setPlaceholderText(hint)
        setPlaceholderTextWithRequired(element.isRequired)
    }

    private fun TextFieldView.setFieldItemProperties(element: TextFieldElement) {
        val textFieldItem = element.textFieldItem
        // Setting TextFieldItem.None when there is no item keeps a recycled view from showing the
        // previous element's right item.
        if (textFieldItem != null) {
            setRightItem(textFieldItem)
            decorateItemIcon(
                TextFieldItemPlace.RIGHT
            ) {
                it.setOnClickListener { element.key?.let { key -> listener?.onRightItemClickListener(key) } }
            }
        }
        else setRightItem(TextFieldItem.None)
    }

    private fun TextFieldView.setCounterProperties(element: TextFieldElement) {
        setCounterEnabled(element.isShowCounter)
        setCounterRestrictions(element.counterRestrictions)
    }

    private fun TextFieldView.setOnClickListeners(
        element: TextFieldElement,
        holder: TextFieldHolder
    ) {
        // The text is read from the view at click time, so the reported value is what is shown
        // rather than element.text.
        setOnClickListener {
            element.key?.let { key ->
                listener?.onTextFieldClickListener(key, holder.textFieldView.text.toString())
            }
        }
        // Only gaining focus is reported; losing focus is ignored.
        setOnTextFocusChangeListener { hasFocus ->
            if (hasFocus) { element.key?.let { key -> listener?.onTextFocusChangeListener(key) } }
        }
    }

    class TextFieldHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The inflated layout must contain a view with id textFieldView.
         */
        val textFieldView: TextFieldView = view.findViewById(R.id.textFieldView)
    }

    /**
     * PositionAdapter supplies savePosition, which each full bind calls. onRightItemClickListener
     * has an empty default, so implementers need not override it.
     */
    interface Listener : PositionAdapter {

        fun onTextFieldClickListener(key: ScreenElementKey, value: String)

        fun onTextFocusChangeListener(key: ScreenElementKey)

        fun afterTextChangeListener(key: ScreenElementKey, value: String)

        fun onRightItemClickListener(key: ScreenElementKey) {}
    }

    companion object
}
