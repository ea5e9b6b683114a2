/*
 * A clickable row with a title, a subtitle and a tinted icon. All three are set from XML
 * attributes at construction, and the text can be changed later through the string or resource
 * setters. @JvmOverloads supplies the one- and two-argument constructors that layout inflation and
 * code use.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.stuffs.android.view.setTintColor
import com.veltario.uikit.getStringCompat

class TwoLineHorizontalView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, set, defStyle) {

    init {
        View.inflate(context, R.layout.view_twoline_horizontal, this)
    }

    private val titleTextView: TextView = findViewById(R.id.title_view)
    private val subtitleTextView: TextView = findViewById(R.id.subtitle_view)
    private val navigationIcon: ImageView = findViewById(R.id.icon)

    init {
        isClickable = true
        isFocusable = true

        // The attributes are read by index within the TwoLineHorizontalView styleable, so these
        // numbers must match its entry order.
        val typedArray = context.obtainStyledAttributes(set, R.styleable.TwoLineHorizontalView, 0, 0)
        try {
            titleTextView.text = typedArray.getStringCompat(3)
            subtitleTextView.text = typedArray.getStringCompat(2)
            // When no colour attribute is given, the icon is tinted with ColorDesc.iconNormal
            // resolved against this context.
            val iconColor = typedArray.getColor(
                    1,
                    ColorDesc.iconNormal.create(context),
            )
            navigationIcon.setTintColor(iconColor)
        } finally {
            typedArray.recycle()
        }

        setBackgroundResource(R.drawable.selectable_row_background)
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleTextView.setText(titleRes)
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setSubtitle(@StringRes subtitleRes: Int) {
        subtitleTextView.setText(subtitleRes)
    }

    fun setSubtitle(subtitle: String) {
        subtitleTextView.text = subtitle
    }
}
