/*
 * Builds the list view of a mortgage ticket's bank programs. getStatus produces a multi-line
 * summary counting programs per CreditStatus. getCreditParams groups programs that share a
 * non-null setId into one CreditParams with one TicketBankParams per bank. Credit-level fields
 * (sum, down payment, term) come from the first program of each group, and later members only add
 * bank rows. Amounts use the default-locale NumberFormat plus the caller's currency symbol.
 */
package com.veltario.client.data.database.tickets.mortgage.bank

import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.stuffs.java.string.empty
import com.quararo.catalogs.city.CityInteractor
import com.quararo.mortgageui.ticket.bankprogramold.CreditStatus
import com.quararo.mortgageui.views.CreditParams
import com.quararo.mortgageui.views.TicketBankParams
import java.text.NumberFormat

class Mapper(
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val resources: ResourceManager,
    private val currencySymbol: String
) {
    private val numberFormat: NumberFormat = NumberFormat.getInstance()

    /**
     * Compares keys, so a null status is never approved.
     */
    private fun isStatusApproved(status: CreditStatus?) = status?.key == CreditStatus.APPROVED.key

    fun getSpecialist(specialist: Specialist?, cityId: Long): SpecialistPreviewUi? = specialist?.toPreviewUI(
        phoneNumberFormatter = phoneNumberFormatter,
        region = cityInteractor.getCountryCodeByCityId(cityId)
    )

    /**
     * Lines follow the enum's declaration order, for example "<approved title> (2)\n<not sent
     * title> (1)". Statuses with zero programs are dropped, programs with unknown keys are counted
     * nowhere, and the result is null when nothing is counted.
     */
    fun getStatus(programs: List<TicketBankProgram>): String? {
        val statuses = CreditStatus.values().map { status ->
            val count = programs.filter { it.status.equals(status.key) }.size
            val title = resources.getString(status.stringRes)
            return@map if (count > 0) "$title ($count)" else String.empty()
        }
        return statuses.filter { it.isNotEmpty() }.joinToString("\n").takeIf { it.isNotEmpty() }
    }

    /**
     * Falls back to NOT_SEND when no key matches.
     */
    private fun getStatusForProgram(program: TicketBankProgram): CreditStatus {
        CreditStatus.values().forEach {
            if (program.status == it.key) return it
        }
        return CreditStatus.NOT_SEND
    }

    fun getCreditParams(programs: List<TicketBankProgram>): List<CreditParams> {
        val params = mutableListOf<CreditParams>()
        programs.forEach {
            val status = getStatusForProgram(it)
            // The approved rate is shown only for approved programs; a null rate leaves the bank
            // row without rate text.
            val rate = if (isStatusApproved(status)) {
                it.approvedBankRate
            } else {
                it.bankRate
            }?.let {
                resources.getString(R.string.shared_bank_rate, it)
            }
            val bankParams = TicketBankParams(
                id = it.id,
                name = it.bankName,
                svg = it.bankLogoSvg,
                rate = rate,
                status = status,
                isActive = it.isActive,
                isApprovedWithChanges = isApprovedWithChangeCondition(it)
            )

            // Programs sharing a set id are grouped under one credit entry
            val findParam = params.find { param -> it.setId != null && it.setId == param.setId }
            // A program with a null setId never matches, so it always starts its own entry.
            if (findParam != null) {
                findParam.banksParams.add(bankParams)
            } else {
                val avance = it.avance.formatWithCurrency()
                val avancePercent = it.avancePercent
                val creditSum = it.summ.formatWithCurrency()
                // Both parts are required: avance "300000" and percent 20 give "300,000 $ (20%)";
                // if either is missing the field is null.
                val creditAvance = if (avance != null && avancePercent != null) {
                    "$avance ($avancePercent%)"
                } else {
                    null
                }
                val creditYears = it.years.getYears()
                params.add(
                    CreditParams(
                        setId = it.setId,
                        creditSum = creditSum,
                        paymentToPurchase = creditAvance,
                        years = creditYears,
                        banksParams = mutableListOf(bankParams)
                    )
                )
            }
        }
        return params
    }

    private fun String?.getYears() = this?.toIntOrNull()?.let { resources.getString(R.string.shared_term, it) }

    private fun String?.formatWithCurrency(): String? {
        // The symbol is always appended, so an empty symbol leaves a trailing space, for example
        // "1500000" becomes "1,500,000 ".
        return this.formatNumber()?.let { "$it $currencySymbol" }
    }

    private fun String?.formatNumber() = this?.toIntOrNull()?.let { numberFormat.format(it) }


    /**
     * True only for approved programs whose approved sum, advance or years differ from the
     * requested values as stored, for example years "20" requested and "15" approved.
     */
    private fun isApprovedWithChangeCondition(program: TicketBankProgram): Boolean {
        val isApproved = program.status == CreditStatus.APPROVED.key
        val isChangeSum = program.summ != program.approvedSumm
        val isChangeAvance = program.avance != program.approvedAvance
        val isChangeYears = program.approvedYears != program.years
        return isApproved && (isChangeSum || isChangeAvance || isChangeYears)
    }
}
