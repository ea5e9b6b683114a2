/*
 * Immutable holder that pairs an id with plain and table questionnaire fields and has no logic.
 */
package com.veltario.mortgageonline.data.fields

import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableField

class QuestionnaireFieldsState(val id: Long, val fields: List<QuestionnaireField>, val tableFields: List<QuestionnaireTableField>)
