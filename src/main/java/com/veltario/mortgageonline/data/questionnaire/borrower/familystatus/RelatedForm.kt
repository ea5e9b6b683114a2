/*
 * Pairs a questionnaire id, which defaults to zero, with an optional table id.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.familystatus

import com.core.stuffs.numbers.isNullOrZero

data class RelatedForm(
    val questionnaireId: Long = 0,
    val tableId: Long? = null,
)

fun RelatedForm.hasQuestionnaireId(): Boolean = questionnaireId.isNullOrZero()
