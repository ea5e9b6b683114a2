package com.core.models.data.shows

import io.objectbox.annotation.Entity

/**
 * The events list has no default, so every construction must supply it.
 */
@Entity
data class ShowsEntity (
        var id: Long = 0L,
        val events: List<ShowsSectionWithEvents>
) {
    /** A section of shows with its events, stored as JSON by ShowsBuyEventConverter. */
    class ShowsSectionWithEvents
}
