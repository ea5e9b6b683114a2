/*
 * Builds a QuestionnaireField keyed by the field type's attrId, turning each supported input type
 * into a string value.
 */
package com.core.models.data.mortgageonline.domain.fields

import com.core.stuffs.date.convertBySDF
import java.util.Date

fun BaseQuestionnaireFieldType.toField(value: Long) = QuestionnaireField(attrId, value.toString())

fun BaseQuestionnaireFieldType.toField(value: Int) = QuestionnaireField(attrId, value.toString())

fun BaseQuestionnaireFieldType.toField(value: String) = QuestionnaireField(attrId, value)

fun BaseQuestionnaireFieldType.toField(value: Boolean) = QuestionnaireField(attrId, value.toRequest())

/**
 * Formats the date with convertBySDF, using the year-month-day pattern unless another is given.
 */
fun BaseQuestionnaireFieldType.toField(value: Date, pattern: String = "yyyy-MM-dd") = QuestionnaireField(attrId, value.convertBySDF(pattern))

/**
 * true becomes "1" and false becomes "0".
 */
private fun Boolean.toRequest(): String = if (this) "1" else "0"
