/*
 * Builds a CottageVillagePreviewUi from a CottageVillage. Price, address and description are
 * formatted through ResourceManager helpers, and the price also uses the given currency.
 */
@file:JvmName("CottageVillagePreviewUiKt")

package com.veltario.objectsuiclient

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.getAddress
import com.core.models.data.cottagevillage.getCottageAreasWithTypes
import com.core.models.data.cottagevillage.getFormattedMinPrice
import com.core.models.data.currency.Currency
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager

/**
 * photos is filled from photosOrScheme, but usePhotoOptions tests the village's own photos list,
 * so the two can disagree. estateClass, isFavorite, isObjectCompare and hasNote are not passed and
 * keep their defaults.
 */
fun CottageVillage.toPreviewUi(
    resourceManager: ResourceManager,
    currency: Currency,
    selectedTypes: List<EstateType>,
) = CottageVillagePreviewUi(
    id = id,
    price = getFormattedMinPrice(resourceManager, currency),
    name = name,
    address = getAddress(resourceManager),
    cottageAreasCount = cottageAreasCount,
    photos = photosOrScheme,
    description = getCottageAreasWithTypes(resourceManager, selectedTypes),
    isViewed = isViewed,
    usePhotoOptions = photos.isNotEmpty(),
    cityId = cityId
)
