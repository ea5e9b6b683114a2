/*
 * A vertical layout that shows a credit's sum, down payment and term in a table, then one tappable
 * cell per bank program beneath it. setCreditParams fills both parts from a CreditParams and
 * reports taps through ClickListener with the program's id.
 */
package com.quararo.mortgageui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.core.stuffs.string.empty
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.table.text.TableTextView
import com.quararo.mortgageui.R

class CreditParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val creditParamsTable: TableTextView
    private val bankProgramsContainer: LinearLayout

    init {
        // Both ids must exist in view_credit_params, because findViewById runs right after
        // inflating into this view. The table and the bank cells stand one under the other.
        orientation = VERTICAL
        inflate(context, R.layout.view_credit_params, this)
        creditParamsTable = findViewById(R.id.creditParamsTableTextView)
        bankProgramsContainer = findViewById(R.id.creditParamsBankPrograms)
    }

    /**
     * Each call appends rows and cells, and nothing here clears earlier ones, so calling it twice
     * shows duplicates.
     */
    fun setCreditParams(creditParams: CreditParams, clickListener: ClickListener) {

        with(creditParamsTable) {
            // A missing value becomes an empty string, so the labelled row still appears.
            addItem(
                context.getString(R.string.shared_credit_sum),
                creditParams.creditSum ?: String.empty()
            )
            addItem(
                context.getString(R.string.shared_started_payment),
                creditParams.paymentToPurchase ?: String.empty()
            )
            addItem(
                context.getString(R.string.shared_credit_term),
                creditParams.years ?: String.empty()
            )
        }

        for ((index, param) in creditParams.banksParams.withIndex()) {
            val v = CellViewV2.make(
                context,
                R.style.CellV2TwoTextUnits_TinySubhead_RightChevron
            ) {
                decorateTextFirst { setText(param.name) }
                // listOfNotNull drops a null rate. A rate of "7.5%" gives "7.5% · " followed by
                // the status text, and a null rate leaves only the status text.
                decorateTextSecond { setText(listOfNotNull(param.rate, context.getString(param.status.stringRes)).joinToString(" · ")) }
                // The listener receives the program id, not the list index.
                setOnClickListener { clickListener.openProgramBankInfo(param.id) }
            }
            bankProgramsContainer.addView(v)
        }
    }

    interface ClickListener {
        fun openProgramBankInfo(id: Long)
    }
}
