/*
 * Display model passed to showContent for one bank program: bank branding, approval dates, rate,
 * status and comment, plus the ordered condition rows the screen lists.
 */
package com.quararo.mortgageui.ticket.bankprogramold

import com.veltario.glide.VeltarioImage

class TicketBankProgramUi(
        val bankLogo: VeltarioImage,
        val bankLogoSvgBackground: String?,
        val bankName: String?,

        val dateApproved: String?,
        val dateEndApproved: String?,

        val programText: String?,
        val bankRate: String?,

        val status: CreditShortStatus?,
        val isActive: Boolean,
        val comment: String?,

        val listCondition: List<ProgramConditionData>
)
