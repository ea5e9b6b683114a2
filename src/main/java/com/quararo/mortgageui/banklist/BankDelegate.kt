/*
 * Shows one bank preview card for each MortgageBankPreviewUi item in a RecyclerView list that can
 * also hold other item types. EasyDelegate picks this delegate through isForViewType, builds
 * holders from item_mortgage_programs, and fills them in onBindViewHolder. Binding sets the bank's
 * rate and payment, an optional second rate and payment block, and a title cell with a coloured
 * logo circle. A tap on the card reports the item's id, programsIds and color to the Listener.
 */
package com.quararo.mortgageui.banklist

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.core.models.data.mortgage.bank.MortgageBankPreviewUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.Luminance
import com.core.stuffs.resources.luminance
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.image.circle.makeBankPlaceholder
import com.veltario.uikit.BankInterestRow
import com.veltario.uikit.DividerView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.isDarkMode
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.quararo.mortgageui.R
import com.quararo.mortgageui.placeholder.PlaceholderBankIcon

/**
 * Keeps no state except the listener, so everything a row shows comes from the bound item.
 */
class BankDelegate(
    private val listener: Listener
) : EasyDelegate<Any, MortgageBankPreviewUi, BankDelegate.BankViewHolder>() {

    /**
     * Looks up each child view once per inflated row, and recycled rows reuse these references.
     */
    class BankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bankBet: BankInterestRow = view.findViewById(R.id.bankBet)
        val bankPayment: BankInterestRow = view.findViewById(R.id.bankPayment)
        val bankCard: View = view.findViewById(R.id.bankCard)
        val bankTitle: CellViewV2 = view.findViewById(R.id.bankTitle)

        val veltarioBet: BankInterestRow = view.findViewById(R.id.veltarioBet)
        val veltarioPayment: BankInterestRow = view.findViewById(R.id.veltarioPayment)
        val veltarioInfo: LinearLayout = view.findViewById(R.id.veltarioInfo)
        val valuesSplitter: DividerView = view.findViewById(R.id.valuesSplitter)
    }

    /**
     * The color passed here is the item's raw string, without the leading '#' that binding adds.
     */
    interface Listener {
        fun onMortgageClick(
            id: Long,
            similarProgramsIds: List<Long>,
            color: String?
        )
    }

    /**
     * Any other item type is not handled by this delegate.
     */
    override fun isForViewType(item: Any): Boolean {
        return item is MortgageBankPreviewUi
    }

    override fun onCreateViewHolder(parent: ViewGroup): BankViewHolder {
        return BankViewHolder(
            view = parent.inflate(R.layout.item_mortgage_programs)
        )
    }

    override fun onBindViewHolder(
        item: MortgageBankPreviewUi,
        holder: BankViewHolder,
        payloads: List<Any>
    ) {

        // A null or empty percentUs hides the second block and its divider together, and paymentUs
        // then goes unused. Both branches set visibility because rows are recycled and would
        // otherwise keep the previous item's state.
        if (item.percentUs.isNullOrEmpty()) {
            holder.veltarioInfo.setGone()
            holder.valuesSplitter.setGone()
        } else {
            holder.veltarioInfo.setVisible()
            holder.valuesSplitter.setVisible()
            holder.veltarioBet.setText(item.percentUs)
            holder.veltarioPayment.setText(item.paymentUs)
        }
        // The bank's own rate and payment are set on every bind, whatever percentUs holds.
        holder.bankBet.setText(item.percentBank)
        holder.bankPayment.setText(item.paymentBank)

        // A nearly white bank colour is swapped for the normal icon colour in dark mode;
        // without a bank colour the placeholder colour for the bank name is used.
        val bankIconColor = item.color
            ?.let { ColorDesc.Hex("#$it") }
            ?.let { desc ->
                val isNearlyWhite = desc
                    .create(holder.itemView.context)
                    .luminance is Luminance.NearlyWhite

                // For example, color "FFFFFF" becomes "#FFFFFF". If that counts as nearly white
                // and dark mode is on, iconNormal is used. In light mode the bank colour is kept.
                if (isNearlyWhite && holder.itemView.context.isDarkMode()) {
                    ColorDesc.iconNormal
                } else {
                    desc
                }
            }
            ?: PlaceholderBankIcon.getColorByBankName(item.name)

        with(holder.bankTitle) {
            setItemLeft(CellV2Item.ImageBox())
            decorateItemImageBox(CellV2ItemPlace.LEFT) {
                // The bank's colour fills the circle while the logo loads or when it has none.
                val placeholder = makeBankPlaceholder(context, bgColor = bankIconColor)
                setImageByGlide(VeltarioGlide.with(this@with).load(item.logo).placeholder(placeholder).error(placeholder))
            }
            decorateTextFirst {
                setText(item.name)
            }
        }

        // Replacing the click listener on each bind makes a recycled card report the current item,
        // not the item it showed before.
        holder.bankCard.setOnClickListener {
            listener.onMortgageClick(
                item.id,
                item.programsIds,
                item.color
            )
        }
    }
}
