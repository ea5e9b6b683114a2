/*
 * Carries mapped ticket data to the screen and derives whether the questionnaire is completed from
 * the action code.
 */
package com.veltario.client.data.database.tickets.mortgage.bank

import com.core.models.data.specialist.SpecialistPreviewUi
import com.quararo.mortgageui.views.CreditParams

class TicketMortgageUi(

    val parentTypeName: String?,

    val parentTypeId: String?,

    val parentId: Long?,

    private val status: String?,

    val specialist: SpecialistPreviewUi?,

    val programs: List<CreditParams>?,

    val actionId: Int?,

    val cityId: Long
) {

    val isQuestionnaireCompleted: Boolean
        get() = QUESTIONNAIRE_IS_COMPLETED.contains(actionId)

    /**
     * TicketMortgage.toUi keeps only codes from these two lists, so isQuestionnaireCompleted is
     * true only for 240 or 251.
     */
    companion object {
        val APPLICATION_FOR_FILLING = listOf(236, 238, 241)
        val QUESTIONNAIRE_IS_COMPLETED = listOf(240, 251)
    }
}
