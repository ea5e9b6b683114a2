package com.core.models.data.mortgageonline.domain.catalogs.mnemonics

/**
 * Work types of the questionnaire's work-type catalog (written from its callers; ids are catalog value ids).
 */
enum class QuestionnaireWorkType(val id: Long) {
    HIRED(1L),
    BUSINESS_OWNER(2L),
    INDIVIDUAL_ENTREPRENEUR(3L),
    PENSIONER(4L),
    NOT_WORKING(5L);

    companion object {
        val workingWorkTypes = listOf(HIRED, BUSINESS_OWNER, INDIVIDUAL_ENTREPRENEUR)
    }
}
