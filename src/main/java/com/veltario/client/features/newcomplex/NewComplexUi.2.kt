package com.veltario.client.features.newcomplex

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
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.interactivegp.provider.NewHouseLand

/**
 * Maps the complex to its UI model and throws NewComplexWithoutCityException when cityId is null.
 * projectDeclarations is only checked for emptiness.
 */
fun NewComplex.toUi(
    resourceManager: ResourceManager,
    phoneNumberFormatter: PhoneNumberFormatter,
    countryCode: String,
    projectDeclarations: List<ProjectDeclaration>
): NewComplexUi {
    // A null currency becomes an empty string, so the price field and every room-type view get the
    // same non-null symbol.
    val priceCurrencySymbol = currencySymbol ?: String.empty()

    // isFavorite always starts false here. flatsCount counts a null room count as zero.
    // videoDistrict is appended only when non-blank. Characteristic ids are their list positions.
    return NewComplexUi(
        id = id,
        name = name?.fromHtml().toString(),
        priceCurrencySymbol = priceCurrencySymbol,
        photos = getAllObjectPhotos(),
        addressTitle = getAddress().fromHtml().toString(),
        description = description,
        studioFlatUi = getStudioFlatsView(priceCurrencySymbol),
        oneRoomFlatUi = getOneRoomFlatsView(priceCurrencySymbol),
        twoRoomFlatUi = getTwoRoomsFlatsView(priceCurrencySymbol),
        threeRoomFlatUi = getThreeRoomsFlatsView(priceCurrencySymbol),
        fourPlusFlatUi = getFourRoomsFlatsView(priceCurrencySymbol),
        specialists = specialists.map {
            // Every specialist's phone is formatted with the same country code.
            it.toPreviewUI(phoneNumberFormatter, countryCode)
        },
        builder = builder,
        builderId = builderId,
        cityId = cityId ?: throw NewComplexWithoutCityException,
        url = link,
        metroStations = metroStations,
        deadLineUi = getDeadline(resourceManager)?.let { resourceManager.getString(R.string.shared_deadline_simple) to it },
        flatsCount = studioFlatsCount.orZero()
                + oneRoomFlatsCount.orZero()
                + twoRoomsFlatsCount.orZero()
                + threeRoomsFlatsCount.orZero()
                + fourRoomsFlatsCount.orZero(),
        videoUrls = (videoUrls + videoDistrict.takeIf { it?.isNotBlank() == true }).filterNotNull(),
        newComplexActionsCount = newComplexActionsCount,
        hasProjectDeclarations = projectDeclarations.isNotEmpty(),
        isFavorite = false,
        minPriceUi = getFormattedMinPrice(resourceManager),
        objectPhone = officePhone,
        hasConstructionProgressPhotos = hasConstructionProgressPhotos ?: false,
        characteristics = characteristics?.mapIndexed { index, characteristic ->
            FeatureCardElement(
                id = index,
                imageUrl = characteristic.imageUrl?.forSize(VeltarioImage.Size.W640H480),
                description = characteristic.characteristic,
            )
        },
        isEscrow = isEscrow ?: false,
        scheme = scheme,
        plots = schemeCoord.orEmpty().map {
            // Each scheme coordinate becomes one plot on this complex's scheme and city. A null
            // schemeCoord gives no plots.
            NewHouseLand(
                it.id,
                null,
                1,
                cityId = cityId,
                scheme = scheme,
                itemCoordinatesTemp = it.centerPoint,
            )
        }
    )
}
