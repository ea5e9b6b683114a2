/*
 * Vertical list with one inflated title/description row per addItem call. Each row forwards
 * long-clicks to onItemLongClick, which does nothing by default.
 */
package com.veltario.uikit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.core.stuffs.android.view.inflate

class CharacteristicsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Rows call this property when the click happens, so replacing it later also changes the
     * behavior of rows already added.
     */
    var onItemLongClick: (title: String, description: String) -> Unit = { _: String, _: String -> }

    fun addItem(
        title: String, value: String
    ) {
        // The root of the inflated layout must be a LinearLayout, or the cast throws.
        val child = inflate(R.layout.cell_estate_object_characteristic) as LinearLayout
        child.apply {
            findViewById<TextView>(R.id.title).text = title
            findViewById<TextView>(R.id.description).text = value
            setOnLongClickListener {
                onItemLongClick.invoke(title, value)
                // Returning true consumes the long-click.
                true
            }
            // Rows are tagged by title, so two items with the same title share a tag.
            tag = title
        }.let(this::addView)
    }

}
