package com.core.models.data.district

/**
 * A district of a city.
 */
data class District(
    val id: Long,
    val title: String
) {
    fun toDb(): DistrictEntity = DistrictEntity(id = id, title = title)

    companion object {
        /**
         * Null when the id or the title is missing.
         */
        fun tryCreateDistrict(id: Long?, title: String?): District? =
            if (id != null && title != null) District(id, title) else null
    }
}
