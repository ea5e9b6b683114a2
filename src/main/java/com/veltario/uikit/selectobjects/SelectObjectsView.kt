/*
 * A vertical row that shows one cell with text and a right-side button between two dividers, drawn
 * on the container background color. After construction, callers set the cell text, show or hide
 * the lower divider, and attach the button's click handler. The upper divider is only looked up
 * here and is not changed afterwards.
 */
package com.veltario.uikit.selectobjects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setVisible

class SelectObjectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val selectObjectCell: CellViewV2
    private val divider: DividerView
    private val upperDivider: DividerView

    init {
        // Inflating into this view must come first, because each findViewById below searches the
        // children that this call adds.
        inflate(context, R.layout.view_select_objects, this)

        orientation = VERTICAL

        selectObjectCell = findViewById(R.id.selectObjectCell)
        divider = findViewById(R.id.divider)
        upperDivider = findViewById(R.id.upperDivider)

        setBackgroundColor(ColorDesc.bgContainer.create(context))
    }

    fun setText(text: String) {
        selectObjectCell.decorateTextFirst { setText(text) }
    }


    fun setVisibleDivider(value: Boolean) {
        divider.setVisible(value)
    }

    fun setOnButtonClickListener(listener: (View) -> Unit) {
        // The handler is attached to the cell's button in the RIGHT_FIRST place.
        selectObjectCell.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
            setOnClickListener(listener)
        }
    }
}
