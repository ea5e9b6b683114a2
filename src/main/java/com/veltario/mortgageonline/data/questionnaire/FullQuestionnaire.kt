/*
 * Models a mortgage questionnaire as either loaded borrower data (Content) or absent data (Empty),
 * and turns each into its matching UI model. Content splits its borrowers by QuestionnaireType:
 * the first BORROWER becomes the main entry, and each CO_BORROWER becomes a numbered entry that is
 * flagged when its relationship id is in FAMILY_CONNECT. The ticket passed to toUi must match the
 * subtype, Ticket for Content and Empty for Empty, or the cast throws ClassCastException.
 */
package com.veltario.mortgageonline.data.questionnaire

import com.core.models.data.office.OfficePhone
import com.core.stuffs.resources.ResourceManager
import com.veltario.mortgageonline.R
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireUi
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.veltario.mortgageonline.data.questionnaire.ui.FullQuestionnaireUi
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams

sealed class FullQuestionnaire {

  abstract fun toUi(
    phone: OfficePhone,
    resourceManager: ResourceManager,
    mortgageId: Long,
    ticket: QuestionnaireTicketParams
  ): FullQuestionnaireUi


  class Content(
    val ticketId: Long,
    val borrowers: List<BorrowerQuestionnaire>,
    val isAllowedEditQuestionnaire: Boolean
  ) : FullQuestionnaire() {

    override fun toUi(
      phone: OfficePhone,
      resourceManager: ResourceManager,
      mortgageId: Long,
      ticket: QuestionnaireTicketParams
    ): FullQuestionnaireUi {

      // Passing an Empty ticket throws here. The UI's own ticket comes from ticketId, while the
      // cast ticket is only handed to each borrower's toUi.
      val ticketParams = ticket as QuestionnaireTicketParams.Ticket

      return FullQuestionnaireUi.Content(
        mainBorrower = getMainBorrowerUi(resourceManager, ticketParams),
        coBorrowers = getCoBorrowers(resourceManager, ticketParams),
        phone = phone,
        ticket = QuestionnaireTicketParams.Ticket(ticketId),
        isAllowedEditQuestionnaire = isAllowedEditQuestionnaire
      )
    }

    /**
     * An empty borrower list returns true, because all holds trivially when there is nothing to
     * check.
     */
    fun isAllRequiredFieldsFilled(): Boolean {

      return borrowers.all(BorrowerQuestionnaire::isAllRequiredFieldsFilled)
    }

    /**
     * Throws NoSuchElementException when no borrower has type BORROWER; when several do, the first
     * in list order wins.
     */
    val mainBorrower: BorrowerQuestionnaire
      get() = borrowers.first { borrower -> borrower.type == QuestionnaireType.BORROWER }

    private fun getCoBorrowers(resourceManager: ResourceManager, ticket: QuestionnaireTicketParams.Ticket): List<BorrowerQuestionnaireUi> {

      // Numbering follows the filtered order, so the first co-borrower gets 1 and the second gets
      // 2, wherever the main borrower sits in the list.
      val coBorrowers = borrowers
        .filter { borrower -> borrower.type == QuestionnaireType.CO_BORROWER }
        .mapIndexed { index, borrower ->

          borrower.toUi(
            name = resourceManager.getString(
              R.string.shared_co_borrower_number,
              index + 1
            ),
            ticket = ticket,
            relationshipWithBorrower = borrower.personalData.relationshipWithBorrower in FAMILY_CONNECT
          )
        }


      // distinctBy keeps the first item for each params.id and runs after numbering, so if the
      // first two co-borrowers share an id, the kept entries carry the numbers 1 and 3.
      return coBorrowers.distinctBy { it.params.id }
    }

    private fun getMainBorrowerUi(
      resourceManager: ResourceManager,
      ticket: QuestionnaireTicketParams.Ticket
    ): BorrowerQuestionnaireUi {

      return mainBorrower
        .toUi(
          name = resourceManager.getString(R.string.shared_borrower),
          ticket = ticket
        )
    }


    companion object {

      /**
       * Relationship ids checked against personalData.relationshipWithBorrower; a co-borrower
       * matching either one gets relationshipWithBorrower = true.
       */
      val FAMILY_CONNECT = listOf(
        3621L,
        3620L
      )
    }
  }

  /**
   * When no value is given, isAllowedEditQuestionnaire defaults to true.
   */
  class Empty(
    val isAllowedEditQuestionnaire: Boolean = true
  ) : FullQuestionnaire() {

    override fun toUi(
      phone: OfficePhone,
      resourceManager: ResourceManager,
      mortgageId: Long,
      ticket: QuestionnaireTicketParams
    ): FullQuestionnaireUi {

      // The cast throws ClassCastException unless the caller passes
      // QuestionnaireTicketParams.Empty.
      return FullQuestionnaireUi.Empty(
        phone = phone,
        ticket = ticket as QuestionnaireTicketParams.Empty,
        isAllowedEditQuestionnaire = isAllowedEditQuestionnaire
      )
    }
  }
}
