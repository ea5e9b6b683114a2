package com.core.models.data.shows

import io.objectbox.annotation.Entity

/**
 * The events list has no default and is typed List<Any>, so every construction must supply it.
 */
@Entity
data class ShowsEntity (
        var id: Long = 0L,
        val events: List<Any>
)
