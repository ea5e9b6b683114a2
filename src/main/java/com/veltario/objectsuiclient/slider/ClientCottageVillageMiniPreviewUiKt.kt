/*
 * Converts a CottageVillage into a ClientCottageVillageMiniPreviewUi for the slider, formatting
 * the minimum price in the given currency and building the description from the selected estate
 * types.
 */
package com.veltario.objectsuiclient.slider

import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.getAddress
import com.core.models.data.cottagevillage.getCottageAreasWithTypes
import com.core.models.data.cottagevillage.getFormattedMinPrice
import com.core.models.data.currency.Currency
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager

/**
 * photoOrScheme becomes the photo. estateClass and isFavorite are not passed, so they keep their
 * defaults, COTTAGE_VILLAGE and false.
 */
fun CottageVillage.toMiniPreviewUi(
    resourceManager: ResourceManager,
    currency: Currency,
    selectedTypes: List<EstateType>,
) = ClientCottageVillageMiniPreviewUi(
    id = id,
    photo = photoOrScheme,
    price = getFormattedMinPrice(resourceManager, currency),
    address = getAddress(resourceManager),
    description = getCottageAreasWithTypes(resourceManager, selectedTypes),
    name = name,
    cottageAreasCount = cottageAreasCount,
    isViewed = isViewed
)
