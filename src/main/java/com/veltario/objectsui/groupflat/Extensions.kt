/*
 * Maps new-house flat models into UI models: a detailed card for one flat, a merged card for a
 * selection of flats, a compact preview, and an ordered label-to-value table built from a detailed
 * card. Every price goes through the currency found by the flat's numeric cityId and a price
 * pattern string. A flat's current price is its discount price when hasDiscount is set, and an old
 * price appears only when it is discounted and its full price is non-zero. The list mapper keeps
 * only the selected ids, uses the first match for single-valued fields, and aggregates minimum
 * prices and floor intervals across the matches.
 */
package com.veltario.objectsui.groupflat

import android.content.res.Resources
import com.core.models.data.currency.getFormattedPrice
import com.core.models.data.currency.getMinPricePattern
import com.core.models.data.currency.getPricePattern
import com.core.models.data.estate.ObjectImage
import com.core.models.data.estate.ObjectImageType
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.HelpersFlatField
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.newhouses.FullNewHouse
import com.core.models.data.nhflat.NewHouseFlatPreviewUi
import com.core.models.data.specialist.toEstateSpecialistUi
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.Repairs
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.numbers.formatAsIntOrFloat
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.fromHtml
import com.veltario.glide.VeltarioImage
import com.veltario.objectsui.R
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import java.text.NumberFormat

/**
 * Трансформация NewHouseFlat в UI модель
 */
fun NewHouseFlat.toUi(
    id: Long,
    resourceManager: ResourceManager,
    phoneNumberFormatter: PhoneNumberFormatter,
    cityInteractor: CityInteractor,
    currencyInteractor: CurrencyInteractor,
    enableProject: Boolean,
    house: FullNewHouse?
): DetailedFlatsUi {
    // Converts a decoration code into its localized name through Repairs.get; a null code yields
    // null so the field stays empty.
    fun getDecorationType(decoration: String?) =
        decoration?.let { resourceManager.getString(Repairs.get(it).stringRes) }

    // cityId is a string, so a null or non-numeric value gives a null currency; getPricePattern
    // and getFormattedPrice are still called on it, because they take a nullable receiver.
    val currency = cityId?.toLongOrNull()?.let { currencyInteractor.getByCityId(it) }
    // Example: hasDiscount true, price 5000000, priceDiscount 4500000 gives 4500000 here and
    // 5000000 as oldPrice; with hasDiscount false the price is shown and oldPrice is null.
    val actualPrice = getCurrentPrice()
    val oldPrice = getOldPrice()
    // The country code is used only to format the specialist's phone number.
    val countryCode = cityInteractor.getCountryCodeByCityId(cityId?.toLongOrNull())

    // link prefers a non-blank flatLink over the general link. needAFContacts is true only when
    // the flat is neither from a contractor nor a shareholder. Commission is built only when
    // enableProject is false and the text parses to a non-negative Int: the percent flag gives a
    // percent string, 0 gives the "free" string, and any other value is grouped by NumberFormat
    // for the default locale and followed by the currency symbol.
    return DetailedFlatsUi(
        id = id,
        description = getDescription(resourceManager)?.fromHtml()?.toString(),
        price = resourceManager.getString(
            currency.getPricePattern(),
            currency.getFormattedPrice(actualPrice),
            currencySymbol
        ),
        status = status,
        statusName = when (status) {
            // Only sold, on-deposit and rent statuses get a label; every other status leaves
            // statusName null.
            EstateStatus.SOLD -> R.string.shared_sold
            EstateStatus.ON_DEPOSIT -> R.string.shared_status_on_deposit
            EstateStatus.RENT, EstateStatus.RENT_AGENCY -> R.string.estate_status_label_rent
            else -> null
        }?.let { resourceManager.getString(it) },
        oldPrice = oldPrice?.let {
            // The old price uses the same pattern and symbol as the current price, so both read
            // alike on the card.
            resourceManager.getString(
                currency.getPricePattern(),
                currency.getFormattedPrice(it),
                currencySymbol
            )
        },
        rooms = rooms.toInt(),
        floor = floor.toString(),
        floors = floors.toString(),
        square = square?.toString(),
        ceilingHeight = ceilingHeight,
        layout = layout,
        pricePerSquareMeter = resourceManager.getString(
            R.string.shared_two_item,
            HelpersFlatField.tranformPriceToCorrectFormat(pricePerSquareMeter.toString()),
            currencySymbol
        ),
        soldDate = soldDate,
        soldPricePerSquareMeter = soldPrice?.let { price ->
            square?.let { square ->
                resourceManager.getString(
                    R.string.shared_two_item,
                    HelpersFlatField.tranformPriceToCorrectFormat((price.toLong() / square).toString()),
                    currencySymbol
                )
            }
        },
        newhouseId = newHouseId.toLong(),
        decoration = getDecorationType(decoration),
        windows = window,
        link = if (flatLink.isNullOrBlank()) link else flatLink,
        isFavourites = isFavorite,
        isCompared = isCompared,
        newHouseName = newcomplexName,
        newHouseId = newcomplexId,
        address = address,
        cityId = cityId,
        isShareHolder = shareHolder,
        isFromContractor = fromContractor,
        specialist = specialist?.toEstateSpecialistUi(phoneNumberFormatter, countryCode),
        virtualLayoutUrl = virtualLayoutUrl,
        isActive = isActive,
        flatNumber = flatNumber,
        floorPlan = floorPlan,
        newHouseInfo = house?.newHouseName,
        deadline = house?.getDeadline(resourceManager),
        entrance = entranceNumber,
        wall = house?.wallName,
        flatLink = flatLink,
        linkViewFromWindows = linkViewFromWindows,
        isStudio = isStudio,
        needAFContacts = !fromContractor && !shareHolder,
        useInRies = useInRies && !shareHolder,
        enableToProjectBtn = showOnSite && !shareHolder,
        commission = if (!enableProject) commission?.toIntOrNull()?.takeIf { it >= 0 }
            ?.let { commission ->
                if (isPercentCommission == true) resourceManager.getString(R.string.shared_percent_simple, commission)
                else if (commission == 0) resourceManager.getString(R.string.shared_free)
                else resourceManager.getString(
                    R.string.shared_two_item, NumberFormat.getInstance().format(commission).toString(),
                    currencySymbol
                )
            } else null,
        isApartment = isApartments
    )
}

