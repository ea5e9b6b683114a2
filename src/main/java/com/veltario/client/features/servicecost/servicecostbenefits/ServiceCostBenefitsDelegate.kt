/*
 * Binds a MortgageBlockAdvantages item into a RecyclerView row made of a title cell and a
 * container of benefit views. The benefits come as one string split on semicolons. A single entry
 * becomes one padded ProximaTextView paragraph, and several entries become one TextWithPointView
 * each. The container is cleared on every bind, so each bind rebuilds the views from the current
 * item.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.buisness.servicecost.servicecostbenefits.MortgageBlockAdvantages
import com.veltario.uikit.TextWithPointView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.text.ProximaTextView

class ServiceCostBenefitsDelegate : EasyDelegate<MortgageBlockAdvantages, MortgageBlockAdvantages, ServiceCostBenefitsDelegate.ViewHolder>() {

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val title: CellViewV2 = view.findViewById(R.id.title)
        val container: LinearLayout = view.findViewById(R.id.containerBenefits)
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.inflate(R.layout.item_service_cost_benefits))


    override fun onBindViewHolder(
        item: MortgageBlockAdvantages,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        holder.title.decorateTextFirst {
            setText(item.titleBenefits)
        }
        // Holders are reused, so without this a recycled row would show the previous item's
        // benefits followed by the new ones.
        holder.container.removeAllViews()
        // For example, "a;b;c" gives three entries, while a string without any semicolon gives a
        // single entry and takes the paragraph branch.
        val benefits = item.textBenefits.split(";")
        if (benefits.size == 1) {
            holder.container.addView(
                with(holder.container) {
                    ProximaTextView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        setBackgroundColor(ColorDesc.bgContainer)
                        applyTextAppearance(R.style.Body_Secondary)
                        text = benefits[0]; setExtraPaddingByRes(R.dimen.spacing_empty, R.dimen.spacing_m)
                        applyPadding(
                            R.dimen.item_height_h,
                            0,
                            R.dimen.spacing_h,
                            0
                        )
                    }
                }
            )
        } else {
            // All views are built by mapIndexed first and then added in the same order, so the
            // on-screen order matches the split order.
            benefits.mapIndexed { index, s ->
                with(holder.container) {
                    TextWithPointView(context).apply {
                        setBackgroundColor(ColorDesc.bgContainer)
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Splitting drops the separators, so each entry except the last gets its
                        // semicolon back: for "a;b" the views show "a;" and "b".
                        setText(if (index == benefits.size - 1) s else "$s;")
                        applyPadding(
                            R.dimen.item_height_h,
                            0,
                            R.dimen.spacing_h,
                            R.dimen.spacing_m
                        )
                    }
                }
            }.forEach {
                holder.container.addView(it)
            }
        }
    }

    /**
     * Returning true makes this delegate take every MortgageBlockAdvantages item without checking
     * its contents.
     */
    override fun isForViewType(item: MortgageBlockAdvantages) = true
}
