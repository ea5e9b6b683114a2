/*
 * Checks whether a comma-separated string such as "3,7" contains the held id; null gives false.
 */
package com.core.models.data.mortgageonline.domain.fields

class QuestionnaireIdInList(
    private val id: Long
) {

    fun equal(value: String?) = value?.split(",")?.map { it.toLongOrNull() }?.contains(id) ?: false

}
