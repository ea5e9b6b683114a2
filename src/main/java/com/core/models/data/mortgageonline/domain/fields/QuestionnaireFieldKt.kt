/*
 * Wraps a field list together with an id into a QuestionnaireFieldsEntity.
 */
package com.core.models.data.mortgageonline.domain.fields

import com.core.models.data.mortgageonline.entity.fields.QuestionnaireFieldsEntity

fun List<QuestionnaireField>.toDb(id: Long) = QuestionnaireFieldsEntity(id, this)
