/*
 * Domain model of a specialist banner that converts into its ObjectBox entity for storage.
 */
package com.core.models.data.specialist.banner

data class SpecialistBanner(
    val id: Long,
    val fullName: String,
    val position: String,
    val avatar: String?,
    private val isShowBanner: Boolean = false,
) {
    /**
     * Copies all five fields one to one, including the private isShowBanner flag, which defaults
     * to false.
     */
    fun toDb(): SpecialistBannerEntity {
        return SpecialistBannerEntity(
            id = id,
            fullName = fullName,
            position = position,
            avatar = avatar,
            isShowBanner = isShowBanner
        )
    }
}
