package com.veltario.uikit.label

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.veltario.uikit.R
import com.veltario.uikit.text.ProximaTextView

/**
 * A short text on a rounded background, e.g. a status or a counter next to a title.
 */
open class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProximaTextView(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LabelView, defStyleAttr, 0).apply {
            try {
                getResourceId(R.styleable.LabelView_android_textAppearance, 0)
                    .takeIf { it != 0 }?.let(::applyTextAppearance)
                getColorStateList(R.styleable.LabelView_android_textColor)?.let(::setTextColor)
                getResourceId(R.styleable.LabelView_background, 0)
                    .takeIf { it != 0 }?.let(::setBackgroundResource)
            } finally {
                recycle()
            }
        }
    }

    companion object {
        fun make(context: Context, style: LabelStyle, decorator: LabelView.() -> Unit = {}) =
            LabelView(ContextThemeWrapper(context, style.resId)).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                decorator()
            }
    }
}
