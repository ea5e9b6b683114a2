/*
 * Records, for each questionnaire section, whether the user has started filling it in. toDb turns
 * it into the ObjectBox entity, and empty or default build the state with every flag false.
 */
package com.core.models.data.mortgageonline.domain.fillstate

import com.core.models.data.mortgageonline.entity.fillstate.QuestionnaireFillStateEntity

data class QuestionnaireFillState(
    private val id: Long,
    val isMortgageParamsStartFilling: Boolean,
    val isPersonalDataStartFilling: Boolean,
    val isJobInfoStartFilling: Boolean,
    val isPropertyStartFilling: Boolean,
    val isFamilyStatusStartFilling: Boolean,
    val isDocumentStartFilling: Boolean,
) {

    /**
     * The entity takes its arguments by position, so the flags must stay in this order or sections
     * would swap silently.
     */
    fun toDb() = QuestionnaireFillStateEntity(
        id,
        isMortgageParamsStartFilling,
        isPersonalDataStartFilling,
        isJobInfoStartFilling,
        isPropertyStartFilling,
        isFamilyStatusStartFilling,
        isDocumentStartFilling,
    )

    companion object {
        fun empty() = default(0L)
        fun default(id: Long) = QuestionnaireFillState(id, false, false, false, false, false, false)
    }
}
