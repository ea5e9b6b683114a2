/*
 * Shows a bullet marker beside body text, both in the Body_Secondary appearance. A FrameLayout
 * places both children at its top-left corner: the wrap-content bullet and the full-width text
 * view overlap, and only the text view's content can be changed from outside.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.text.ProximaTextView

class TextWithPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val point = ProximaTextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        text = resources.getString(R.string.shared_marker_bullet)
        applyTextAppearance(R.style.Body_Secondary)
    }

    private val mainText = ProximaTextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Both children share the top-left corner, so this padding is the only thing that keeps
        // the text from drawing over the bullet.
        applyPadding(R.dimen.offset_9)
        applyTextAppearance(R.style.Body_Secondary)
    }

    init {
        addView(point)
        addView(mainText)
    }

    fun setText(text: CharSequence?) {
        mainText.text = text
    }
}