/**
 * Трансформация списка NewHouseFlat в UI модель
 */
fun List<NewHouseFlat>.toUi(
    listId: ArrayList<Long>,
    resourceManager: ResourceManager,
    phoneNumberFormatter: PhoneNumberFormatter,
    cityInteractor: CityInteractor,
    currencyInteractor: CurrencyInteractor,
    enableProject: Boolean,
    house: FullNewHouse? = null
): DetailedFlatsUi {
    // Same decoration lookup as in the single-flat mapper; it returns null when the code is null.
    fun getDecorationType(decoration: String?) =
        decoration?.let { resourceManager.getString(Repairs.get(it).stringRes) }

    // Keeps the receiver's order, not listId's order. If no id matches, an empty DetailedFlatsUi
    // is returned before any price or currency lookup.
    val list = this.filter { listId.contains((it.id)) }
    if (list.isEmpty()) return DetailedFlatsUi()

    // The first matching flat supplies the id, currency, rooms, links and every other
    // single-valued field of the merged card.
    val flat = list.first()
    // Filters the whole receiver, not only the selection, so the fallback floor count can come
    // from any flat of the same complex.
    val complexFlats = filter { it.newcomplexId == flat.newcomplexId }

    val currency = flat.cityId?.toLongOrNull()?.let { currencyInteractor.getByCityId(it) }
    val floors = ArrayList<Int>()
    val all = ArrayList<Int>()
    // The minimums start from the first flat. The loop visits that flat again, which leaves these
    // values unchanged.
    var minCompositeDiscountPrice = flat.getCurrentPrice()
    // Kept only for the single-flat card; a merged card never shows an old price.
    var originalPrice = if (flat.hasDiscount && flat.price != 0L) flat.price else null
    var minValueForSquareMeter = flat.pricePerSquareMeter
    // The merged card is marked favourite only when exactly one id was requested and that flat is
    // a favourite. This counts listId, not the matched flats.
    val isSharedFlatsFavourites = listId.size == 1 && flat.isFavorite
    val countryCode = cityInteractor.getCountryCodeByCityId(flat.cityId?.toLongOrNull())

    list.forEach {
        with(it) {
            // Each flat's own discount flag decides whether its priceDiscount or price is
            // compared.
            val actualPrice = getCurrentPrice()
            // Compares each flat's current price. Example: 4500000 (discounted), 4800000 and
            // 5000000 give a minimum of 4500000.
            if (actualPrice < minCompositeDiscountPrice) {
                minCompositeDiscountPrice = actualPrice
            }

            // Tracked separately from the total price, so the cheapest per-metre flat may differ
            // from the cheapest flat overall.
            if (pricePerSquareMeter < minValueForSquareMeter) {
                minValueForSquareMeter = it.pricePerSquareMeter
            }

            // Collects every selected floor so that buildCorrectIntervals can compress them into
            // one display string.
            floors.add(it.floor)

            // если этажность не указана, берём максимальный этаж среди квартир комплекса
            ((it.floors.takeIf { count -> count > 0 } ?: complexFlats.maxByOrNull { it.floor }?.floor)
                ?.let(all::add))
        }
    }

    // These checks decide the price wording. Two flats at 5000000 with no discount give
    // allClearPrice true and the plain pattern; flats at 5000000 and 6000000 fail both checks and
    // get the minimum-price pattern.
    val allClearPrice = list.all { it.price == minCompositeDiscountPrice }
    val allDiscountsEqual = list.all { it.priceDiscount == minCompositeDiscountPrice }

    // With several ids the description is a plural phrase whose count is wrapped in the
    // accent-colour string; with one id it is the flat's own description. Both are later passed
    // through fromHtml.
    val description = if (listId.size > 1) resourceManager.getQuantityString(
        R.plurals.plural_x_flats, listId.size,
        resourceManager.getString(
            R.string.system_font_color_accent_wrapper,
            listId.size.toString()
        )
    ) else flat.getDescription(resourceManager)

    // A status label only makes sense for a single flat, so a merged card gets none.
    val statusName = if (listId.size > 1) null else when (flat.status) {
        EstateStatus.SOLD -> R.string.shared_sold
        EstateStatus.ON_DEPOSIT -> R.string.shared_status_on_deposit
        EstateStatus.RENT, EstateStatus.RENT_AGENCY -> R.string.estate_status_label_rent
        else -> null
    }?.let { resourceManager.getString(it) }

    // Several ids: the lowest current price, shown with the plain pattern when all prices match
    // and with the minimum-price pattern otherwise.
    val priceString = if (listId.size > 1) {
        val pattern = if (allClearPrice || allDiscountsEqual)
            currency.getPricePattern()
        else
            currency.getMinPricePattern()
        val priceWithCurrency =
            currency.getFormattedPrice(minCompositeDiscountPrice)
        resourceManager.getString(
            pattern,
            priceWithCurrency,
            flat.currencySymbol
        )
    } else {
        // A single id takes the same path as the single-flat mapper: the current price with the
        // plain pattern.
        resourceManager.getString(
            currency.getPricePattern(),
            currency.getFormattedPrice(minCompositeDiscountPrice),
            flat.currencySymbol
        )
    }

    // floor and floors hold interval strings, and floors becomes null when no flat had a floor
    // count. Unlike the single-flat mapper, enableToProjectBtn here also requires the flat not to
    // be from a contractor. The link comes from getLink, which for several flats ignores flatLink.
    return DetailedFlatsUi(
        id = flat.id,
        description = description?.fromHtml()?.toString(),
        price = priceString,
        status = flat.status,
        statusName = statusName,
        rooms = flat.rooms.toInt(),
        floor = HelpersFlatField.buildCorrectIntervals(floors),
        floors = if (all.isNotEmpty()) HelpersFlatField.buildCorrectIntervals(all) else null,
        square = flat.square?.toString(),
        ceilingHeight = flat.ceilingHeight,
        layout = flat.layout,
        oldPrice = if (listId.size > 1) null else originalPrice?.let {
            // Reached only for a single id, with the representative flat's full price when it is
            // discounted and non-zero.
            resourceManager.getString(
                currency.getPricePattern(),
                currency.getFormattedPrice(it),
                flat.currencySymbol
            )
        },
        pricePerSquareMeter = resourceManager.getString(
            if (listId.size > 1) R.string.objects_min_price_range else R.string.shared_two_item,
            HelpersFlatField.tranformPriceToCorrectFormat(minValueForSquareMeter.toString()),
            flat.currencySymbol
        ),
        soldPricePerSquareMeter = if (listId.size > 1) null else flat.soldPrice?.let { price ->
            flat.square?.let { square ->
                resourceManager.getString(
                    R.string.shared_two_item,
                    HelpersFlatField.tranformPriceToCorrectFormat((price.toLong() / square).toString()),
                    flat.currencySymbol
                )
            }
        },
        newhouseId = flat.newHouseId.toLong(),
        decoration = getDecorationType(flat.decoration),
        windows = flat.window,
        soldDate = flat.soldDate,
        link = list.getLink(),
        isFavourites = isSharedFlatsFavourites,
        isActive = flat.isActive,
        isCompared = flat.isCompared,
        newHouseName = flat.newcomplexName,
        newHouseId = flat.newcomplexId,
        address = flat.address,
        cityId = flat.cityId,
        isShareHolder = flat.shareHolder,
        isFromContractor = flat.fromContractor,
        specialist = flat.specialist?.toEstateSpecialistUi(phoneNumberFormatter, countryCode),
        virtualLayoutUrl = flat.virtualLayoutUrl,
        floorPlan = flat.floorPlan,
        newHouseInfo = house?.newHouseName,
        deadline = house?.getDeadline(resourceManager),
        entrance = flat.entranceNumber,
        wall = house?.wallName,
        flatLink = flat.flatLink,
        linkViewFromWindows = flat.linkViewFromWindows,
        isStudio = flat.isStudio,
        needAFContacts = !flat.fromContractor && !flat.shareHolder,
        enableToProjectBtn = flat.showOnSite && !flat.fromContractor && !flat.shareHolder,
        flatNumber = flat.flatNumber,
        commission = if (!enableProject) flat.commission?.toIntOrNull()?.takeIf { it >= 0 }
            ?.let { commission ->
                if (flat.isPercentCommission == true) resourceManager.getString(R.string.shared_percent_simple, commission)
                else if (commission == 0) resourceManager.getString(R.string.shared_free)
                else resourceManager.getString(
                    R.string.shared_two_item, NumberFormat.getInstance().format(commission).toString(),
                    flat.currencySymbol
                )
            } else null,
        isApartment = flat.isApartments
    )
}

