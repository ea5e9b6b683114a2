package com.core.models.data.cottagevillage

import com.core.models.data.coordinates.LatLng
import com.core.models.data.cottagevillage.characteristics.CottageVillageCharacteristic
import com.core.models.data.cottagevillage.param.CottageVillageParam
import com.core.models.data.currency.Currency
import com.core.models.data.estate.ObjectImage
import com.core.models.data.estate.ObjectImageType
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.toEstateSpecialistUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.glide.VeltarioImage

/**
 * Cottage village as the screens use it; stored as CottageVillageEntity (same fields, the
 * specialist through the entity's relation).
 */
data class CottageVillage(
    override val id: Long = 0,
    val price: Long = 0,
    val name: String = "",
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
    val photos: List<VeltarioImage> = emptyList(),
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
    val cottageVillageSchemas: List<SchemasCoordsCottageVillage>? = null,
    val characteristics: List<CottageVillageCharacteristic>? = null,
    val specialist: Specialist? = null
) : EstateObject() {
    // Lists of objects hold cottage villages beside estates and new complexes.
    override val classType: EstateClass
        get() = EstateClass.COTTAGE_VILLAGE

    /**
     * The photos, or the village scheme alone when there are none.
     */
    val photosOrScheme: List<ObjectImage>
        get() = photos.map { ObjectImage(it, ObjectImageType.PHOTO) }
            .ifEmpty { listOfNotNull(schemeUrl?.let { ObjectImage(it, ObjectImageType.LAYOUT) }) }

    /**
     * Gives the first photo, or else the scheme image, or null when the village has neither.
     */
    val photoOrScheme: ObjectImage?
        get() = photosOrScheme.firstOrNull()

    fun toDb() = CottageVillageEntity(
        id, price, name, description, distanceToCenter, cityId, districtName, category, traktName,
        schemeUrl, tractDescription, coordinates, cottageAreasCount, photos, minLandArea, maxLandArea,
        roadName, communicationIds, infrastructureIds, characteristicIds, landType, isViewed, videoUrls,
        videoDistrict, shareLink, cottageVillageSchemas, characteristics
    ).apply { this.specialist.target = this@CottageVillage.specialist?.toDb() }

    /**
     * The screen fields come from helper calls given the resource manager, currency and params.
     * Photos fall back to the scheme, a null videoUrls list becomes empty, and a missing
     * specialist stays null.
     */
    fun toUi(
        resourceManager: ResourceManager,
        currency: Currency,
        phoneNumberFormatter: PhoneNumberFormatter,
        region: String,
        params: List<CottageVillageParam>
    ) = CottageVillageUi(
        id = id,
        name = name,
        price = getFormattedMinPrice(resourceManager, currency),
        address = getAddress(resourceManager),
        description = description,
        photos = photosOrScheme,
        coordinates = coordinates,
        cityId = cityId,
        characteristics = getCharacteristics(resourceManager),
        characteristicField = buildCharacteristicField(params, resourceManager),
        infrastructureField = buildInfrastructureField(params, resourceManager),
        communicationsField = buildCommunicationsField(params, resourceManager),
        cottageVillageCharacteristics = characteristics,
        videoUrls = videoUrls.orEmpty(),
        shareLink = shareLink,
        specialist = specialist?.toEstateSpecialistUi(phoneNumberFormatter, region)
    )

    /**
     * One land per queue of the scheme, in the order the queues first appear; a queue's number is
     * its place in that order, from 1. Null when the village has no scheme lots.
     */
    fun toLandUi(): List<CottageVillageLandUi>? = cottageVillageSchemas
        ?.takeIf { it.isNotEmpty() }
        ?.groupBy { it.queueId }
        ?.entries
        ?.mapIndexed { index, (queueId, lots) ->
            CottageVillageLandUi(
                queueId = queueId,
                queueNumber = index + 1,
                cityId = cityId,
                veltarioImage = VeltarioImage.createFrom(schemeUrl),
                schemas = lots
            )
        }
}

/**
 * Reverses toDb positionally. A null name or landType becomes an empty string, and null photos
 * become an empty list. The untyped schemas and characteristics lists keep only elements of the
 * expected class, so any other entries are dropped. An unset specialist relation gives a null
 * specialist.
 */
fun CottageVillageEntity.toDomain() = CottageVillage(
    id, price, name.orEmpty(), description, distanceToCenter, cityId, districtName, category, traktName,
    schemeUrl, tractDescription, coordinates, cottageAreasCount, photos.orEmpty(), minLandArea, maxLandArea,
    roadName, communicationIds, infrastructureIds, characteristicIds, landType.orEmpty(), isViewed, videoUrls,
    videoDistrict, shareLink, cottageVillageSchemas?.filterIsInstance<SchemasCoordsCottageVillage>(),
    characteristics?.filterIsInstance<CottageVillageCharacteristic>(), specialist.target?.toDomain()
)
