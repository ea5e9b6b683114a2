/*
 * Renders a ButtonsToggleSliderElement as ButtonView children of the holder's toggleContainer, one
 * toggle-style button per entry in listButtons. isForViewType claims only these elements,
 * onCreateViewHolder inflates item_toggle_buttons, and onBindViewHolder picks one of two paths. A
 * full bind rebuilds every button and applies all padding. A CHANGE_SELECTED_BUTTON payload only
 * flips selection on the existing children. The selection-only path relies on an earlier full bind
 * having created children in the same order as listButtons.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.button

import android.view.ViewGroup

import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonsToggleSliderElement
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding

class ButtonToggleSliderDelegate(
    listener: Listener?
) : EasyDelegate<Any, ButtonsToggleSliderElement, ButtonToggleHolder>() {

    val listener: Listener? = listener

    override fun isForViewType(item: Any): Boolean {
        return item is ButtonsToggleSliderElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): ButtonToggleHolder {
        return ButtonToggleHolder(
            parent.inflate(R.layout.item_toggle_buttons, false)
        )
    }

    override fun onBindViewHolder(
        item: ButtonsToggleSliderElement,
        holder: ButtonToggleHolder,
        payloads: List<Any>
    ) {
        // Any payload list without this exact string, including an empty one, falls through to the
        // full rebuild.
        if (payloads.contains(CHANGE_SELECTED_BUTTON)) {
            bindSelected(item, holder)
        } else {
            bindDefault(item, holder)
        }
    }

    private fun bindSelected(element: ButtonsToggleSliderElement, holder: ButtonToggleHolder) {
        // Entry i updates child i. getChildAt returns null past the end, and the safe cast skips
        // null or non-ButtonView children instead of throwing.
        element.listButtons.forEachIndexed { index, item ->
            val child = holder.toggleContainer.getChildAt(index)
            (child as? ButtonView)?.isSelected = item.isSelected
        }
        holder.toggleContainer.applyPadding(
            bottom = element.paddingBottom
        )
    }

    private fun bindDefault(element: ButtonsToggleSliderElement, holder: ButtonToggleHolder) {
        // Recycled holders still hold buttons from the previous item, so without this step new
        // buttons would be appended after the old ones.
        holder.toggleContainer.removeAllViews()
        element.listButtons.forEachIndexed { index, item ->
            val button = ButtonView.make(holder.toggleContainer.context, ButtonStyle.Toggle) {
                setText(item.text.getText(context))

                // Listener declares no callbacks, so clicks are not forwarded
                setOnClickListener {
                    this@ButtonToggleSliderDelegate.listener
                }

                isSelected = item.isSelected
            }

            holder.toggleContainer.addView(button)

            // Only gaps between buttons get a margin. With 3 buttons, lastIndex is 2, so indices 0
            // and 1 get an end margin and the last does not.
            if (index != element.listButtons.lastIndex) {
                button.applyMargins(end = R.dimen.spacing_xm)
            }
        }
        holder.toggleContainer.applyPadding(
            element.paddingLeft,
            element.paddingTop,
            element.paddingRight,
            element.paddingBottom
        )
    }

    interface Listener

    companion object {

        /**
         * Callers must pass this exact string as the change payload to reach the selection-only
         * bind.
         */
        const val CHANGE_SELECTED_BUTTON = "CHANGE_SELECTED"
    }
}
