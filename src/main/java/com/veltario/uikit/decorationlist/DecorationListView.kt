/*
 * A vertical compound view that inflates a layout with an icon, a title and a text view, then
 * fills them once from XML attributes when it is constructed. The three setters only forward to
 * the child views, so callers can change the content afterwards.
 */
package com.veltario.uikit.decorationlist

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.core.stuffs.compat.getDrawableCompat
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.ProximaTextView

class DecorationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: ProximaTextView
    private val textView: ProximaTextView

    init {
        // Inflating must come before the findViewById calls, because the child views only exist
        // once the layout is attached to this view.
        inflate(context, R.layout.view_decoration_list, this)
        orientation = VERTICAL
        iconView = findViewById(R.id.decorationIcon)
        titleView = findViewById(R.id.decorationTitle)
        textView = findViewById(R.id.decorationText)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.DecorationListView,
            defStyleAttr,
            0
        )
        try {
            setTitle(array.getStringCompat(R.styleable.DecorationListView_title))
            setText(array.getStringCompat(R.styleable.DecorationListView_text))
            setIcon(array.getDrawableCompat(context, R.styleable.DecorationListView_icon))
        } finally {
            // Recycling in finally releases the typed array even if one of the setters throws.
            array.recycle()
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setIcon(icon: Drawable?) {
        iconView.setImageDrawable(icon)
    }
}
