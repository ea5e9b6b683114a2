/*
 * Vertical layout that pairs a title with a read-more text that can be trimmed to a set number of
 * lines, plus an optional divider. It is set up once from XML attributes at construction. title
 * and text are public properties that write straight through to the inner views, so code can
 * replace them later.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.veltario.client.R
import com.veltario.uikit.ReadMoreTextView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.getStringCompat

class BonusTitledReadMoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val textView: ReadMoreTextView
    private val dividerView: View

    var title: CharSequence?
        get() = titleView.text
        set(text) {
            titleView.text = text
        }

    var text: CharSequence?
        get() = textView.text
        set(text) {
            textView.text = text
        }

    init {
        inflate(context, R.layout.view_bonus_more_text, this)
        orientation = VERTICAL

        titleView =  findViewById(R.id.fld_title)
        textView =  findViewById(R.id.fld_desc)
        dividerView = findViewById(R.id.divider)

        context.obtainStyledAttributes(attrs, R.styleable.BonusTitledReadMoreLayout, 0, 0).apply {
            try {
                title = getStringCompat(2)
                // The divider shows unless the boolean attribute at index 0 is set false; if the
                // attribute is missing, the divider stays visible.
                dividerView.visibility = if (getBoolean(0, true)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The trim line count defaults to 6 when the attribute is absent.
                textView.setTrimLines(getInt(3, 6))
                text = getStringCompat(1)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Hides only the title view; its text is kept and can still be read through title.
     */
    fun hideTitle() {
        titleView.setGone()
    }
}
