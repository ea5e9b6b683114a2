package com.veltario.models.data.newcomplex

import com.core.models.data.coordinates.LatLng
import com.core.models.data.mockup.DEFAULT_CURRENCY
import com.core.models.space.data.newcomplex.FlatsRooms
import com.core.models.space.data.newcomplex.NewComplex
import com.core.models.space.data.price.Price
import com.core.stuffs.numbers.orZero
import com.google.gson.annotations.SerializedName

data class HousingComplexesResponse(
    @SerializedName("id")
    private val newComplexId: Long,
    @SerializedName("name")
    private val newComplexName: String?,
    @SerializedName("averageScore")
    private val averageScore: String?,
    @SerializedName("developer")
    private val developer: DeveloperResponse?,
    @SerializedName("video")
    private val video: List<String>?,
    @SerializedName("address")
    private val address: AddressResponse?,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("mainPhotos")
    private val mainPhotos: List<String>,
    @SerializedName("photos")
    private val photos: List<String>,
    @SerializedName("hasConstructionProgressPhoto")
    private val hasConstructionProgressPhoto: Boolean,
    @SerializedName("flatsCount")
    private val flatsCount: Int,
    @SerializedName("minFlatPrice")
    private val minFlatPrice: Long?,
    @SerializedName("currencyId")
    private val currencyId: Int?,
    @SerializedName("flatsByNumRooms")
    private val flatsByNumRooms: List<FlatsByNumRoomsResponse>,
    @SerializedName("escrowAccount")
    private val escrowAccount: Boolean,
    @SerializedName("deadlineYear")
    private val deadlineYear: Int?,
    @SerializedName("deadlineQuarter")
    private val deadlineQuarter: Int?,
    @SerializedName("geoLat")
    private val latitude: String?,
    @SerializedName("geoLon")
    private val longitude: String?,
    @SerializedName("projectDeclarationLinks")
    private val projectDeclarationLinks: List<String>?,
    @SerializedName("hasSalePrice")
    private val hasSalePrice: Boolean,
    @SerializedName("generalPlanWithPromotionsCount")
    private val promotionsCount: Int?,
    @SerializedName("hasInstallmentTerms")
    private val hasInstallmentTerms: Boolean,
    @SerializedName("officePhones")
    private val officePhones: List<String>?,
    @SerializedName("genPlanLeased")
    private val genPlanLeased: Boolean,
    @SerializedName("veltarioSiteLink")
    private val siteLink: String?
) {
    // Missing optional lists become empty lists. A null minFlatPrice goes through orZero and is
    // always paired with DEFAULT_CURRENCY, while currencyId is passed on as a separate field.
    fun toDomain(): NewComplex {
        // Coordinates are set only when both strings parse as Float. For example, "55.75" with
        // "abc", or a null longitude, gives null coordinates rather than a half-filled LatLng.
        val coordinates = if (latitude?.toFloatOrNull() != null &&
            longitude?.toFloatOrNull() != null) {
            // The !! cannot throw, because the condition above has already shown that both strings
            // parse.
            LatLng(latitude.toFloatOrNull()!!, longitude.toFloatOrNull()!!)
        } else null
        // Main photos come first, so the domain mainPhotos is the first main photo. If mainPhotos
        // is empty it falls back to the first entry of photos, and it is null when both lists are
        // empty. Duplicates are kept.
        val allPhotos = mutableListOf<String>().apply {
            addAll(mainPhotos)
            addAll(photos)
        }
        val flatsTypes = flatsByNumRooms.map {
            it.toDomain()
        }

        // Numeric strings are parsed leniently: averageScore "4.5" gives 4.5f, an unparsable
        // builderId gives a null developerId. isApartment is true if any room group is flagged as
        // apartments, and false for an empty list.
        return NewComplex(id = newComplexId,
            name = newComplexName,
            averageScore = averageScore?.toFloatOrNull(),
            developerId = developer?.builderId?.toLongOrNull(),
            developer = developer?.builderTitle,
            videoUrls = video.orEmpty(),
            city = address?.cityName,
            cityId = address?.cityId,
            district = address?.districtName,
            districtId = address?.districtId,
            street = address?.streetName,
            streetId = address?.streetId,
            description = description,
            mainPhotos = allPhotos.firstOrNull(),
            photos = allPhotos,
            hasConstructionProgressPhoto = hasConstructionProgressPhoto,
            flatsCount = flatsCount,
            minFlatPrice = Price(minFlatPrice.orZero(), DEFAULT_CURRENCY),
            currencyId = currencyId,
            flatsByNumRooms = flatsTypes,
            escrowAccount = escrowAccount,
            deadlineYear = deadlineYear,
            deadlineQuarter = deadlineQuarter,
            coordinates = coordinates,
            projectDeclarationLinks = projectDeclarationLinks.orEmpty(),
            hasSalePrice = hasSalePrice,
            promotionsCount = promotionsCount,
            hasInstallmentTerms = hasInstallmentTerms,
            officePhones = officePhones.orEmpty(),
            genPlanLeased = genPlanLeased,
            siteLink = siteLink,
            isApartment = flatsByNumRooms.any { it.isApartments })
    }
}
