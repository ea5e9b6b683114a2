/*
 * Tags every field in the list with one table id and keeps the list order.
 */
package com.core.models.data.mortgageonline.domain.fields

fun List<QuestionnaireField>.toDomain(tableId: Long) = this.map { QuestionnaireTableSubField(tableId, it.id, it.value) }
