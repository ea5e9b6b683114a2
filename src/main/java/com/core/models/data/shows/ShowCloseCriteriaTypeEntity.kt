/*
 * Stores a type string with positive and negative Long lists, both empty by default.
 */
package com.core.models.data.shows

import io.objectbox.annotation.Entity

@Entity
data class ShowCloseCriteriaTypeEntity(
        var id: Long = 0L,
        val type: String = "",
        val positiveCriteria: List<Long> = emptyList(),
        val negativeCriteria: List<Long> = emptyList()
)
