/*
 * Holds a single questionnaire section state, which is EMPTY unless another state is passed in.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.documents

import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState

data class MortgageDocument(
    val state: QuestionnaireSectionState = QuestionnaireSectionState.EMPTY
)
