/*
 * Wraps a single MaterialButton, added in init to fill the width, inside a FrameLayout, and
 * forwards text, size, corner radius, click and enabled calls to it.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.core.stuffs.string.empty

/**
 * Wrapper for 'MaterialButton'
 */

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var button: MaterialButton
    private var buttonText: CharSequence? = null

    init {
        button = MaterialButton(context)
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setButtonText(buttonText: CharSequence?) {
        this.buttonText = buttonText
        button.text = buttonText
    }

    /**
     * Returns the last text passed to setButtonText, or an empty string if none was set.
     */
    fun getButtonText(): String = buttonText?.toString() ?: String.empty()

    fun setCornerRadius(cornerRadius: Int) {
        button.setCornerRadius(cornerRadius)
    }

    fun setWidth(width: Int) {
        button.setWidth(width)
    }

    /**
     * Despite the name, returns a character count: the stored text's length, or the button's
     * current text length when none was stored.
     */
    fun getTextSize(): Int {
        return (buttonText ?: button.text).length
    }

    fun setHeight(height: Int) {
        button.setHeight(height)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    /**
     * Enables or disables this layout and each child, which here is the wrapped button.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (0 until childCount)
            .map {
                getChildAt(it).isEnabled = enabled
            }
    }
}
