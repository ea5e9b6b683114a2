/*
 * Builds a row from the view_other_desc layout, made of a top divider, an icon, a description text
 * and a bottom divider, and sets each part from styled attributes during construction. The child
 * references are bound only in the constructor, so every setter relies on it having run first. The
 * setters show or hide the text and the dividers. The icon's drawable, tint and visibility go
 * through an ImageDecorator, which callers can reach again later through decorateIcon.
 */
package com.veltario.uikit.table.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.core.stuffs.compat.getColorDesc
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.ProximaTextView

class OtherDescView : ConstraintLayout {

    companion object {

        /**
         * Creates the view in code with no attribute set and defStyleAttr 0, so all initial values
         * come from the given style resource. Match-parent width and wrap-content height are set
         * before the decorator runs, so the decorator can still replace them.
         */
        fun make(
            context: Context,
            @StyleRes style: Int,
            decorator: (OtherDescView.() -> Unit) = {}
        ): OtherDescView {
            val v = OtherDescView(context, null, 0, style)
            v.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            decorator(v)
            return v
        }
    }

    private val dividerTopView: DividerView
    private val iconView: ImageView
    private val descriptionView: ProximaTextView
    private val dividerBottomView: DividerView
    private val iconDecorator: ImageDecorator

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.view_other_desc, this)

        dividerTopView = findViewById(R.id.otherDescDividerTop)
        iconView = findViewById(R.id.otherDescIcon)
        descriptionView = findViewById(R.id.otherDescDescription)
        dividerBottomView = findViewById(R.id.otherDescDividerBottom)

        // The decorator wraps the icon view found above, so it has to be created after the
        // findViewById calls.
        iconDecorator = DefaultImageDecorator(iconView)

        context.withStyledAttributes(attrs, R.styleable.OtherDescView, defStyleAttr, defStyleRes) {
            // -1 means no icon was set
            val iconDrawable = getResourceId(R.styleable.OtherDescView_icon, -1).let {
                if (it == -1) null else it
            }
            // A missing icon still goes through setDrawable, with null. For example, no icon
            // attribute gives -1, which becomes null and then leads to setVisible(false).
            iconDecorator.setDrawable(iconDrawable, getColorDesc(R.styleable.OtherDescView_iconTint))
            iconDecorator.setVisible(iconDrawable != null)

            setText(getStringCompat(R.styleable.OtherDescView_contentText))
            setDividerTopEnabled(getBoolean(R.styleable.OtherDescView_dividerTopEnabled, false))
            setDividerBottomEnabled(getBoolean(R.styleable.OtherDescView_dividerBottomEnabled, false))
        }
    }

    fun decorateIcon(decorate: (ImageDecorator) -> Unit) {
        decorate(iconDecorator)
    }

    fun setText(text: CharSequence?) {
        descriptionView.text = text
        // Null and empty text both pass true to setGone, so the description is hidden in either
        // case.
        descriptionView.setGone(text.isNullOrEmpty())
    }

    fun setDividerTopEnabled(isEnabled: Boolean) {
        dividerTopView.setGone(!isEnabled)
    }

    fun setDividerBottomEnabled(isEnabled: Boolean) {
        dividerBottomView.setGone(!isEnabled)
    }
}
