/*
 * Header row for the cost list: a vertical LinearLayout that inflates
 * view_sales_service_cost_header into itself when it is constructed.
 */
package com.veltario.client.features.costsalesservices

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.veltario.client.R

class SalesServiceCostHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_sales_service_cost_header, this)
        orientation = VERTICAL
    }
}
