/*
 * Holds a questionnaire's id and its QuestionnaireType, which stays private.
 */
package com.veltario.mortgageonline.data.profile.domain

import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType

class BankProfileQuestionnaire(val id: Long, private val type: QuestionnaireType)
