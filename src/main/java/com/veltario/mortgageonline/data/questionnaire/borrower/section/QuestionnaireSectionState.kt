/*
 * Lists the completion states that a questionnaire section can report.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.section

enum class QuestionnaireSectionState {
    NOT_FILLED,
    EDITED,
    FILLED,
    EMPTY
}
