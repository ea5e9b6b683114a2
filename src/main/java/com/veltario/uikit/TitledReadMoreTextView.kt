/*
 * Shows a styled title above a ReadMoreTextView body inside a vertical LinearLayout built from
 * view_titled_read_more. Construction inflates the layout, looks up both children and only then
 * applies the XML attributes, because the title and text properties write straight into those
 * children. After construction, the click listeners and text styles are passed on to the children.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyTextAppearance

class TitledReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView

    private val textView: ReadMoreTextView

    var title
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var text
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        // With this view as the root, the inflated children are attached directly to it, which
        // lets the findViewById calls below find them.
        View.inflate(context, R.layout.view_titled_read_more, this)
        orientation = VERTICAL
        val vSpace = resources.getDimensionPixelSize(R.dimen.spacing_xm)
        val hSpace = resources.getDimensionPixelSize(R.dimen.spacing_h)
        setPadding(hSpace, vSpace, hSpace, vSpace)
        // Both lookups must come before the attribute block, since setting title or text there
        // dereferences these fields.
        titleView = findViewById(R.id.title_txt)
        textView = findViewById(R.id.text_txt)
        // Without XML attributes, no title appearance, text or clickable-text colour is applied
        // here.
        if (attrs != null) {
            val args = context.obtainStyledAttributes(
                attrs,
                R.styleable.TitledReadMoreTextView,
                defStyleAttr,
                0
            )
            titleView.applyTextAppearance(
                args.getResourceId(
                    R.styleable.TitledReadMoreTextView_titleAppearance,
                    R.style.Headline
                )
            )
            title = args.getStringCompat(R.styleable.TitledReadMoreTextView_title)
            text = args.getStringCompat(R.styleable.TitledReadMoreTextView_text)
            // When the attribute is missing, the accentNormal colour resolved against this context
            // is used.
            textView.setColorClickableText(
                args.getColor(
                    R.styleable.TitledReadMoreTextView_colorClickableText,
                    ColorDesc.accentNormal.create(context)
                )
            )
            // Recycling releases the TypedArray, so no read from args may follow this line.
            args.recycle()
        }
    }

    fun setOnReadMoreClickListener(listener: () -> Unit) {
        textView.setOnReadMoreClickListener(listener)
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        textView.setOnCloseClickListener(listener)
    }

    /**
     * Replaces any appearance that titleAppearance set during construction.
     */
    fun setTitleStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(titleView, style)
    }

    fun setBodyStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(textView, style)
    }
}
