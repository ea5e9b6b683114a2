/*
 * Converts the Gson-parsed profile reply into a BankProfile. The profiles list, the ticket and the
 * edit flag are each mapped to domain values, and only when all three are non-null is a
 * Questionnaire built; otherwise the result is Empty.
 */
package com.veltario.mortgageonline.data.profile.response

import com.core.stuffs.string.fromAPItoBoolean
import com.veltario.mortgageonline.data.profile.domain.BankProfile
import com.google.gson.annotations.SerializedName

class BankProfileResponse {

  @SerializedName("profiles")
  private var questionnaires: List<BankProfileBorrowerQuestionnaireResponse>? = null

  @SerializedName("ticket")
  private var ticket: BankProfileTicketResponse? = null

  @SerializedName("anketa")
  private var questionnaire: BankProfileQuestionnaireResponse? = null


  fun toDomain(): BankProfile {

    val domainQuestionnaires = questionnaires?.map(BankProfileBorrowerQuestionnaireResponse::toDomain)
    val domainTicket = ticket?.toDomain()
    // This is null when the anketa block or its edit_anket string is absent.
    val isAllowedToEdit = questionnaire?.editQuestionnaire?.fromAPItoBoolean()

    // An empty profiles list still counts as present, so it yields a Questionnaire with no
    // entries.
    return if (domainQuestionnaires != null && domainTicket != null && isAllowedToEdit != null) {
      BankProfile.Questionnaire(
        questionnaires = domainQuestionnaires,
        ticket = domainTicket,
        isAllowedEditQuestionnaire = isAllowedToEdit
      )
    } else {
      BankProfile.Empty
    }
  }
}
