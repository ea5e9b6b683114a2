/*
 * Holds one housing complex as a model whose properties are mostly private and read-only, and
 * turns it into a HousingComplexesEntity for storage through toDb. Only id, name, minFlatPrice and
 * coordinates are public. The other properties are read only through toDb, equality, hashing and
 * the string form. equals and hashCode both cover every constructor property in the same order, so
 * two instances built from the same values are equal and hash alike. toDb carries only a subset of
 * the properties.
 */
package com.core.models.space.data.newcomplex

import com.core.models.data.coordinates.LatLng
import com.core.models.space.data.objects.`object`.EstateObject
import com.core.models.space.data.price.Price

/**
 * Extends EstateObject and overrides its id. Nullable properties stay null when a value is absent,
 * while list properties are never null but can be empty.
 */
class NewComplex(
    override val id: Long,
    val name: String?,
    private val averageScore: Float?,
    private val developerId: Long?,
    private val developer: String?,
    private val videoUrls: List<String>,
    private val city: String?,
    private val cityId: Long?,
    private val district: String?,
    private val districtId: Long?,
    private val street: String?,
    private val streetId: Long?,
    private val description: String?,
    private val mainPhotos: String?,
    private val photos: List<String>,
    private val hasConstructionProgressPhoto: Boolean,
    private val flatsCount: Int,
    val minFlatPrice: Price,
    private val currencyId: Int?,
    private val flatsByNumRooms: List<FlatsRooms>,
    private val escrowAccount: Boolean,
    private val deadlineYear: Int?,
    private val deadlineQuarter: Int?,
    val coordinates: LatLng?,
    private val projectDeclarationLinks: List<String>,
    private val hasSalePrice: Boolean,
    private val promotionsCount: Int?,
    private val hasInstallmentTerms: Boolean,
    private val officePhones: List<String>,
    private val genPlanLeased: Boolean,
    private val siteLink: String?,
    private val isApartment: Boolean?,
) : EstateObject() {
    /**
     * Values are passed by position, so their order must match the HousingComplexesEntity
     * constructor. districtId, streetId, flatsCount, flatsByNumRooms, projectDeclarationLinks and
     * currencyId are not passed. The price is split into its value and the id of its currency, so
     * the stored currency comes from minFlatPrice, not from currencyId.
     */
    fun toDb(): HousingComplexesEntity = HousingComplexesEntity(
        id,
        name,
        averageScore,
        developerId,
        developer,
        videoUrls,
        city,
        cityId,
        district,
        street,
        description,
        mainPhotos,
        photos,
        hasConstructionProgressPhoto,
        minFlatPrice.value,
        minFlatPrice.currency.id,
        escrowAccount,
        deadlineYear,
        deadlineQuarter,
        coordinates,
        promotionsCount,
        hasInstallmentTerms,
        hasSalePrice,
        officePhones,
        genPlanLeased,
        siteLink,
        isApartment
    )

    /**
     * Compares by value across every property, private ones included, not by reference. Lists
     * match only when they hold the same elements in the same order, and minFlatPrice, coordinates
     * and flatsByNumRooms rely on their own types' equals. A property added to the constructor
     * must be added here and in hashCode alike to keep the two in step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewComplex) return false

        // id is checked first, so instances with different ids fail on the first comparison.
        if (id != other.id) return false
        if (name != other.name) return false
        if (averageScore != other.averageScore) return false
        if (developerId != other.developerId) return false
        if (developer != other.developer) return false
        if (videoUrls != other.videoUrls) return false
        if (city != other.city) return false
        if (cityId != other.cityId) return false
        if (district != other.district) return false
        if (districtId != other.districtId) return false
        if (street != other.street) return false
        if (streetId != other.streetId) return false
        if (description != other.description) return false
        if (mainPhotos != other.mainPhotos) return false
        if (photos != other.photos) return false
        if (hasConstructionProgressPhoto != other.hasConstructionProgressPhoto) return false
        if (flatsCount != other.flatsCount) return false
        if (minFlatPrice != other.minFlatPrice) return false
        if (currencyId != other.currencyId) return false
        if (flatsByNumRooms != other.flatsByNumRooms) return false
        if (escrowAccount != other.escrowAccount) return false
        if (deadlineYear != other.deadlineYear) return false
        if (deadlineQuarter != other.deadlineQuarter) return false
        if (coordinates != other.coordinates) return false
        if (projectDeclarationLinks != other.projectDeclarationLinks) return false
        if (hasSalePrice != other.hasSalePrice) return false
        if (promotionsCount != other.promotionsCount) return false
        if (hasInstallmentTerms != other.hasInstallmentTerms) return false
        if (officePhones != other.officePhones) return false
        if (genPlanLeased != other.genPlanLeased) return false
        if (siteLink != other.siteLink) return false
        if (isApartment != other.isApartment) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id's hash and folds in each property as result = 31 * result + h,
        // letting Int overflow wrap silently, with null contributing 0. For example, id = 5 gives
        // 5, and a null name then gives 31 * 5 + 0 = 155. Each later property shifts the total the
        // same way.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (averageScore?.hashCode() ?: 0)
        result = 31 * result + (developerId?.hashCode() ?: 0)
        result = 31 * result + (developer?.hashCode() ?: 0)
        result = 31 * result + videoUrls.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (districtId?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (streetId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (mainPhotos?.hashCode() ?: 0)
        result = 31 * result + photos.hashCode()
        // Booleans contribute 1 for true and 0 for false, so flipping a single flag changes the
        // hash.
        result = 31 * result + (if (hasConstructionProgressPhoto) 1 else 0)
        result = 31 * result + flatsCount
        result = 31 * result + minFlatPrice.hashCode()
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + flatsByNumRooms.hashCode()
        result = 31 * result + (if (escrowAccount) 1 else 0)
        result = 31 * result + (deadlineYear?.hashCode() ?: 0)
        result = 31 * result + (deadlineQuarter?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + projectDeclarationLinks.hashCode()
        result = 31 * result + (if (hasSalePrice) 1 else 0)
        result = 31 * result + (promotionsCount?.hashCode() ?: 0)
        result = 31 * result + (if (hasInstallmentTerms) 1 else 0)
        result = 31 * result + officePhones.hashCode()
        result = 31 * result + (if (genPlanLeased) 1 else 0)
        // siteLink is nullable, and Kotlin's hashCode on a nullable receiver returns 0 for null,
        // the same result the ?: 0 form gives elsewhere.
        result = 31 * result + siteLink.hashCode()
        result = 31 * result + (isApartment?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders every property, private ones included, as name=value, with lists and nested types
     * shown through their own toString.
     */
    override fun toString(): String =
        "NewComplex(" +
                "id=$id, " +
                "name=$name, " +
                "averageScore=$averageScore, " +
                "developerId=$developerId, " +
                "developer=$developer, " +
                "videoUrls=$videoUrls, " +
                "city=$city, " +
                "cityId=$cityId, " +
                "district=$district, " +
                "districtId=$districtId, " +
                "street=$street, " +
                "streetId=$streetId, " +
                "description=$description, " +
                "mainPhotos=$mainPhotos, " +
                "photos=$photos, " +
                "hasConstructionProgressPhoto=$hasConstructionProgressPhoto, " +
                "flatsCount=$flatsCount, " +
                "minFlatPrice=$minFlatPrice, " +
                "currencyId=$currencyId, " +
                "flatsByNumRooms=$flatsByNumRooms, " +
                "escrowAccount=$escrowAccount, " +
                "deadlineYear=$deadlineYear, " +
                "deadlineQuarter=$deadlineQuarter, " +
                "coordinates=$coordinates, " +
                "projectDeclarationLinks=$projectDeclarationLinks, " +
                "hasSalePrice=$hasSalePrice, " +
                "promotionsCount=$promotionsCount, " +
                "hasInstallmentTerms=$hasInstallmentTerms, " +
                "officePhones=$officePhones, " +
                "genPlanLeased=$genPlanLeased, " +
                "siteLink=$siteLink, " +
                "isApartment=$isApartment" +
                ")"
}
