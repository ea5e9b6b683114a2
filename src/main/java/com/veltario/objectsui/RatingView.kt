/*
 * Compound view that inflates view_rating and shows a views count, set in code or from the
 * viewsCount XML attribute, formatted for the default locale.
 */
package com.veltario.objectsui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.setDrawableStartTint
import com.veltario.uikit.extensions.setVisible
import java.text.NumberFormat

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val format = NumberFormat.getInstance()

    private val viewsCountView: TextView

    var viewsCount: Int? = null
        set(value) {
            field = value
            if (value != null) {
                viewsCountView.text = format.format(value)
            }
            // The text is replaced only for non-null values, and the count is hidden for null,
            // zero or negative values, so 0 never shows.
            viewsCountView.setVisible(value != null && value > 0)
        }

    init {
        View.inflate(context, R.layout.view_rating, this)

        viewsCountView = findViewById(R.id.views_count_txt)
        viewsCountView.setDrawableStartTint(ColorDesc.textSecondary.create(context))

        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.RatingView, defStyleAttr, 0)
            // Int.MIN_VALUE marks an absent attribute and becomes null, which hides the count.
            viewsCount = array.getInt(R.styleable.RatingView_viewsCount, Int.MIN_VALUE)
                .takeUnless { count -> count == Int.MIN_VALUE }
            // Typed arrays must be recycled after reading.
            array.recycle()
        }
    }

}
