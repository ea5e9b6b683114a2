/*
 * Helpers that test a section state and translate it into a borrower parameter status, mapping
 * EDITED to PARTIALLY.
 */
@file:JvmName("QuestionnaireSectionStateKt")

package com.veltario.mortgageonline.data.questionnaire.borrower.section

import com.core.models.data.mortgageonline.borrower.BorrowerParamStatus

fun QuestionnaireSectionState.isFilled() = this == QuestionnaireSectionState.FILLED

fun QuestionnaireSectionState.toBorrowerParamStatus() = when (this) {
    QuestionnaireSectionState.NOT_FILLED -> BorrowerParamStatus.NOT_FILLED
    QuestionnaireSectionState.EDITED -> BorrowerParamStatus.PARTIALLY
    QuestionnaireSectionState.FILLED -> BorrowerParamStatus.FILLED
    // EMPTY has no borrower status counterpart, so callers receive null and must handle it.
    QuestionnaireSectionState.EMPTY -> null
}
