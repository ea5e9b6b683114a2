package com.core.models.data.flat

import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.string.empty
import com.core.stuffs.string.fromAPItoBoolean
import com.veltario.glide.VeltarioImage

/**
 * Throws when price is not integer text, when a present priceDiscount is not integer text, or when
 * floors is not an integer after trimming. Floor falls back to floors only when floor itself fails
 * to parse.
 */
fun NewHouseFlatResponse.toDomain(): NewHouseFlat {
    // pricePerSquareMeter is price per unit of square: 5000000 / 50 gives 100000. isPercentCommission is
    // true unless is_percent() returns "0", even with no commission.
    return NewHouseFlat(
        id = flatId.toLongOrNull() ?: 0,
        newHouseId = newHouseId.ifEmpty { "0" },
        entranceNumber = section?.toIntOrNull() ?: 0,
        floor = floor.toIntOrNull() ?: floors.trim().toInt(),
        floors = floors.trim().toInt(),
        0,
        price = price.toLong(),
        status = EstateStatus[status],
        hasDiscount = hasDiscount == "1",
        priceDiscount = priceDiscount?.toLong() ?: 0,
        rooms = rooms.orEmpty(),
        isStudio = isStudio == "1",
        square = square.toFloatOrNull()?.takeIf { it != 0.0f },
        commission = commission?.commission,
        isPercentCommission = (commission?.is_percent() != "0"),
        pricePerSquareMeter = (price.toFloat() / square.toFloat()).toLong(),
        layout = (if (secondary == "1") getLayoutShareholder() else layout).buildCorrectUrl(),
        shareHolder = secondary == "1",
        fromContractor = fromContractor == "1",
        ceilingHeight = ceilingHeight?.toFloatOrNull()?.toString() ?: "—",
        decoration = decoration,
        window = materialWindow,
        isWanted = isWanted,
        link = link,
        isFavorite = (isFavorite == true),
        isCompared = (isCompared == true),
        newcomplexName = newcomplexName.orEmpty(),
        address = getAddress(),
        currencySymbol = currencySymbol.orEmpty(),
        cityId = cityId,
        sectionName = sectionName,
        virtualLayoutUrl = virtualLayoutUrl,
        newcomplexId = newcomplexId?.toLongOrNull(),
        flatLink = flatLink,
        specialist = specialist?.toDomain(),
        flatNumber = flatNumber,
        isActive = isActive?.fromAPItoBoolean() ?: true,
        floorPlan = floorPlan?.plan?.url?.let { VeltarioImage.createFrom(it) },
        deadlineYear = deadlineYear?.toIntOrNull(),
        deadlineQuarter = deadlineQuarter?.toIntOrNull(),
        linkViewFromWindows = linkViewFromWindows,
        useInRies = useInRies == "1",
        showOnSite = showOnSite == "1",
        isApartments = isApartments == "1"
    )
}

/**
 * Picks the first non-null file name among the layouts2d entries that belong to this flat. It
 * returns empty text when none match or the list is absent.
 */
fun NewHouseFlatResponse.getLayoutShareholder(): String {
    return layouts2d?.filter { it.objectId == flatId }
        ?.mapNotNull { it.fileName }
        ?.takeIf { it.isNotEmpty() }
        ?.first()
        ?: String.empty()
}

/**
 * A bare file name gets the "layout" path, while null or a value already containing "/" gets none,
 * and the image is requested at the W640H480 size. Empty text from getLayoutShareholder takes the
 * "layout" branch.
 */
private fun String?.buildCorrectUrl(): String? {
    val section = when {
        this == null -> null
        "/" in this -> null
        else -> "layout"
    }
    return VeltarioImage.create(this, path = section.orEmpty()).forSize(VeltarioImage.Size.W640H480)
}

/**
 * City comes first, then district, street and house when present, joined by ", " as in "City,
 * District, Street, 5".
 */
private fun NewHouseFlatResponse.getAddress(): String {
    return buildList {
        add(city)
        district?.let { add(it) }
        street?.let { add(it) }
        house?.let { add(it) }
    }.joinToString(", ")
}
