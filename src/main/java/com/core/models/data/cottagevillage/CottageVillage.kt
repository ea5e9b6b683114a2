package com.core.models.data.cottagevillage

import com.core.models.data.coordinates.LatLng
import com.veltario.glide.VeltarioImage

/**
 * Cottage village as the screens use it; stored as CottageVillageEntity (same fields).
 */
data class CottageVillage(
    val id: Long = 0,
    val price: Long = 0,
    val name: String? = null,
    val description: String? = null,
    val distanceToCenter: String? = null,
    val cityId: Long = 0,
    val districtName: String? = null,
    val category: String? = null,
    val traktName: String? = null,
    val schemeUrl: String? = null,
    val tractDescription: String? = null,
    val coordinates: LatLng? = null,
    val cottageAreasCount: Int = 0,
    val photos: List<VeltarioImage>? = null,
    val minLandArea: String? = null,
    val maxLandArea: String? = null,
    val roadName: String? = null,
    val communicationIds: List<Long>? = null,
    val infrastructureIds: List<Long>? = null,
    val characteristicIds: List<Long>? = null,
    val landType: String = "",
    val isViewed: Boolean = false,
    val videoUrls: List<String>? = null,
    val videoDistrict: String? = null,
    val shareLink: String? = null,
    val cottageVillageSchemas: List<Any>? = null,
    val characteristics: List<Any>? = null
) {
    fun toDb() = CottageVillageEntity(
        id, price, name, description, distanceToCenter, cityId, districtName, category, traktName,
        schemeUrl, tractDescription, coordinates, cottageAreasCount, photos, minLandArea, maxLandArea,
        roadName, communicationIds, infrastructureIds, characteristicIds, landType, isViewed, videoUrls,
        videoDistrict, shareLink, cottageVillageSchemas, characteristics
    )
}

fun CottageVillageEntity.toDomain() = CottageVillage(
    id, price, name, description, distanceToCenter, cityId, districtName, category, traktName,
    schemeUrl, tractDescription, coordinates, cottageAreasCount, photos, minLandArea, maxLandArea,
    roadName, communicationIds, infrastructureIds, characteristicIds, landType.orEmpty(), isViewed, videoUrls,
    videoDistrict, shareLink, cottageVillageSchemas, characteristics
)
