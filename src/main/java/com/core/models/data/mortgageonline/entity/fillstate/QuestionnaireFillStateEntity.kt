/*
 * Stores in ObjectBox whether each questionnaire section has been started, and maps a stored row
 * to the domain QuestionnaireFillState.
 */
package com.core.models.data.mortgageonline.entity.fillstate

import com.core.models.data.mortgageonline.domain.fillstate.QuestionnaireFillState

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class QuestionnaireFillStateEntity(
    @Id var id: Long = 0,
    val isMortgageParamsStartFilling: Boolean = false,
    val isPersonalDataStartFilling: Boolean = false,
    val isJobInfoStartFilling: Boolean = false,
    val isPropertyStartFilling: Boolean = false,
    val isFamilyStatusStartFilling: Boolean = false,
    val isDocumentStartFilling: Boolean = false
) {

    fun toDomain(): QuestionnaireFillState {
        // Arguments are positional, so their order must match the QuestionnaireFillState
        // constructor; swapping two booleans would still compile.
        return QuestionnaireFillState(
            id,
            isMortgageParamsStartFilling,
            isPersonalDataStartFilling,
            isJobInfoStartFilling,
            isPropertyStartFilling,
            isFamilyStatusStartFilling,
            isDocumentStartFilling
        )
    }
}
