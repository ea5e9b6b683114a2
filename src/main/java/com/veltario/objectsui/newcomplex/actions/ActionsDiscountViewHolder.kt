package com.veltario.objectsui.newcomplex.actions

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltario.objectsui.R
import com.veltario.uikit.cell.CellViewV2

/**
 * One action of the new complex: its title row, and the folded block with the period and the
 * description.
 */
class ActionsDiscountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mainCell: CellViewV2 = view.findViewById(R.id.actionsDiscountTitle)
    val discountContainer: LinearLayout = view.findViewById(R.id.actionsDiscountDescriptions)
    val discountCell: CellViewV2 = view.findViewById(R.id.actionsDiscountSubtitle)
    val discountText: TextView = view.findViewById(R.id.actionsDiscountDescription)
}
