package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatToggleButton

class ToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatToggleButton(context, attrs, defStyleAttr) {

    // The same text is shown in both checked and unchecked states
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Otherwise changing the checked state would replace the text with the platform's textOn
        // or textOff.
        textOff = text
        textOn = text
    }
}
