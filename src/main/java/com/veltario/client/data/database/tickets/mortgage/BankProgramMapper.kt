/*
 * Turns one TicketBankProgram's raw string fields into display strings for a bank program card.
 * Server timestamps are reparsed into day-month-year text, rates and terms are wrapped in
 * localized resource strings, and amounts are grouped by the default-locale NumberFormat and
 * suffixed with a currency symbol. The status string is matched against CreditShortStatus keys,
 * and the approved key decides which values are shown as requested and which as approved.
 * generateListCondition builds the condition rows from these helpers.
 */
package com.veltario.client.data.database.tickets.mortgage

import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.glide.VeltarioImage
import com.quararo.mortgageui.ticket.bankprogramold.CreditShortStatus
import com.quararo.mortgageui.ticket.bankprogramold.ProgramConditionData
import com.quararo.mortgageui.ticket.bankprogramold.addCondition
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

class BankProgramMapper(
    private val resources: ResourceManager,
    private val currencySymbol: String?
) {
    /**
     * Uses the device default locale for grouping, so "1500000" becomes "1,500,000" under an
     * English default but may use other separators elsewhere.
     */
    private val numberFormat: NumberFormat = NumberFormat.getInstance()
    private val serverDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.locale)
    private val viewDateFormat = SimpleDateFormat("dd MMMM yyyy", LocaleInteractor.locale)

    /**
     * A null or unknown status gives false, so callers fall back to the requested values.
     */
    fun isStatusApproved(status: String?) = status == CreditShortStatus.APPROVED.key

    fun getVeltarioImage(url: String?) =
        VeltarioImage.create(
            filename = url,
            path = "content/banks",
            size = VeltarioImage.Size.W640H480
        )

    fun getDate(dateString: String?): String? =
        dateString?.let {
            // The input must match "yyyy-MM-dd HH:mm:ss". If it does not, the result is null.
            try {
                serverDateFormat.parse(it)?.let { date ->
                    viewDateFormat.format(date)
                }
            } catch (e: ParseException) {
                null
            }
        }

    /**
     * The rate text is passed through unparsed, so any server string such as "7.5" ends up inside
     * the percent resource.
     */
    fun getRate(rate: String?): String? = rate?.let { resources.getString(R.string.shared_percent, it) }

    /**
     * Linear scan over the enum keys; a status that matches no key falls back to NOT_SEND.
     */
    fun getStatus(status: String?): CreditShortStatus {
        CreditShortStatus.values().forEach {
            if (status == it.key) return it
        }
        return CreditShortStatus.NOT_SEND
    }

    /**
     * Builds four rows in a fixed order: sum, down payment, term, monthly payment. Each row pairs
     * a requested value (rate) with an approved value (additionalConditions).
     */
    fun generateListCondition(data: TicketBankProgram): List<ProgramConditionData> {
        val conditions = mutableListOf<ProgramConditionData>()
        conditions.addCondition(
            header = resources.getString(R.string.shared_credit_sum),
            rate = data.summ.formatWithCurrency(),
            additionalConditions = data.approvedSumm.formatWithCurrency(),
            status = data.status
        )
        // Both slots read the same avance field, and exactly one is filled: approved status puts
        // the value in additionalConditions and nulls rate, any other status does the reverse.
        conditions.addCondition(
            header = resources.getString(R.string.shared_started_payment),
            rate = data.avance.formatWithCurrency().takeUnless { isStatusApproved(data.status) },
            additionalConditions = data.avance.formatWithCurrency().takeIf { isStatusApproved(data.status) },
            status = data.status
        )
        conditions.addCondition(
            header = resources.getString(R.string.shared_credit_term),
            rate = data.years.getYears(),
            additionalConditions = data.approvedYears.getYears(),
            status = data.status
        )
        // Uses the program's own currencySymbol rather than the constructor's, so a null symbol
        // leaves only the number.
        conditions.addCondition(
            header = resources.getString(R.string.tickets_max_payment),
            rate = data.monthlyPayment.getMonthlyPayment(data.currencySymbol),
            additionalConditions = data.approvedMonthlyPayment.getMonthlyPayment(data.currencySymbol),
            status = data.status
        )
        // Must run after every row is added; it wraps each non-null meta in the "requested"
        // resource string, and a null meta stays null.
        conditions.forEach { it.meta = it.meta?.toString().getRequested() }
        return conditions
    }

    private fun String?.getYears() = this?.toIntOrNull()?.let { resources.getString(R.string.shared_term, it) }

    /**
     * Rounds before grouping, for example "12345.6" becomes 12346 and then "12,346"; text that is
     * not a number gives null.
     */
    private fun String?.getMonthlyPayment(currencySymbol: String?) = this?.toFloatOrNull()
        ?.roundToInt()
        ?.toString()
        ?.formatNumber()
        ?.let { resources.getString(R.string.mortgage_list_monthly_payment, it, currencySymbol.orEmpty()) }

    private fun String?.getRequested() = this?.let { resources.getString(R.string.tickets_requested, it) }

    /**
     * Without a symbol the bare grouped number is returned; with "$", "2500000" becomes "2,500,000
     * $".
     */
    private fun String?.formatWithCurrency(): String? {
        return this.formatNumber()?.let { number -> currencySymbol?.let { "$number $it" } ?: number }
    }

    /**
     * toIntOrNull rejects decimals and values beyond Int range, so "1500000.50" formats to null.
     */
    private fun String?.formatNumber() = this?.toIntOrNull()?.let { numberFormat.format(it) }
}
