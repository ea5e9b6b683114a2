/*
 * Holds the full questionnaire screen data in one of two states, with borrowers or empty. Both
 * states share the office phone and the edit flag, and each one narrows ticket to the matching
 * QuestionnaireTicketParams subtype.
 */
package com.veltario.mortgageonline.data.questionnaire.ui

import com.core.models.data.office.OfficePhone
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireUi
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams

/** Данные с полной анкетой */
sealed class FullQuestionnaireUi {
  /**
   * Content always pairs with a Ticket that has an id, and Empty pairs with an Empty ticket that
   * has only a city id.
   */
  abstract val ticket: QuestionnaireTicketParams
  abstract val phone: OfficePhone
  abstract val isAllowedEditQuestionnaire: Boolean

  class Content(
    val mainBorrower: BorrowerQuestionnaireUi,
    val coBorrowers: List<BorrowerQuestionnaireUi>,
    override val phone: OfficePhone,
    override val ticket: QuestionnaireTicketParams.Ticket,
    override val isAllowedEditQuestionnaire: Boolean,
  ) : FullQuestionnaireUi()

  class Empty(
    override val phone: OfficePhone,
    override val ticket: QuestionnaireTicketParams.Empty,
    override val isAllowedEditQuestionnaire: Boolean,
  ) : FullQuestionnaireUi() {
    /**
     * Built once per instance from the empty ticket.
     */
    val params = QuestionnaireParams.Empty(ticket)
  }
}
