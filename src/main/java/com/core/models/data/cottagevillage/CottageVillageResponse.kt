package com.core.models.data.cottagevillage

import com.core.models.data.coordinates.LatLng
import com.core.models.data.cottagevillage.characteristics.CottageVillageCharacteristic
import com.core.models.data.estate.EstateSpecialist
import com.google.gson.annotations.SerializedName
import com.veltario.glide.VeltarioImage

/**
 * A cottage village of v2/newcottages. Id, name, coordinates and price use the keys of the
 * village map response (newcottage_id, newcottage_name, latitude, longitude, mobile_price).
 */
class CottageVillageResponse(
    @SerializedName("newcottage_id") val id: Long,
    @SerializedName("mobile_price") val price: String?,
    @SerializedName("newcottage_name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("distance_to_center") val distanceToCenter: String?,
    @SerializedName("city_id") val cityId: Long?,
    @SerializedName("district") val districtName: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("trakt") val traktName: String?,
    @SerializedName("scheme") val schemeUrl: String?,
    @SerializedName("trakt_description") val tractDescription: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("lands_count") val cottageAreasCount: Int?,
    @SerializedName("photos") val photos: List<String>?,
    @SerializedName("min_land_area") val minLandArea: String?,
    @SerializedName("max_land_area") val maxLandArea: String?,
    @SerializedName("road") val roadName: String?,
    @SerializedName("communications") val communicationIds: List<Long>?,
    @SerializedName("infrastructure") val infrastructureIds: List<Long>?,
    @SerializedName("characteristic_ids") val characteristicIds: List<Long>?,
    @SerializedName("land_type") val landType: String?,
    @SerializedName("is_viewed") val isViewed: Boolean?,
    @SerializedName("veltario_video") val videoUrls: List<String>?,
    @SerializedName("video_district") val videoDistrict: String?,
    @SerializedName("link") val shareLink: String?,
    @SerializedName("characteristics") val characteristics: List<Characteristic>?,
    @SerializedName("schemas") val schemas: List<CottageVillageSchemaResponse>?,
    @SerializedName("realtor") val specialist: EstateSpecialist?
) {
    // One entry of the village's characteristics list: a title, with optional text and an optional
    // image address.
    class Characteristic(
        @SerializedName("characteristic") val characteristic: String,
        @SerializedName("description") val description: String?,
        @SerializedName("image") val imageUrl: String?
    ) {
        /**
         * The image is wrapped with VeltarioImage.createFrom only when imageUrl is present, so a
         * null url gives a card without an image; the title and description pass unchanged.
         */
        fun toDomain() = CottageVillageCharacteristic(characteristic, description, imageUrl?.let { VeltarioImage.createFrom(it) })
    }

    // Coordinates only when both parts parse; an unparsable price is 0.
    fun toDomain() = CottageVillage(
        id = id,
        price = price?.toDoubleOrNull()?.toLong() ?: 0,
        name = name.orEmpty(),
        description = description,
        distanceToCenter = distanceToCenter,
        cityId = cityId ?: 0,
        districtName = districtName,
        category = category,
        traktName = traktName,
        schemeUrl = schemeUrl,
        tractDescription = tractDescription,
        coordinates = latitude?.toFloatOrNull()?.let { lat -> longitude?.toFloatOrNull()?.let { LatLng(lat, it) } },
        cottageAreasCount = cottageAreasCount ?: 0,
        photos = photos.orEmpty().map { VeltarioImage.createFrom(it) },
        minLandArea = minLandArea,
        maxLandArea = maxLandArea,
        roadName = roadName,
        communicationIds = communicationIds,
        infrastructureIds = infrastructureIds,
        characteristicIds = characteristicIds,
        landType = landType.orEmpty(),
        isViewed = isViewed ?: false,
        videoUrls = videoUrls,
        videoDistrict = videoDistrict,
        shareLink = shareLink,
        cottageVillageSchemas = schemas?.map { it.toDomain() },
        characteristics = characteristics?.map { it.toDomain() },
        specialist = specialist?.toDomain()
    )
}