/**
 * Builds the compact preview with the same current and old price rules as the detailed card. A
 * missing description becomes an empty string, and a missing or non-numeric cityId becomes 0.
 */
fun NewHouseFlat.toPreviewUi(
    resourceManager: ResourceManager,
    currencyInteractor: CurrencyInteractor
): NewHouseFlatPreviewUi {
    val currency = cityId?.toLongOrNull()?.let { currencyInteractor.getByCityId(it) }
    val actualPrice = getCurrentPrice()
    val oldPrice = getOldPrice()

    return NewHouseFlatPreviewUi(
        id = id,
        price = resourceManager.getString(
            currency.getPricePattern(),
            currency.getFormattedPrice(actualPrice),
            currencySymbol
        ),
        photos = getObjectImages(),
        address = address,
        description = getDescription(resourceManager) ?: String.empty(),
        cityId = cityId?.toLongOrNull() ?: 0L,
        oldPrice = oldPrice?.let {
            resourceManager.getString(
                currency.getPricePattern(),
                currency.getFormattedPrice(it),
                currencySymbol
            )
        },
        status = status,
        specialistPhone = specialist?.phone,
        virtualLayoutUrl = virtualLayoutUrl,
        isSecondary = shareHolder,
        isFavorite = isFavorite,
        estateClass = classType,
        isObjectCompare = isCompared
    )
}

