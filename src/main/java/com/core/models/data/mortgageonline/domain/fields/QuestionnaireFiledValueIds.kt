/*
 * Checks whether a string parses to one of the held ids; null or non-numeric input gives false.
 */
package com.core.models.data.mortgageonline.domain.fields

class QuestionnaireFiledValueIds(
    private val ids: List<Long>
) {

    fun equal(value: String?) = value?.toLongOrNull() in ids

}
