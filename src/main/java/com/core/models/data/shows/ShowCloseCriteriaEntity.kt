/*
 * Stores a named close criterion with an id; isActive has no default.
 */
package com.core.models.data.shows

import io.objectbox.annotation.Entity

@Entity
data class ShowCloseCriteriaEntity(
        var id: Long = 0L,
        val name: String = "",
        val isActive: Boolean
)