/**
 * Returns null when square is unknown, so callers show no description. The studio string leaves
 * out the room count. The floor is rendered as "floor/floors", for example floor 3 of 9 gives
 * "3/9".
 */
private fun NewHouseFlat.getDescription(resourceManager: ResourceManager): String? {
    val square = square?.toFloat() ?: return null
    return if (!isStudio) resourceManager.getString(
        R.string.flat_description,
        rooms,
        square,
        "$floor/$floors",
        pricePerSquareMeter.toString(),
        currencySymbol
    ) else
        resourceManager.getString(
            R.string.flat_description_studio,
            square,
            "$floor/$floors",
            pricePerSquareMeter.toString(),
            currencySymbol
        )
}

/**
 * A LinkedHashMap keeps the rows in the order they are put. Keys are localized labels, so two
 * labels with the same text would keep only the later value.
 */
fun DetailedFlatsUi.getCharacteristics(resources: Resources): Map<String, String> =
    LinkedHashMap<String, String>().apply {
        if (isApartment) {
            put(
                resources.getString(R.string.shared_object_type),
                resources.getString(R.string.shared_apartments)
            )
        }

        // The rooms row is always present; for a studio it shows the capitalized studio word
        // instead of a number.
        put(
            resources.getString(R.string.objects_rooms),
            if (!isStudio) rooms.toString() else
                resources.getString(R.string.shared_studio).capitalize()
        )
        // A square that does not parse as Float leaves this row out. formatAsIntOrFloat decides
        // how the number is printed.
        square?.toFloatOrNull()?.let {
            put(
                resources.getString(R.string.shared_square_heading),
                resources.getString(
                    R.string.shared_square,
                    it.formatAsIntOrFloat
                )
            )
        }
        ceilingHeight?.toFloatOrNull()?.let {
            put(
                resources.getString(R.string.objects_estate_ceiling_height),
                resources.getString(
                    R.string.shared_size,
                    it.formatAsIntOrFloat
                )
            )
        }
        // Shown only when the flat number parses to a positive Int. "12A" fails to parse, orZero
        // turns it into 0, and the row is omitted.
        if (flatNumber?.toIntOrNull().orZero() > 0) put(
            resources.getString(R.string.shared_flat_number),
            flatNumber ?: ""
        )

        // For a merged card, floor and floors are the interval strings built by the list mapper.
        put(
            resources.getString(R.string.shared_floor_simple),
            "${floor}/${floors}"
        )
        decoration?.let {
            put(
                resources.getString(R.string.shared_repair),
                it
            )
        }
        windows?.let {
            put(
                resources.getString(R.string.objects_estate_windows),
                it
            )
        }
        // pricePerSquareMeter is already formatted with its currency symbol by the mappers.
        put(
            resources.getString(R.string.shared_price_per_meter),
            pricePerSquareMeter.toString()
        )
        newHouseName?.let {
            put(
                resources.getString(R.string.shared_house_simple),
                it
            )
        }
        // An entrance of 0 is treated as not set and is left out.
        entrance?.toInt()?.takeIf { it != 0 }?.let {
            put(
                resources.getString(R.string.flat_entrance),
                it.toString()
            )
        }
        wall?.let {
            put(
                resources.getString(R.string.shared_wall_material),
                it
            )
        }
        deadline?.let {
            put(
                resources.getString(R.string.shared_deadline_simple),
                it
            )
        }
        // The sold date is reformatted with convertBySDF using the pattern "d MMM yyyy г.".
        soldDate?.let {
            put(
                resources.getString(R.string.shared_sold_date),
                convertBySDF(it, "d MMM yyyy г.")
            )
        }
        soldPricePerSquareMeter?.let {
            put(
                resources.getString(R.string.shared_sold_price),
                it
            )
        }
    }

