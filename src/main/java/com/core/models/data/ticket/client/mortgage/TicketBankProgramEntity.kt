package com.core.models.data.ticket.client.mortgage

import com.core.stuffs.string.empty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox entity holding the same fields as TicketBankProgram, with the same constructor
 * defaults. id is a var because ObjectBox writes the id it assigns back into the object when put
 * with 0.
 */
@Entity
class TicketBankProgramEntity (@Id var id : Long,
                               val setId : String? = null,
                               val currencySymbol : String = String.empty(),
                               val bankLogoPng : String? = null,
                               val bankLogoSvg : String? = null,
                               val bankLogoSvgBackground : String? = null,
                               val bankName : String? = null,
                               val dateApproved : String? = null,
                               val dateEndApproved : String? = null,
                               val programText : String? = null,
                               val approvedBankRate : String? = null,
                               val bankRate : String? = null,
                               val status : String? = null,
                               val isActive : Boolean = true,
                               val summ : String? = null,
                               val approvedSumm : String? = null,
                               val approvedAvance : String? = null,
                               val avance : String? = null,
                               val avancePercent : String? = null,
                               val years : String? = null,
                               val approvedYears : String? = null,
                               val monthlyPayment : String? = null,
                               val approvedMonthlyPayment : String? = null,
                               val comment : String? = null) {

    // Rebuilds the domain object from a stored row.
    fun toDomain() = TicketBankProgram(id = this.id,
        setId = setId,
        currencySymbol = currencySymbol,
        bankLogoPng = bankLogoPng,
        bankLogoSvg = bankLogoSvg,
        bankLogoSvgBackground = bankLogoSvgBackground,
        bankName = bankName,
        dateApproved = dateApproved,
        dateEndApproved = dateEndApproved,
        programText = programText,
        bankRate = bankRate,
        approvedBankRate = approvedBankRate,
        status = status,
        isActive = isActive,
        summ = summ,
        approvedSumm = approvedSumm,
        avance = avance,
        avancePercent = avancePercent?.toIntOrNull(),
        approvedAvance = approvedAvance,
        years = years,
        approvedYears = approvedYears,
        monthlyPayment = monthlyPayment,
        approvedMonthlyPayment = approvedMonthlyPayment,
        comment = comment)

}
