package com.veltario.mortgageonline.data.profile.response

import com.veltario.mortgageonline.data.profile.domain.BankProfileQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.google.gson.annotations.SerializedName

class BankProfileBorrowerQuestionnaireResponse {

  @SerializedName("key")
  private var id: Long = 0

  @SerializedName("roleKey")
  private var roleKey: Long = 0


  /**
   * Missing JSON fields leave both values at 0, and that 0 goes to QuestionnaireType.get
   * unchanged.
   */
  fun toDomain(): BankProfileQuestionnaire {

    return BankProfileQuestionnaire(
      id = id,
      type = QuestionnaireType.get(roleKey)
    )
  }
}
