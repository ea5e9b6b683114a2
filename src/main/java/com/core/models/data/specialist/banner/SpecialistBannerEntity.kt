/*
 * Stored form of a specialist banner, keyed by id, that maps back to the domain model.
 */
package com.core.models.data.specialist.banner

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SpecialistBannerEntity(
    @Id
    var id: Long ,
    val fullName: String,
    val position: String,
    val avatar: String?,
    val isShowBanner: Boolean
) {
    /**
     * Inverse of SpecialistBanner.toDb, so a round trip keeps every field.
     */
    fun toDomain(): SpecialistBanner {
        return SpecialistBanner(
            id = id,
            fullName = fullName,
            position = position,
            avatar = avatar,
            isShowBanner = isShowBanner
        )
    }
}
