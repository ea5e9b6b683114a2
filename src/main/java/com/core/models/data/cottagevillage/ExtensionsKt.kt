/*
 * Extension functions that turn a CottageVillage's raw fields into display text through
 * ResourceManager string resources. The address, price and area helpers format the village's own
 * fields. The three build*Field helpers take the same list of CottageVillageParam, look up each of
 * the village's ids by param id, drop ids with no match, and wrap each name in the
 * shared_characteristic pattern. Neither function depends on another, so they can be called in any
 * order.
 */
package com.core.models.data.cottagevillage

import com.core.models.R
import com.core.models.data.cottagevillage.param.CottageVillageParam
import com.core.models.data.currency.Currency
import com.core.models.data.currency.getFormattedPrice
import com.core.models.data.currency.getMinPricePattern
import com.core.models.mnemonics.estate.CottageVillageCategory
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.lowCase

fun CottageVillage.getAddress(
    resourceManager: ResourceManager
): String {
    // With both trakt and distance, they are combined through shared_two_item. A missing distance
    // leaves the trakt name alone, and a missing trakt gives null.
    val fullTraktName = traktName?.let { traktName ->
        distanceToCenter?.let { distance ->
            resourceManager.getString(
                R.string.shared_two_item,
                traktName,
                resourceManager.getString(R.string.objects_cottages_distance_to_center, distance)
            )
        } ?: this.traktName
    }

    val names = listOf(fullTraktName, districtName)

    // Null parts are dropped and the rest joined with ", ", so trakt "A" with district "B" gives
    // "A, B", and two nulls give an empty string.
    return names.filterNotNull().joinToString()
}

fun CottageVillage.getFormattedMinPrice(
    resourceManager: ResourceManager,
    currency: Currency
) : String {
    // The currency picks the pattern, which is then filled with the formatted price and the
    // symbol, or an empty string if the currency has no symbol.
    val stringRes = currency.getMinPricePattern()

    return resourceManager.getString(
        stringRes,
        currency.getFormattedPrice(price),
        currency.symbol ?: String.empty()
    )
}

fun CottageVillage.getCottageAreasWithTypes(
    resourceManager: ResourceManager,
    selectedTypes: List<EstateType>
): String {
    // Both bounds are required; if either is null the area part stays empty.
    val area = if (minLandArea != null && maxLandArea != null) {
        resourceManager.getString(
            R.string.shared_object_land_area,
            minLandArea,
            maxLandArea
        )
    } else {
        String.empty()
    }

    val typesString = selectedTypes
        .joinToString { resourceManager.getString(it.stringRes).lowCase() }

    // Both parts give "area, types". An empty area gives just the types, which may also be empty.
    // Otherwise the area stands alone.
    return when {
        area.isNotEmpty() && selectedTypes.isNotEmpty() -> listOf(area, typesString).joinToString()
        area.isEmpty() -> if (typesString.isNotEmpty()) typesString else String.empty()
        else -> area
    }
}

fun CottageVillage.getCharacteristics(
    resourceManager: ResourceManager
): List<Pair<String, String>> {
    val characteristics = mutableListOf<Pair<String, String>>()

    // Pairs are label to value. The category comes first and is added only when it is non-null.
    category?.let {
        characteristics.add(
            resourceManager
                .getString(R.string.objects_cottage_village_characteristics_category) to
                resourceManager.getString(CottageVillageCategory[it].stringRes)
        )
    }

    // A blank land usage value is left out rather than shown empty.
    if (landType.isNotEmpty()) {
        characteristics.add(
            resourceManager
                .getString(R.string.objects_cottage_village_characteristics_allowed_usage) to
                landType
        )
    }

    return characteristics
}

fun CottageVillage.buildCharacteristicField(
    params: List<CottageVillageParam>,
    resourceManager: ResourceManager
): String {
    val roadName = roadName?.let { resourceManager.getString(R.string.objects_cottage_village_road, it.lowCase()) }
    var characteristicField = roadName ?: String.empty()

    if (!characteristicIds.isNullOrEmpty()) {
        // Names are joined with spaces in the order of characteristicIds. The road text is
        // appended last after one space, replacing the plain road value.
        val characteristicNames = characteristicIds
            .mapNotNull { characteristicId ->
                params.firstOrNull { param -> param.id == characteristicId }
            }.joinToString(" ", postfix = " $characteristicField"){ param ->
                resourceManager.getString(R.string.shared_characteristic, param.name.lowCase())
            }

        characteristicField = characteristicNames
    }

    return characteristicField
}

fun CottageVillage.buildInfrastructureField(
    params: List<CottageVillageParam>,
    resourceManager: ResourceManager
): String {
    // A null or empty id list returns an empty string without scanning params.
    if (infrastructureIds.isNullOrEmpty()) return String.empty()

    // Each id is looked up with a linear scan. Unknown ids are skipped, and repeated ids repeat
    // the name.
    return infrastructureIds
        .mapNotNull { id ->
            params.firstOrNull { param -> param.id == id }
        }.joinToString(" "){ param ->
            resourceManager.getString(R.string.shared_characteristic, param.name.lowCase())
        }
}

fun CottageVillage.buildCommunicationsField(
    params: List<CottageVillageParam>,
    resourceManager: ResourceManager
): String {
    // Follows the same lookup and joining as the infrastructure field, applied to
    // communicationIds.
    if (communicationIds.isNullOrEmpty()) return String.empty()

    return communicationIds
        .mapNotNull { id ->
            params.firstOrNull { param -> param.id == id }
        }.joinToString(" "){ param ->
            resourceManager.getString(R.string.shared_characteristic, param.name.lowCase())
        }
}
