/*
 * Converts a NewComplex domain model into NewComplexUi, the display model for a new residential
 * complex screen. The toUi extension reads the complex's raw fields and helper getters, resolves
 * strings through ResourceManager and formats specialist phones. It derives counts, flags and map
 * markers in one pass. No state is shared; each call builds a fresh NewComplexUi from its receiver
 * and arguments.
 */
package com.veltario.client.features.newcomplex

import com.core.models.data.estate.ObjectImage
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.FlatsByRoomsPreviewUi
import com.core.models.data.specialist.SpecialistPreviewUi
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.objectsui.newcomplex.BaseNewComplexUi
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.getAddress
import com.core.models.data.newcomplex.getAllObjectPhotos
import com.core.models.data.newcomplex.getDeadline
import com.core.models.data.newcomplex.getFormattedMinPrice
import com.core.models.data.newcomplex.getFourRoomsFlatsView
import com.core.models.data.newcomplex.getOneRoomFlatsView
import com.core.models.data.newcomplex.getStudioFlatsView
import com.core.models.data.newcomplex.getThreeRoomsFlatsView
import com.core.models.data.newcomplex.getTwoRoomsFlatsView
import com.core.models.data.projectDeclaration.ProjectDeclaration
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.fromHtml
import com.veltario.client.R
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.glide.VeltarioImage

/**
 * Holds display-ready values: name and address have HTML markup stripped, minPrice is a formatted
 * string, and deadline pairs a label with its value or is null when there is no deadline. Each
 * room-type preview is nullable on its own, while totalCount sums all room types.
 */
data class NewComplexUi(
    override val name: String?,
    val currencySymbol: String?,
    override val photosUrls: List<ObjectImage>,
    override val address: String,
    override val description: String?,
    override val studioFlats: FlatsByRoomsPreviewUi?,
    override val oneRoomFlats: FlatsByRoomsPreviewUi?,
    override val twoRoomsFlats: FlatsByRoomsPreviewUi?,
    override val threeRoomsFlats: FlatsByRoomsPreviewUi?,
    override val fourRoomsFlats: FlatsByRoomsPreviewUi?,
    override val builder: String?,
    override val builderId: Long?,
    override val cityId: Long,
    override val shareLink: String?,
    val metroStations: List<EstateMetroStation>?,
    override val totalCount: Int,
    val videoUrls: List<String>,
    override val newComplexActionsCount: Int?,
    override val isShowProjectDeclaration: Boolean,
    val isEscrow: Boolean,
    override val newComplexCharacteristics: List<FeatureCardElement>?,
    val scheme: String?,
    val markers: List<NewHouseLand>,
    val isApartments: Boolean,
    val id: Long,
    val hasConstructionProgressPhotos: Boolean,
    val minPrice: String,
    val deadline: Pair<String, String>?,
    val specialists: List<SpecialistPreviewUi>,
    val officePhone: String?
) : BaseNewComplexUi()

/**
 * Requires a non-null cityId and throws NewComplexWithoutCityException otherwise, so callers must
 * handle that case. Nullable Boolean flags default to false. isShowProjectDeclaration depends only
 * on whether projectDeclarations is non-empty. For example, studio 3, one-room null and two-room
 * 5, with the rest null, give totalCount 8.
 */
fun NewComplex.toUi(
    resourceManager: ResourceManager,
    phoneNumberFormatter: PhoneNumberFormatter,
    countryCode: String,
    projectDeclarations: List<ProjectDeclaration>
): NewComplexUi {
    /**
     * The symbol falls back to String.empty(). The same value is stored in currencySymbol and
     * passed to all five room previews, so their prices share one symbol.
     */
    val priceCurrencySymbol = currencySymbol ?: String.empty()

    // totalCount counts a null room count as zero.
    // videoDistrict is appended only when non-blank. Characteristic ids are their list positions.
    return NewComplexUi(
        id = id,
        name = name?.fromHtml()?.toString() ?: String.empty(),
        currencySymbol = priceCurrencySymbol,
        photosUrls = getAllObjectPhotos(),
        address = getAddress().fromHtml().toString(),
        description = description,
        studioFlats = getStudioFlatsView(priceCurrencySymbol),
        oneRoomFlats = getOneRoomFlatsView(priceCurrencySymbol),
        twoRoomsFlats = getTwoRoomsFlatsView(priceCurrencySymbol),
        threeRoomsFlats = getThreeRoomsFlatsView(priceCurrencySymbol),
        fourRoomsFlats = getFourRoomsFlatsView(priceCurrencySymbol),
        specialists = specialists.map {
            // Each specialist preview formats its phone with the given formatter and country code.
            it.toPreviewUI(phoneNumberFormatter, countryCode)
        },
        builder = builder,
        builderId = builderId,
        cityId = cityId ?: throw NewComplexWithoutCityException,
        shareLink = link,
        metroStations = metroStations,
        deadline = getDeadline(resourceManager)?.let { resourceManager.getString(R.string.shared_deadline_simple) to it },
        totalCount = studioFlatsCount.orZero()
                + oneRoomFlatsCount.orZero()
                + twoRoomsFlatsCount.orZero()
                + threeRoomsFlatsCount.orZero()
                + fourRoomsFlatsCount.orZero(),
        videoUrls = (videoUrls + videoDistrict.takeIf { it?.isNotBlank() == true }).filterNotNull(),
        newComplexActionsCount = newComplexActionsCount,
        isShowProjectDeclaration = projectDeclarations.isNotEmpty(),
        minPrice = getFormattedMinPrice(resourceManager),
        officePhone = officePhone,
        hasConstructionProgressPhotos = hasConstructionProgressPhotos ?: false,
        newComplexCharacteristics = characteristics?.mapIndexed { index, characteristic ->
            FeatureCardElement(
                id = index,
                photoUrl = characteristic.imageUrl?.forSize(VeltarioImage.Size.W640H480),
                text = characteristic.characteristic,
            )
        },
        isEscrow = isEscrow ?: false,
        isApartments = isApartment ?: false,
        scheme = scheme,
        markers = schemeCoord.orEmpty().map {
            // One marker is built per scheme coordinate. It keeps the coordinate's id and center
            // point and is tagged with the complex's city and scheme. A null schemeCoord yields an
            // empty marker list.
            NewHouseLand(
                it.id,
                null,
                1,
                cityId = cityId,
                scheme = scheme,
                centerPoint = it.centerPoint,
            )
        }
    )
}
