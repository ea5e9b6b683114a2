/*
 * Adapts any TextView to TextDecorator. Each call goes to the TextView or to the uikit extensions,
 * such as those for text appearance, max lines and colour. It is open so that
 * DefaultLabelDecorator can replace colour handling. The required-field marker applies only when
 * the wrapped view is a ProximaTextView.
 */
package com.veltario.uikit.decorators.impl

import android.widget.TextView
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.extensions.applyMaxLines
import com.veltario.uikit.extensions.applyTextAppearance
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.text.ProximaTextView

internal open class DefaultTextDecorator(
    private val textView: TextView
) : DefaultViewDecorator(textView), TextDecorator {

    override fun setText(text: CharSequence?) {
        textView.text = text
    }

    override fun setText(textRes: Int) {
        textView.setText(textRes)
    }

    override fun setTextAppearance(textAppearanceRes: Int) {
        textView.applyTextAppearance(textAppearanceRes)
    }

    /**
     * Uses the uikit setTextColor extension that takes a ColorDesc, not TextView's integer
     * overload.
     */
    override fun setTextColor(textColorDesc: ColorDesc) {
        this.textView.setTextColor(textColorDesc)
    }

    override fun setMaxLines(maxLines: Int) {
        this.textView.applyMaxLines(maxLines)
    }

    override fun setAllCaps(isAllCaps: Boolean) {
        this.textView.setAllCaps(isAllCaps)
    }

    /**
     * Any TextView that is not a ProximaTextView ignores this call without error.
     */
    override fun setWithRequired(withRequired: Boolean) {
        when (textView) {
            is ProximaTextView -> {
                textView.setTextWithRequired(withRequired)
            }
        }
    }

}
