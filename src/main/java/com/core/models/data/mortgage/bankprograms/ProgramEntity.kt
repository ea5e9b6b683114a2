/*
 * Stores one mortgage program of a bank: bank details, rates, payments, commissions, overpay
 * figures, borrower requirements and interest rates. It maps back to MortgageBankWithProgram. Four
 * string lists and the interest rate list are kept as strings through their converters. Every
 * other column is a nullable value, so absent values stay null.
 */
package com.core.models.data.mortgage.bankprograms

import com.core.models.converters.InterestRateConverter
import com.core.models.converters.StringListConverter
import com.core.models.data.mortgage.bankwithprogram.InterestRatesParams
import com.core.models.data.mortgage.bankwithprogram.MortgageBankWithProgram
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id is assignable, so a program id set before put is stored as is, and 0 lets the store pick
 * one.
 */
@Entity
data class ProgramEntity(
    @Id(assignable = true) var id: Long = 0,
    val description: String? = null,
    val bankId: Long? = null,
    val bankTitle: String? = null,
    val bankLogo: String? = null,
    val bankLogoRound: String? = null,
    val rateBank: Float? = null,
    val rateVeltario: Float? = null,
    val payBank: Float? = null,
    val payVeltario: Float? = null,
    val bankCommission: Float? = null,
    val bankCommissionInPerc: Float? = null,
    val overpayBank: Float? = null,
    val overpayVeltario: Float? = null,
    val shortDescription: String? = null,
    val additionalDescription: String? = null,
    val minAge: Long? = null,
    val maxAge: Long? = null,
    val citizenship: String? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val registrationTypeValues: List<String>? = null,
    val minimalWorkTerm: Float? = null,
    val totalWorkTerm: Float? = null,
    val availabilityGuarantors: Int? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val paymentTypeValues: List<String>? = null,
    val beforeEndCloseWithNoSanctions: Int? = null,
    val beforeEndCloseWithNoSanctionsTitle: String? = null,
    val minBeforeClosePayment: String? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val creditDepositValues: List<String>? = null,
    val minCreditValue: Long? = null,
    val maxCreditValue: Long? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val mainIncomeTypeValues: List<String>? = null,
    @Convert(converter = InterestRateConverter::class, dbType = String::class) val interestRates: List<Any>? = null,
    val logoColor: String? = null
) {
    // The arguments are positional, so their order must match MortgageBankWithProgram's
    // parameters. interestRates is typed List<Any> here, and filterIsInstance keeps only its
    // InterestRatesParams elements. So a list holding two such rates and one other object yields
    // two, and a null list stays null.
    fun toDomain() = MortgageBankWithProgram(
        id,
        description,
        bankId,
        bankTitle,
        bankLogo,
        bankLogoRound,
        rateBank,
        rateVeltario,
        payBank,
        payVeltario,
        bankCommission,
        bankCommissionInPerc,
        overpayBank,
        overpayVeltario,
        shortDescription,
        additionalDescription,
        minAge,
        maxAge,
        citizenship,
        registrationTypeValues,
        minimalWorkTerm,
        totalWorkTerm,
        availabilityGuarantors,
        paymentTypeValues,
        beforeEndCloseWithNoSanctions,
        beforeEndCloseWithNoSanctionsTitle,
        minBeforeClosePayment,
        creditDepositValues,
        minCreditValue,
        maxCreditValue,
        mainIncomeTypeValues,
        interestRates?.filterIsInstance<InterestRatesParams>(),
        logoColor
    )
}