/**
 * first() throws NoSuchElementException on an empty list. The list mapper only calls this after
 * its empty check. A non-blank flatLink is used only when there is exactly one flat.
 */
fun List<NewHouseFlat>.getLink(): String? {
    val flat = first()
    return if (size > 1 || flat.flatLink.isNullOrBlank()) flat.link else flat.flatLink
}

/**
 * Picks the price a buyer currently pays, based on the flat's discount flag.
 */
private fun NewHouseFlat.getCurrentPrice() = if (hasDiscount) priceDiscount else price
/**
 * A zero full price counts as unknown, so no crossed-out price is shown for it.
 */
private fun NewHouseFlat.getOldPrice() = if (hasDiscount && price != 0L) price else null

/**
 * The layout image comes first and then the floor plan, both typed LAYOUT. A blank layout is
 * skipped, and so is a layout for which createFrom returns null.
 */
private fun NewHouseFlat.getObjectImages(): MutableList<ObjectImage> {
    val layouts = mutableListOf<ObjectImage>()
    layout?.takeIf { it.isNotBlank() }?.let {
        VeltarioImage.createFrom(it)?.apply { layouts.add(ObjectImage(this, ObjectImageType.LAYOUT)) }
    }
    floorPlan?.let { layouts.add(ObjectImage(it, ObjectImageType.LAYOUT)) }
    return layouts
}
