/*
 * Names the questionnaire's sections; table sub-fields reference them by sectionType.
 */
package com.core.models.data.mortgageonline.domain.section

enum class QuestionnaireSectionType {
    BORROWER, MORTGAGE_PARAMS, PERSONAL_DATA, JOB_INFO, PROPERTY, FAMILY_STATUS, DOCUMENT
}
