/*
 * Stacks rows vertically, each a TableTextItemView built with the item style read from attributes.
 * A long press on any row is forwarded to one shared listener.
 */
package com.veltario.uikit.table.text

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import com.veltario.uikit.R

class TableTextView : LinearLayout {

    companion object

    /**
     * The setter's JVM name is changed so it does not share a signature with
     * setOnItemLongClickListener below.
     */
    @set:JvmName("assignOnItemLongClickListener")
    private var onItemLongClickListener: (CharSequence, CharSequence) -> Unit = { _, _ -> }

    private var itemStyle: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = LinearLayout.VERTICAL

        context.withStyledAttributes(attrs, R.styleable.TableTextView, defStyleAttr, defStyleRes) {
            itemStyle = getResourceId(R.styleable.TableTextView_itemStyle, R.style.TableTextItem_GravityLeft)
        }
    }

    fun setOnItemLongClickListener(listener: (CharSequence, CharSequence) -> Unit) {
        this.onItemLongClickListener = listener
    }

    fun addItem(title: CharSequence, value: CharSequence) {
        addView(TableTextItemView.make(context, itemStyle) {
            setText(title, value)
            // The lambda reads the listener property when the press happens, so a listener set
            // after rows were added still receives their title and value. Returning true consumes
            // the long press.
            setOnLongClickListener {
                onItemLongClickListener(title, value)
                true
            }
        })
    }
}
