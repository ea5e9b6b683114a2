package com.veltario.models.data.newcomplex

import com.core.models.space.data.newcomplex.FlatsRooms
import com.google.gson.annotations.SerializedName

/**
 * Parts of [HousingComplexesResponse]: its developer, address and flats by room count.
 */
class DeveloperResponse(
    @SerializedName("id")
    val builderId: String?,
    @SerializedName("title")
    val builderTitle: String?
)

/**
 * Every address field is nullable, so a key absent from the JSON leaves that field null.
 */
class AddressResponse(
    @SerializedName("cityName")
    val cityName: String?,
    @SerializedName("cityId")
    val cityId: Long?,
    @SerializedName("districtName")
    val districtName: String?,
    @SerializedName("districtId")
    val districtId: Long?,
    @SerializedName("streetName")
    val streetName: String?,
    @SerializedName("streetId")
    val streetId: Long?
)

/**
 * minPrice and minArea are nullable, and isApartments stays public, unlike the other fields.
 */
class FlatsByNumRoomsResponse(
    @SerializedName("numRooms")
    private val numRooms: Int,
    @SerializedName("minPrice")
    private val minPrice: Float?,
    @SerializedName("minArea")
    private val minArea: Float?,
    @SerializedName("flatsCount")
    private val flatsCount: Int,
    @SerializedName("isApartments")
    val isApartments: Boolean
) {
    /**
     * Copies each field one to one; null prices and areas stay null rather than getting a default.
     */
    fun toDomain() = FlatsRooms(
        numRooms = numRooms,
        minPrice = minPrice,
        minArea = minArea,
        flatsCount = flatsCount,
        isApartments = isApartments
    )
}
