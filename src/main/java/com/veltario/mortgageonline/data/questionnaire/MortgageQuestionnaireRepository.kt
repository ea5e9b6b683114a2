/*
 * Loads a full questionnaire for a bank profile and submits it. getQuestionnaireByProfile takes
 * the borrower ids and ticket id from the profile, fetches the borrowers through
 * BorrowerQuestionnaireRepository and wraps them in FullQuestionnaire.Content. send posts an empty
 * body to the mortgage's send endpoint and discards the reply.
 */
package com.veltario.mortgageonline.data.questionnaire

import com.veltario.mortgageonline.data.profile.domain.BankProfile
import com.veltario.mortgageonline.data.profile.domain.BankProfileQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import network.Http
import network.dsl.emptyBody

class MortgageQuestionnaireRepository @Inject constructor(
  private val borrowerQuestionnaireRepository: BorrowerQuestionnaireRepository,
  private val http: Http
) {

  fun getQuestionnaireByProfile(profile: BankProfile.Questionnaire): Single<FullQuestionnaire.Content> {

    val borrowerIds = profile.questionnaires.map(BankProfileQuestionnaire::id)
    // The profile's ticket id serves as the mortgage id for the network fetch.
    val mortgageId = profile.ticket.id

    return borrowerQuestionnaireRepository
      .getByIdsFromNetwork(borrowerIds, mortgageId)
      .map {
        FullQuestionnaire.Content(
          ticketId = profile.ticket.id,
          borrowers = it,
          isAllowedEditQuestionnaire = profile.isAllowedEditQuestionnaire
        )
      }
  }

  fun send(mortgageId: Long): Completable {

    val url = "v1/lkuser/mortgage/$mortgageId/profile/send"

    // The type token parses the reply as a String, and ignoreElement then drops it, so the caller
    // sees only completion or an error.
    return http.post<Single<String>>(url, null, MortgageQuestionnaireSendTypeToken().type) {
      emptyBody()
    }
      .ignoreElement()
  }
}
