package com.core.models.data.ticket.client.mortgage

import com.core.stuffs.string.empty

/**
 * Amounts, rates, terms and dates stay as strings and pass through untouched, so no parsing or
 * formatting happens here. Only id is required; every other field has a default, with isActive
 * true and currencySymbol taken from String.empty().
 */
class TicketBankProgram (val id : Long,
                         val setId : String? = null,
                         val currencySymbol : String = String.empty(),
                         val bankLogoPng : String? = null,
                         val bankLogoSvg : String? = null,
                         val bankLogoSvgBackground : String? = null,
                         val bankName : String? = null,
                         val dateApproved : String? = null,
                         val dateEndApproved : String? = null,
                         val programText : String? = null,
                         val bankRate : String? = null,
                         val approvedBankRate : String? = null,
                         val status : String? = null,
                         val isActive : Boolean = true,
                         val summ : String? = null,
                         val approvedSumm : String? = null,
                         val approvedAvance : String? = null,
                         val avance : String? = null,
                         val avancePercent : Int? = null,
                         val years : String? = null,
                         val approvedYears : String? = null,
                         val monthlyPayment : String? = null,
                         val approvedMonthlyPayment : String? = null,
                         val comment : String? = null) {

    /**
     * Named arguments mean the entity's parameter order need not match this one. An avancePercent
     * of 25 is stored as "25", and null stays null.
     */
    fun toDb() = TicketBankProgramEntity(id = this.id,
        setId = setId,
        currencySymbol = currencySymbol,
        bankLogoPng = bankLogoPng,
        bankLogoSvg = bankLogoSvg,
        bankLogoSvgBackground = bankLogoSvgBackground,
        bankName = bankName,
        dateApproved = dateApproved,
        dateEndApproved = dateEndApproved,
        programText = programText,
        approvedBankRate = approvedBankRate,
        bankRate = bankRate,
        status = status,
        isActive = isActive,
        summ = summ,
        approvedSumm = approvedSumm,
        approvedAvance = approvedAvance,
        avance = avance,
        avancePercent = avancePercent?.toString(),
        years = years,
        approvedYears = approvedYears,
        monthlyPayment = monthlyPayment,
        approvedMonthlyPayment = approvedMonthlyPayment,
        comment = comment)

}
