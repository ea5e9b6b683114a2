package com.veltario.client.data.network.bonus

import com.core.models.data.coordinates.LatLng
import com.core.stuffs.format.TimeFormatter
import com.veltario.client.data.bonus.BonusCompanyV2
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

class BonusCompanyResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("city") val cityId: Long? = null,
    @SerializedName("company_partner_name") val name: String? = null,
    @SerializedName("category") val categoryId: Long? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("company_description") val description: String? = null,
    @SerializedName("additional_sale_param") val additionalDiscountParam: String? = null,
    @SerializedName("addres") val address: String? = null,
    @SerializedName("site") val site: String? = null,
    @SerializedName("phone1") val phone1: String? = null,
    @SerializedName("phone2") val phone2: String? = null,
    @SerializedName("date_updated") val dateUpdated: String? = null,
    @SerializedName("date_created") val dateCreated: String? = null,
    @SerializedName("coordinates") val coordinates: String? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("program_view") val programs: List<BonusProgramResponse>,
    @SerializedName("is_favorite") val isFavorite: Boolean
) {
    /**
     * A missing city becomes 0. categoryName comes from the first program that has a category. A
     * level that is missing, or matches no BonusCompanyLevel value, falls back to LOCAL.
     */
    fun toDomain(timeFormatter: TimeFormatter): BonusCompanyV2 = BonusCompanyV2(
        id = id,
        cityId = cityId ?: 0L,
        name = name,
        categoryId = categoryId,
        categoryName = programs.firstOrNull { it.category != null }?.category,
        // логотипы не из кластера лежат в /attach/
        logo = VeltarioImage.create(
            logo,
            path = if (logo != null && !logo.startsWith("/cluster/attach/")) "/attach/" else "",
            size = VeltarioImage.Size.W640H480
        ),
        description = description,
        address = address,
        siteUrl = site,
        coordinates = coordinates
            ?.split(";")
            ?.mapNotNull { parseCoordinates(coord = it) }
            ?: emptyList(),
        phone1 = phone1,
        phone2 = phone2,
        programs = programs.map { it.toDomain(timeFormatter = timeFormatter) },
        additionalDiscountParam = additionalDiscountParam,
        isFavorite = isFavorite,
        level = BonusCompanyLevel.values().firstOrNull { it.value == level } ?: BonusCompanyLevel.LOCAL
    )

    private fun parseCoordinates(coord: String): LatLng? {
        val latLang = coord.split(",")
        val lat = latLang.getOrNull(0)?.toFloatOrNull()?.takeIf { it != 0f }
        val lng = latLang.getOrNull(1)?.toFloatOrNull()?.takeIf { it != 0f }
        return if (lat != null && lng != null) {
            LatLng(lat, lng)
        } else {
            null
        }
    }
}
