/*
 * Holds the raw edit_anket string from the reply; the private setter leaves outside code only able
 * to read it.
 */
package com.veltario.mortgageonline.data.profile.response

import com.google.gson.annotations.SerializedName

class BankProfileQuestionnaireResponse {

  @SerializedName("edit_anket")
  var editQuestionnaire: String? = null
    private set
}
