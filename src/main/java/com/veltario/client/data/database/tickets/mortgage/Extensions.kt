/*
 * Maps a stored bank program to its UI model through a BankProgramMapper built per call with the
 * program's own currency symbol.
 */
package com.veltario.client.data.database.tickets.mortgage

import com.core.models.data.ticket.client.mortgage.TicketBankProgram
import com.core.stuffs.resources.ResourceManager
import com.quararo.mortgageui.ticket.bankprogramold.TicketBankProgramUi

fun TicketBankProgram.toUi(resources: ResourceManager): TicketBankProgramUi {
    val mapper = BankProgramMapper(
        resources = resources,
        currencySymbol = currencySymbol
    )
    return TicketBankProgramUi(
        bankLogo = mapper.getVeltarioImage(bankLogoSvg ?: bankLogoPng),
        bankLogoSvgBackground = bankLogoSvgBackground,
        bankName = bankName,
        dateApproved = mapper.getDate(dateApproved),
        dateEndApproved = mapper.getDate(dateEndApproved),
        programText = programText,
        bankRate = mapper.getRate(if (mapper.isStatusApproved(status)) approvedBankRate else bankRate),
        status = mapper.getStatus(status),
        isActive = isActive,
        comment = comment,
        listCondition = mapper.generateListCondition(this)
    )
}
