/*
 * Maps each social program's catalog id to the program id and purpose id that MortgageParams
 * sends. Each companion lookup returns the first entry with a matching id, or null; catalog ids 4
 * and 5 have no entry.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower.params

enum class QuestionnaireSocialProgram(
    val catalogId: Long,
    val programId: Long,
    val purposeId: Long
) {
    FAMILY_MORTGAGE(catalogId = 1, 7789937, 3251525),
    RURAL_MORTGAGE(catalogId = 2, 7789938, 5204777),
    FAR_EASTERN_MORTGAGE(catalogId = 3, 7789941, 4110324),
    STATE_SUPPORT_2020(catalogId = 6, 7789936, 4336249),
    MILITARY_MORTGAGE(catalogId = 7, 7789939, 3251516),
    IT_MORTGAGE(catalogId = 8, 7789946, 7446143);

    companion object {
        fun findByProgramId(programId: Long) = values().find { it.programId == programId }
        fun findById(catalogId: Long) = values().find { it.catalogId == catalogId }
    }
}
