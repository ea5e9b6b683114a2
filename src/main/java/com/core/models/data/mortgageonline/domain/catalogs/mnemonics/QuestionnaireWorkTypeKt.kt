/*
 * Tells whether a work type is one of QuestionnaireWorkType.workingWorkTypes.
 */
package com.core.models.data.mortgageonline.domain.catalogs.mnemonics

fun QuestionnaireWorkType.isWorkingWorkType(): Boolean =
    this in QuestionnaireWorkType.workingWorkTypes
