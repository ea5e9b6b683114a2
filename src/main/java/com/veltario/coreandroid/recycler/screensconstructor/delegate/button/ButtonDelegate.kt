/*
 * Base delegate for button rows: subclasses create the ButtonView and its container and choose
 * which items they match, and this class binds them. A full bind sets the text, the icon, the
 * container padding and a debounced click listener that reports the element's key to the Listener.
 * A bind carrying the CHANGE_BUTTON_TEXT payload redoes only the text.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.button

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.IconValue
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.applyPadding

abstract class ButtonDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, ButtonElement, ButtonDelegate.ButtonHolder>() {

    companion object

    interface Listener {
        fun onButtonClickListener(key: ScreenElementKey)
    }

    private fun bindButtonText(element: ButtonElement, holder: ButtonHolder) {
        holder.view.apply {
            setText(element.textButton.getText(context))

            setMaxLines(element.maxLinesTextButton)
            decorateTextButton {
                element.textStyleResButton?.let { styleButton ->
                    setTextAppearance(styleButton)
                }
            }
            // Multi-line buttons get offset_2 extra padding. Single-line ones still get an
            // explicit spacing_empty, so a recycled view always receives a value.
            if (element.maxLinesTextButton > 1) {
                setExtraPadding(R.dimen.offset_2, R.dimen.offset_2)
            } else {
                setExtraPadding(R.dimen.spacing_empty, R.dimen.spacing_empty)
            }
        }

    }

    private fun bindDefault(element: ButtonElement, holder: ButtonHolder) {
        holder.view.apply {
            bindButtonText(element, holder)
            // IconValue.None hides the icon. Both drawable forms show it and pass iconButtonColor
            // with it.
            when (val iconButton = element.iconButton) {
                IconValue.None -> setIconVisible(false)
                is IconValue.IconDrawableDesc -> {
                    setIconVisible(true)
                    setIcon(iconButton.drawableDesc, element.iconButtonColor)
                }
                is IconValue.IconDrawableRes -> {
                    setIconVisible(true)
                    setIcon(iconButton.drawableRes, element.iconButtonColor)
                }
            }
        }

        // Padding goes on the container, not on the button, so it sets the button's space within
        // the row.
        holder.container.applyPadding(
            element.paddingLeft,
            element.paddingTop,
            element.paddingRight,
            element.paddingBottom
        )
        // A new listener is made on each full bind, so its last-click time starts at 0. It also
        // captures this element, so its key stays the one from the last full bind.
        holder.view.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0

            // Ignores repeated clicks within 2 seconds
            override fun onClick(view: View) {
                // Example: a click at 10,000 ms is handled. One at 11,500 gives 1,500 < 2,000 and
                // is dropped without updating the time. One at 12,100 gives 2,100 and goes
                // through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                element.key?.let { key -> listener?.onButtonClickListener(key) }
            }
        })
    }

    override fun onBindViewHolder(item: ButtonElement, holder: ButtonHolder, payloads: List<Any>) {
        if (payloads.contains("CHANGE_BUTTON_TEXT")) {
            bindButtonText(item, holder)
        } else {
            bindDefault(item, holder)
        }
    }

    class ButtonHolder(
            val view: ButtonView,
            val container: ViewGroup
    ) : RecyclerView.ViewHolder(container)
}
