/*
 * Binds one bank program row in a RecyclerView list. The delegate takes any item that is a
 * BankProgramsUi, inflates item_bank_program, and fills the row's two rate/payment pairs, title
 * and description. All four rate and payment values go through makeBankValueText, so how they are
 * formatted depends only on the item's countOfInterestRates. A tap anywhere on the row reports the
 * item's programId to the BankProgramsListener passed in the constructor.
 */
package com.quararo.mortgageui.bankwithprograms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.core.models.data.mortgage.bankprograms.BankProgramsUi
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.string.empty
import com.veltario.uikit.BankInterestRow
import com.veltario.uikit.DividerView
import com.veltario.uikit.ReadMoreTextView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.quararo.mortgageui.R

class BankProgramDelegate(private val listener: BankProgramsListener) :
    EasyDelegate<Any, BankProgramsUi, BankProgramDelegate.ViewHolder>() {

    /**
     * Looks up every child view once, when the holder is created, so binding only sets values on
     * fields it already has.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainContainer: LinearLayout = view.findViewById(R.id.mainContainer)
        val container: LinearLayout = view.findViewById(R.id.usProgram)
        val usBet: BankInterestRow = view.findViewById(R.id.usBet)
        val usPayment: BankInterestRow = view.findViewById(R.id.usPayment)
        val divider: DividerView = view.findViewById(R.id.divider)
        val bankBet: BankInterestRow = view.findViewById(R.id.bankBet)
        val bankPayment: BankInterestRow = view.findViewById(R.id.bankPayment)
        val programTitle: CellViewV2 = view.findViewById(R.id.programTitle)
        val programDescription: ReadMoreTextView = view.findViewById(R.id.programDescription)
    }

    override fun isForViewType(item: Any): Boolean = item is BankProgramsUi

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(parent.inflate(R.layout.item_bank_program))

    override fun onBindViewHolder(
        item: BankProgramsUi,
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        val context = holder.mainContainer.context
        // The listener is set again on every bind, so a recycled row reports the id of its current
        // item, not the earlier one.
        holder.mainContainer.setOnClickListener {
            listener.onBankProgramClick(item.programId)
        }
        // The "us" program block is shown only when there is a rate to display
        if (item.usBet.isNullOrEmpty()) {
            holder.divider.setGone()
            holder.container.setGone()
        } else {
            holder.divider.setVisible()
            holder.container.setVisible()
        }
        // The us values are set even when their block is hidden; for a null usBet the field gets
        // an empty string or the formatted empty value.
        holder.usBet.setText(
            makeBankValueText(item.usBet, item.countOfInterestRates, context)
        )
        holder.usPayment.setText(
            makeBankValueText(item.usPayment, item.countOfInterestRates, context)
        )
        holder.bankBet.setText(
            makeBankValueText(item.bankBet, item.countOfInterestRates, context)
        )
        holder.bankPayment.setText(
            makeBankValueText(item.bankPayment, item.countOfInterestRates, context)
        )
        holder.programTitle.decorateTextFirst {
            setText(item.programName)
        }
        // A null description becomes an empty string, so a recycled row never keeps the previous
        // item's text.
        holder.programDescription.text = item.programDescription ?: String.empty()
    }

    /**
     * With a count of 2 and value "7%", the result is getString(filter_from_value, "7%"). With a
     * count of 1 or 0 it is "7%" unchanged. A null value gives an empty string.
     */
    private fun makeBankValueText(value: String?, countOfInterestRates: Int, context: Context): String = if (countOfInterestRates > 1)
        context.getString(R.string.filter_from_value, value ?: String.empty())
        else
            value ?: String.empty()

    interface BankProgramsListener {
        fun onBankProgramClick(programId: Long)
    }
}
