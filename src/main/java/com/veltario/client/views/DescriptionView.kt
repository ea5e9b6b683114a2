/*
 * Inflates a layout holding one text view and lets callers replace that view's text through
 * setText.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.veltario.client.R

class DescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView

    init {
        inflate(context, R.layout.view_description, this)
        titleView = findViewById(R.id.title_view)
    }


    fun setText(text: String) {
        titleView.text = text
    }
}
