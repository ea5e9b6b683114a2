/*
 * Turns an Estate into display text: short comma-joined summaries, an address line, formatted
 * prices and a labelled list of characteristics for detail screens. Each builder collects parts in
 * a mutable list inside apply, adds a part only when its source field is non-null or its flag is
 * set, and then joins the list or returns it as label-value pairs. The estate's classType picks
 * which fields are read, and dealType decides whether per-square-metre prices, rent-only amenities
 * or sold figures appear. Labels and patterns come from the ResourceManager argument, and numbers
 * are grouped with the default-locale NumberFormat, so the output follows the device locale.
 */
package com.core.models.data.estate

import com.core.models.R
import com.core.models.data.currency.Currency
import com.core.models.data.currency.getPricePattern
import com.core.models.data.wall.Wall
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.numbers.getFormatAsIntOrFloat
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.core.stuffs.string.replaceCharForSortedList
import com.core.stuffs.string.upFirstLetter
import java.text.NumberFormat
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Builds the one-line summary as a comma-separated string such as offer type, rooms, area, floor
 * and price per metre. The parts always come in the order the adds run, and a missing field just
 * drops its part, so an estate with no data for its class gives an empty string.
 */
fun Estate.getCharacteristicDescription(resourceManager: ResourceManager): String {
    // Created per call. getInstance uses the default locale, so the per-metre figures get that
    // locale's digit grouping.
    val numberFormat = NumberFormat.getInstance()
    return mutableListOf<String>()
        .apply {
            // The offer type is added before the class branch, so it is the first part whenever it
            // is set, whatever the class.
            offerType?.let { add(resourceManager.getString(it.stringRes)) }
            // Only flats, commercial, cottages and garages add parts. Any other class adds nothing
            // here, so the result holds at most the offer type.
            when (this@getCharacteristicDescription.classType) {
                EstateClass.FLATS -> {
                    // A studio shows the studio label instead of the room count, even when
                    // roomsCount is set.
                    if (this@getCharacteristicDescription.isStudio) {
                        add(resourceManager.getString(R.string.shared_studio))
                    } else {
                        roomsCount?.let { add(resourceManager.getString(R.string.objects_estate_rooms_count, it)) }
                    }
                    flatSquare?.let { square ->
                        add(resourceManager.getString(R.string.shared_square, square.getFormatAsIntOrFloat()))
                    }
                    // The floor part needs both the floor number and the total floors. If either
                    // is null the part is left out, not shown half-filled.
                    floorNumber?.let { floorNumber ->
                        floorsCount?.let { floorsCount ->
                            add(resourceManager.getString(R.string.objects_estate_floor, floorNumber, floorsCount))
                        }
                    }
                    // Price per metre is only shown for sales and is the current price divided by
                    // the flat area, rounded to the nearest whole number. For example, 5,000,000
                    // over 50.0 gives 100000, which the default-locale format prints with grouping
                    // and the currency symbol, or with an empty symbol when currencySymbol is
                    // null.
                    if (dealType == TenantAction.SALE) {
                        flatSquare?.let { square ->
                            currentPrice?.let { currentPrice ->
                                val perMeter = (currentPrice / square).roundToInt()
                                add(resourceManager.getString(R.string.shared_square_per_price_meter,
                                    numberFormat.format(perMeter), currencySymbol ?: String.empty()))
                            }
                        }
                    }
                }
                // Commercial objects read officeSquare for both the area part and the per-metre
                // division, not flatSquare.
                EstateClass.COMMERCIAL -> {
                    officeSquare?.let { square ->
                        add(resourceManager.getString(R.string.shared_square, square.getFormatAsIntOrFloat()))
                    }
                    floorNumber?.let { floorNumber ->
                        floorsCount?.let { floorsCount ->
                            add(resourceManager.getString(R.string.objects_estate_floor, floorNumber, floorsCount))
                        }
                    }
                    if (dealType == TenantAction.SALE) {
                        officeSquare?.let { square ->
                            currentPrice?.let { currentPrice ->
                                val perMeter = (currentPrice / square).roundToInt()
                                add(resourceManager.getString(R.string.shared_square_per_price_meter,
                                    numberFormat.format(perMeter), currencySymbol ?: String.empty()))
                            }
                        }
                    }
                }
                // Cottages list rooms, storeys, house area and land area in that order, and each
                // part appears only when its field is set.
                EstateClass.COTTAGES -> {
                    roomsCount?.let { add(resourceManager.getString(R.string.objects_estate_rooms_count, it)) }
                    floorsCount?.let { add(resourceManager.getString(R.string.objects_estate_floors_count, it)) }
                    houseSquare?.let { square ->
                        add(resourceManager.getString(R.string.shared_square, square.getFormatAsIntOrFloat()))
                    }
                    landSquare?.let { square ->
                        add(resourceManager.getString(R.string.objects_estate_square_land, square.getFormatAsIntOrFloat()))
                    }
                    // The per-land-unit price only appears for land offers (LAND_COTTAGES) on a
                    // sale. It divides the current price by landSquare, so a house offer never
                    // gets this part even when landSquare is set.
                    if (dealType == TenantAction.SALE && this@getCharacteristicDescription.offerType == EstateType.LAND_COTTAGES) {
                        landSquare?.let { square ->
                            currentPrice?.let { currentPrice ->
                                val perLandMeter = (currentPrice / square).roundToInt()
                                add(resourceManager.getString(R.string.objects_estate_square_per_land,
                                    numberFormat.format(perLandMeter), currencySymbol ?: String.empty()))
                            }
                        }
                    }
                }
                // Garages show area, then width, height and length, each taken separately from
                // garageSize, so a size with only some dimensions set yields only those parts.
                EstateClass.GARAGES -> {
                    garageSquare?.let { square ->
                        add(resourceManager.getString(R.string.shared_square, square.getFormatAsIntOrFloat()))
                    }
                    garageSize?.let { size ->
                        size.width?.let { add(resourceManager.getString(R.string.objects_garage_width_meter, it.getFormatAsIntOrFloat())) }
                        size.height?.let { add(resourceManager.getString(R.string.objects_garage_height_meter, it.getFormatAsIntOrFloat())) }
                        size.length?.let { add(resourceManager.getString(R.string.objects_garage_length_meter, it.getFormatAsIntOrFloat())) }
                    }
                    // Unlike the other branches, this per-metre price is not gated on dealType, so
                    // it is added for any garage that has both an area and a current price.
                    garageSquare?.let { square ->
                        currentPrice?.let { currentPrice ->
                            val perLandMeter = (currentPrice / square).roundToInt()
                            add(resourceManager.getString(R.string.shared_square_per_price_meter,
                                numberFormat.format(perLandMeter), currencySymbol ?: String.empty()))
                        }
                    }
                }
                else -> String.empty()
            }
        }
        .joinToString(separator = ", ")
}

/**
 * Builds the shorter booking-card summary. It differs from getCharacteristicDescription in several
 * ways: areas are rounded to whole numbers with roundToInt, the floor is shown without the total,
 * each class adds the offer type itself, and pensions are covered.
 */
fun Estate.getBookingDescription(resourceManager: ResourceManager): String {
    return mutableListOf<String>()
        .apply {
            // Classes other than flats, cottages and pensions add nothing, so the result is an
            // empty string for them.
            when (this@getBookingDescription.classType) {
                EstateClass.FLATS -> {
                    // The offer type comes first for flats only when it is set. A studio again
                    // replaces the room count.
                    offerType?.let { add(resourceManager.getString(it.stringRes)) }
                    if (this@getBookingDescription.isStudio) {
                        add(resourceManager.getString(R.string.shared_studio))
                    } else {
                        roomsCount?.let { add(resourceManager.getString(R.string.objects_estate_rooms_count, it)) }
                    }
                    // roundToInt rounds half up to the nearest integer, so an area of 45.5 is
                    // shown as 46.
                    flatSquare?.let { square ->
                        add(resourceManager.getString(R.string.shared_square, square.roundToInt()))
                    }
                    // Only the floor number is used here, so floorsCount does not affect the
                    // booking text.
                    floorNumber?.let { floorNumber ->
                        add(resourceManager.getString(R.string.objects_floor, floorNumber))
                    }
                }
                EstateClass.COTTAGES -> {
                    // The check against a non-null enum value means offerType is non-null inside
                    // this branch, which the !! on the next line relies on.
                    if (this@getBookingDescription.offerType == EstateType.LAND_COTTAGES) {
                        add(resourceManager.getString(offerType!!.stringRes))
                        landSquare?.let { square ->
                            add(resourceManager.getString(R.string.objects_estate_square_land, square.roundToInt()))
                        }
                    } else {
                        // Every cottage that is not a land offer is labelled with the HOUSE type,
                        // whatever its actual offerType, and then lists rooms, house area and
                        // storeys.
                        add(resourceManager.getString(EstateType.HOUSE.stringRes))
                        roomsCount?.let { add(resourceManager.getString(R.string.objects_estate_rooms_count, it)) }
                        houseSquare?.let { square ->
                            add(resourceManager.getString(R.string.shared_square, square.roundToInt()))
                        }
                        floorsCount?.let { floorsCount ->
                            add(resourceManager.getString(R.string.objects_estate_floors_count, floorsCount))
                        }
                    }
                }
                // Pensions read flatSquare and floorNumber, the same fields flats use, but show no
                // room count.
                EstateClass.PENSIONS -> {
                    offerType?.let { add(resourceManager.getString(it.stringRes)) }
                    flatSquare?.let { square ->
                        add(resourceManager.getString(R.string.shared_square, square.roundToInt()))
                    }
                    floorNumber?.let { floorNumber ->
                        add(resourceManager.getString(R.string.objects_floor, floorNumber))
                    }
                }
                else -> Unit
            }
        }
        .joinToString(", ")
}

/**
 * Joins the estate's location parts with ", " in the fixed order city, tract, district, street,
 * house number. A part that is null, or removed by the rules below, simply leaves no entry and no
 * extra separator.
 */
fun Estate.address(
    resource: ResourceManager,
    withCity: Boolean = true,
    withTract: Boolean = false,
    withHouseNumber: Boolean = false,
): String = mutableListOf<String>()
    .apply {
        // The city is added only when withCity is true, but the city is still used in the tract
        // and district comparisons below even when it is not shown.
        if (withCity) {
            city?.let { add(it) }
        }

        // The tract is skipped when it repeats the city or the district
        if (city != tract && (district?.replaceCharForSortedList() != tract?.replaceCharForSortedList())) {
            tract?.let { add(it) }
        }

        // The district is added only when it differs from the city, so a district equal to the
        // city name is not printed twice.
        if (city != district) {
            district?.let { add(it) }
        }

        // The street is dropped when withTract is true and added otherwise. If the street already
        // contains the localized street word it is added as is; if not, it is wrapped in the
        // full-name pattern so the word is not doubled.
        street
            ?.takeUnless { withTract }
            ?.let { street ->
                if (street.contains(resource.getString(R.string.shared_street)))
                    add(street)
                else
                    add(resource.getString(R.string.shared_street_full_name, street))
            }

        // The house number is dropped when withHouseNumber is true and added as is when that flag
        // is false.
        houseNumber
            ?.takeUnless { withHouseNumber }
            ?.let { houseNumber ->
                add(houseNumber)
            }
    }.joinToString(", ")

/**
 * Returns the formatted old price only when the deal is a sale and the current price is lower than
 * the old one. It returns null when either price is missing or no drop exists. For example, an old
 * price of 5,200,000 with a current price of 5,000,000 on a sale yields the old price formatted.
 */
fun Estate.getFormattedOldPrice(manager: ResourceManager? = null, currency: Currency? = null): String? {
    // The old price is converted with toLong before formatting and comparing, so any fractional
    // part is cut off.
    val numberFormat = NumberFormat.getInstance()
    return oldPrice
        ?.toLong()
        ?.let { oldPrice ->
            currentPrice
                ?.toFloat()
                ?.let { currentPrice ->
                    if (dealType == TenantAction.SALE && currentPrice < oldPrice) {
                        // With a manager, the currency's price pattern is used, falling back to
                        // objects_price_in_thousand when no currency is given. Without a manager,
                        // the result is the plain formatted number, a space and the currency
                        // symbol.
                        return@getFormattedOldPrice manager
                            ?.getString(
                                currency?.getPricePattern() ?: R.string.objects_price_in_thousand,
                                numberFormat.format(oldPrice),
                                currencySymbol ?: String.empty()
                            )
                            ?: numberFormat.format(oldPrice).plus(" ").plus(currencySymbol)
                    } else {
                        // Equal prices, a higher current price or a non-sale deal all end here, so
                        // callers can treat null as "show no crossed-out price".
                        null
                    }
                }
        }
}

/**
 * Formats the current price with the same pattern choice as getFormattedOldPrice. It returns an
 * empty string, not null, when the price or the currency symbol is missing, and it does not check
 * dealType.
 */
fun Estate.getFormattedCurrentPrice(manager: ResourceManager? = null, currency: Currency? = null): String {
    val numberFormat = NumberFormat.getInstance()
    return currentPrice
        ?.let { currentPrice ->
            currencySymbol?.let { currencySymbol ->
                manager
                    ?.getString(
                        currency?.getPricePattern() ?: R.string.objects_price_in_thousand,
                        numberFormat.format(currentPrice),
                        currencySymbol
                    ) ?: numberFormat.format(currentPrice).plus(" ").plus(currencySymbol)
            }
        }
        ?: String.empty()
}

/**
 * Formats the sold price like getFormattedCurrentPrice. The value is cut to a Long before
 * formatting, and the result is empty when the sold price or currency symbol is null.
 */
fun Estate.getFormattedSoldPrice(manager: ResourceManager? = null, currency: Currency? = null): String {
    val numberFormat = NumberFormat.getInstance()
    return soldPrice
        ?.let { soldPrice ->
            currencySymbol?.let { currencySymbol ->
                manager
                    ?.getString(
                        currency?.getPricePattern() ?: R.string.objects_price_in_thousand,
                        numberFormat.format(soldPrice.toLong()),
                        currencySymbol
                    ) ?: numberFormat.format(soldPrice.toLong()).plus(" ").plus(currencySymbol)
            }
        }
        ?: String.empty()
}

/**
 * Builds a compact summary: offer type, then the room count or studio label for flats, then the
 * area for garages. joinToString() with no arguments uses ", " as the separator.
 */
fun Estate.getMiniDescription(resourceManager: ResourceManager) = mutableListOf<String>()
    .apply {
        offerType?.let { add(resourceManager.getString(it.stringRes)) }
        // Only flats get a room part and only garages get an area part, so other classes show just
        // the offer type.
        if (classType == EstateClass.FLATS) {
            if (isStudio) {
                add(resourceManager.getString(R.string.shared_studio))
            } else {
                roomsCount?.let { add(resourceManager.getString(R.string.objects_estate_rooms_count, it)) }
            }
        }
        // The garage area is converted to Float before getFormatAsIntOrFloat, matching the Float
        // form the formatter is called with elsewhere here.
        if (classType == EstateClass.GARAGES) {
            garageSquare?.let { garageSquare ->
                garageSquare.toFloat()
                    .let { add(resourceManager.getString(R.string.shared_square, it.getFormatAsIntOrFloat())) }
            }
        }
    }
    .joinToString()

/**
 * Returns ordered label-to-value pairs for a detail table. Class-specific rows come first, then
 * rent utility rows, then the object code, which is always added, then sold figures. Walls
 * resolves wallId to a name, and statusesForSold lists the statuses that count as sold. A null
 * statusesForSold means the sold block is never shown.
 */
fun Estate.getFormattedCharacteristics(
    resourceManager: ResourceManager,
    walls: List<Wall>,
    statusesForSold: List<EstateStatus>?,
): List<Pair<String, String>> {
    // One default-locale formatter is shared by every per-metre value in this call.
    val numberFormat = NumberFormat.getInstance()
    return mutableListOf<Pair<String, String>>()
        .apply {
            // The type row comes first for every class whenever offerType is set.
            offerType?.let { add(resourceManager.getString(R.string.shared_type) to resourceManager.getString(it.stringRes)) }
            when (this@getFormattedCharacteristics.classType) {
                EstateClass.FLATS -> {
                    roomsCount?.let {
                        // The rooms row needs a non-null roomsCount even for studios. When
                        // isStudio is set, the value is the studio label with its first letter
                        // raised, not the number.
                        add(resourceManager.getString(R.string.objects_rooms) to if (isStudio) resourceManager.getString(R.string.shared_studio).upFirstLetter() else it.toString())
                    }
                    if (isMultilevel) {
                        add(resourceManager.getString(R.string.objects_estate_characteristic_multilevel) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (isKitchenLiving) {
                        add(resourceManager.getString(R.string.flat_layout_kitchen_living) to resourceManager.getString(R.string.shared_yes))
                    }
                    flatSquare?.let { add(resourceManager.getString(R.string.shared_square_heading) to resourceManager.getString(R.string.shared_square, it.getFormatAsIntOrFloat())) }
                    kitchenSquare?.let { add(resourceManager.getString(R.string.objects_estate_kitchen_square) to resourceManager.getString(R.string.shared_square, it.getFormatAsIntOrFloat())) }
                    livingArea?.let { add(resourceManager.getString(R.string.objects_estate_living_square) to resourceManager.getString(R.string.shared_square, it.getFormatAsIntOrFloat())) }
                    balconySquare?.let { add(resourceManager.getString(R.string.objects_estate_balcony_square) to resourceManager.getString(R.string.shared_square, it)) }
                    ceilingHeight?.let { add(resourceManager.getString(R.string.objects_estate_ceiling_height) to resourceManager.getString(R.string.shared_size, it.getFormatAsIntOrFloat())) }
                    floorNumber?.let { floorNumber ->
                        floorsCount?.let { floorsCount ->
                            add(resourceManager.getString(R.string.shared_floor_simple) to resourceManager.getString(R.string.objects_estate_characteristic_floor, floorNumber, floorsCount))
                        }
                    }
                    buildingYear?.let { add(resourceManager.getString(R.string.shared_build_year) to resourceManager.getString(R.string.objects_estate_building_year, it)) }
                    repair?.let { add(resourceManager.getString(R.string.shared_repair) to resourceManager.getString(it.stringRes)) }
                    windows?.let { add(resourceManager.getString(R.string.objects_estate_windows) to resourceManager.getString(it.stringRes)) }
                    balcony?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_balcony) to resourceManager.getString(it.stringRes)) }
                    // The parking row appears only for a non-empty list. Its value is every
                    // parking type's label joined with ", ".
                    parkingTypes
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { parkingTypes ->
                            add(
                                resourceManager.getString(R.string.shared_parking)
                                        to parkingTypes.map { resourceManager.getString(it.stringRes) }.joinToString(separator = ", ")
                            )
                        }
                    // The wall material is found by matching wallId against the passed walls. The
                    // first match wins, and when nothing matches, no row is added.
                    walls
                        .firstOrNull { wall -> wall.id == this@getFormattedCharacteristics.wallId }
                        ?.let { wall -> add(resourceManager.getString(R.string.shared_wall_material) to wall.name) }
                    // The exchange row is for sales only, and it shows yes or no when exchangeable
                    // is set.
                    if (dealType == TenantAction.SALE) {
                        exchangeable?.let { add(resourceManager.getString(R.string.shared_exchangeable) to resourceManager.getString(if (it) R.string.shared_yes else R.string.shared_no)) }
                    }
                    // The appliance and tenant rows apply to rentals only. Each boolean flag adds
                    // a yes row when true and nothing when false, so no "no" rows appear for
                    // these.
                    if (dealType == TenantAction.RENT) {
                        furniture?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_furniture) to resourceManager.getString(it.stringRes)) }
                        intercom?.let { add(resourceManager.getString(it.stringRes) to resourceManager.getString(R.string.shared_yes)) }
                        if (hasConditioner) {
                            add(resourceManager.getString(R.string.amenity_conditioner) to resourceManager.getString(R.string.shared_yes))
                        }
                        if (hasMicrowave) {
                            add(resourceManager.getString(R.string.amenity_microwave) to resourceManager.getString(R.string.shared_yes))
                        }
                        if (hasRefrigerator) {
                            add(resourceManager.getString(R.string.shared_amenity_refrigerator) to resourceManager.getString(R.string.shared_yes))
                        }
                        if (hasWasher) {
                            add(resourceManager.getString(R.string.amenity_washer) to resourceManager.getString(R.string.shared_yes))
                        }
                        if (hasTv) {
                            add(resourceManager.getString(R.string.amenity_tv) to resourceManager.getString(R.string.shared_yes))
                        }
                        if (hasWaterBoiler) {
                            add(resourceManager.getString(R.string.amenity_water_heating) to resourceManager.getString(R.string.shared_yes))
                        }
                        if (withChildren) {
                            add(resourceManager.getString(R.string.objects_estate_characteristic_with_children) to resourceManager.getString(R.string.shared_yes))
                        }
                        if (withAnimals) {
                            add(resourceManager.getString(R.string.objects_estate_characteristic_with_animals) to resourceManager.getString(R.string.shared_yes))
                        }
                    }
                    if (dealType == TenantAction.RENT) {
                        shortPeriod?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_short_period) to resourceManager.getString(if (it) R.string.shared_yes else R.string.shared_no)) }
                    }
                    // The sale price per metre is currentPrice divided by flatSquare, rounded, and
                    // shown with the currency symbol through the two-item pattern. For example,
                    // 6,000,000 over 60.0 gives 100000.
                    if (dealType == TenantAction.SALE) {
                        currentPrice?.let { currentPrice ->
                            flatSquare?.let { square ->
                                val perMeter = (currentPrice / square).roundToInt()
                                add(resourceManager.getString(R.string.shared_price_per_meter) to resourceManager.getString(R.string.shared_two_item, numberFormat.format(perMeter), currencySymbol ?: String.empty()))
                            }
                        }
                    }
                    // The new complex name row is added whenever the name is set, independent of
                    // dealType.
                    newcomplexName?.let { name ->
                        add(resourceManager.getString(R.string.shared_new_complex_name) to name)
                    }
                }
                // The cottage rows cover purpose, rooms, storeys, land and house areas, distance
                // to centre, walls, repair and utilities, each shown only when its field is
                // non-null.
                EstateClass.COTTAGES -> {
                    purpose?.let { add(resourceManager.getString(R.string.shared_purpose) to resourceManager.getString(it.stringRes)) }
                    roomsCount?.let { add(resourceManager.getString(R.string.objects_rooms) to it.toString()) }
                    floorsCount?.let { add(resourceManager.getString(R.string.shared_storeys) to it.toString()) }
                    landSquare?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_land_square) to resourceManager.getString(R.string.objects_estate_square_land, it.getFormatAsIntOrFloat())) }
                    houseSquare?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_house_square) to resourceManager.getString(R.string.shared_square, it.getFormatAsIntOrFloat())) }
                    distanceToCenter?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_distance_to_center) to resourceManager.getString(R.string.objects_estate_kilometer, it.getFormatAsIntOrFloat())) }
                    walls
                        .firstOrNull { wall -> wall.id == this@getFormattedCharacteristics.wallId }
                        ?.let { wall -> add(resourceManager.getString(R.string.shared_wall_material) to wall.name) }
                    repair?.let { add(resourceManager.getString(R.string.shared_repair) to resourceManager.getString(it.stringRes)) }
                    gas?.let { add(resourceManager.getString(R.string.filter_gas) to resourceManager.getString(it.stringRes)) }
                    heating?.let { add(resourceManager.getString(R.string.shared_heating) to resourceManager.getString(it.stringRes)) }
                    electricity?.let { add(resourceManager.getString(R.string.shared_electricity) to resourceManager.getString(it.stringRes)) }
                    plumbing?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_plumbing) to resourceManager.getString(it.stringRes)) }
                    sewerage?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_sewerage) to resourceManager.getString(it.stringRes)) }
                    // extraBuilding is a comma-separated list of keys. Each key is looked up with
                    // ExtraBuilding[key], and entries that resolve to NOTHING are filtered out
                    // before their labels are joined with ", ". The keys are not trimmed, and if
                    // every key resolves to NOTHING, the row is still added with an empty value.
                    extraBuilding?.let { extraBuilding ->
                        add(
                            resourceManager.getString(R.string.shared_extra_building)
                                    to extraBuilding.split(",")
                                .filter { key -> ExtraBuilding[key] != ExtraBuilding.NOTHING }
                                .map { key -> ExtraBuilding[key] }
                                .joinToString(separator = ", ", transform = { resourceManager.getString(it.stringRes) })
                        )
                    }
                    survey?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_survey) to resourceManager.getString(if (it) R.string.shared_yes else R.string.shared_no)) }
                    // Price per land unit is added only for land cottage sales: currentPrice
                    // divided by landSquare and rounded, for example 1,200,000 over 12.0 gives
                    // 100000.
                    if (dealType == TenantAction.SALE && offerType == EstateType.LAND_COTTAGES) {
                        landSquare?.let { square ->
                            currentPrice?.let { price ->
                                val perMeter = (price / square).roundToInt()
                                add(resourceManager.getString(R.string.objects_estate_characteristic_price_per_land)
                                        to resourceManager.getString(R.string.objects_estate_square_per_land,
                                    numberFormat.format(perMeter), currencySymbol ?: String.empty()))
                            }
                        }
                    }
                    // The border-city row shows an explicit yes or no whenever the value is known,
                    // unlike the flag rows that only show yes.
                    inBorderCity?.let { inBorderCity ->
                        add(resourceManager.getString(R.string.objects_estate_characteristic_in_border_city)
                                to resourceManager.getString(if (inBorderCity) R.string.shared_yes else R.string.shared_no))
                    }
                }
                // Commercial rows use officeSquare both for the area row and for the sale price
                // per metre.
                EstateClass.COMMERCIAL -> {
                    placement?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_building_type) to resourceManager.getString(it.stringRes)) }
                    hasRenter?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_has_renter) to resourceManager.getString(if (it) R.string.shared_yes else R.string.shared_no)) }
                    floorNumber?.let { floorNumber ->
                        floorsCount?.let { floorsCount ->
                            add(resourceManager.getString(R.string.shared_floor_simple) to resourceManager.getString(R.string.objects_estate_characteristic_floor, floorNumber, floorsCount))
                        }
                    }
                    buildingYear?.let { add(resourceManager.getString(R.string.shared_build_year) to resourceManager.getString(R.string.objects_estate_building_year, it)) }
                    officeSquare?.let { add(resourceManager.getString(R.string.shared_square_heading) to resourceManager.getString(R.string.shared_square, it.getFormatAsIntOrFloat())) }
                    if (dealType == TenantAction.SALE) {
                        currentPrice?.let { price ->
                            officeSquare?.let { square ->
                                val perMeter = (price / square).roundToInt()
                                add(resourceManager.getString(R.string.shared_price_per_meter) to resourceManager.getString(R.string.shared_two_item, numberFormat.format(perMeter), currencySymbol ?: String.empty()))
                            }
                        }
                    }
                }
                // Garage dimensions are listed as length, height and width. That is not the order
                // getCharacteristicDescription uses.
                EstateClass.GARAGES -> {
                    garageSquare?.let { add(resourceManager.getString(R.string.shared_square_heading) to resourceManager.getString(R.string.shared_square, it.getFormatAsIntOrFloat())) }
                    garageSize?.let { size ->
                        size.length?.let { add(resourceManager.getString(R.string.objects_garage_length) to resourceManager.getString(R.string.shared_size, it.getFormatAsIntOrFloat())) }
                        size.height?.let { add(resourceManager.getString(R.string.objects_garage_height) to resourceManager.getString(R.string.shared_size, it.getFormatAsIntOrFloat())) }
                        size.width?.let { add(resourceManager.getString(R.string.objects_garage_width) to resourceManager.getString(R.string.shared_size, it.getFormatAsIntOrFloat())) }
                    }
                    floorsCount?.let { add(resourceManager.getString(R.string.shared_storeys) to it.toString()) }
                    buildingYear?.let { add(resourceManager.getString(R.string.shared_build_year) to resourceManager.getString(R.string.objects_estate_building_year, it)) }
                    walls
                        .firstOrNull { wall -> wall.id == this@getFormattedCharacteristics.wallId }
                        ?.let { wall -> add(resourceManager.getString(R.string.shared_wall_material) to wall.name) }
                    if (hasWaterSupply) {
                        add(resourceManager.getString(R.string.shared_water_supply) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (hasElectricity) {
                        add(resourceManager.getString(R.string.shared_electricity) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (hasHeating) {
                        add(resourceManager.getString(R.string.shared_heating) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (hasVentilation) {
                        add(resourceManager.getString(R.string.shared_ventilation) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (hasCellar) {
                        add(resourceManager.getString(R.string.shared_cellar) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (hasInspectionPit) {
                        add(resourceManager.getString(R.string.shared_inspection_pit) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (hasSecurity) {
                        add(resourceManager.getString(R.string.shared_all_day_security) to resourceManager.getString(R.string.shared_yes))
                    }
                    if (dealType == TenantAction.SALE) {
                        currentPrice?.let { price ->
                            garageSquare?.let { square ->
                                val perMeter = (price / square).roundToInt()
                                add(resourceManager.getString(R.string.shared_price_per_meter) to resourceManager.getString(R.string.shared_two_item, numberFormat.format(perMeter), currencySymbol ?: String.empty()))
                            }
                        }
                    }
                    newcomplexName?.let { name ->
                        add(resourceManager.getString(R.string.shared_new_complex_name) to name)
                    }
                    // The cooperative row is shown only when no new complex name is set, so at
                    // most one of these two rows appears.
                    cooperative?.let { cooperative ->
                        if (newcomplexName == null) {
                            add(resourceManager.getString(R.string.objects_estate_characteristic_garage_cooperative) to cooperative)
                        }
                    }
                }
                else -> String.empty()
            }

            // The utility counter and utility cost rows are for rentals of flats and cottages
            // only. Each shows yes or no when its value is known.
            if (dealType == TenantAction.RENT) {
                when (classType) {
                    EstateClass.FLATS, EstateClass.COTTAGES -> {
                        kommunalCounts?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_komunal_counts) to resourceManager.getString(if (it) R.string.shared_yes else R.string.shared_no)) }
                        kommunalCost?.let { add(resourceManager.getString(R.string.objects_estate_characteristic_komunal_cost) to resourceManager.getString(if (it) R.string.shared_yes else R.string.shared_no)) }
                    }
                    else -> Unit
                }
            }

            // The object code row is always added, so the returned list is never empty.
            add(resourceManager.getString(R.string.shared_object_code) to id.toString())

            // The sold block needs a sale whose status is in statusesForSold. The ?: false treats
            // a null list as "not sold".
            if (dealType == TenantAction.SALE && statusesForSold?.contains(status) ?: false) {
                // The sold date is formatted with a fixed pattern through convertBySDF, not a
                // locale-chosen style.
                soldDate?.let { soldDate -> add(resourceManager.getString(R.string.shared_sold_date) to soldDate.convertBySDF("d MMM yyyy г.")) }
                // getFormattedSoldPrice is called without a manager, so the value is the plain
                // formatted number, a space and the symbol. It is empty when currencySymbol is
                // null.
                soldPrice?.let { soldPrice -> add(resourceManager.getString(R.string.shared_sold_price) to getFormattedSoldPrice()) }
               (when (classType) {
                    // The class picks which area divides the sold price, and with it the label.
                    // Land offers use landSquare with the per-land label, other commercial objects
                    // use officeSquare, other cottages use houseSquare, and classes not listed get
                    // no row.
                    EstateClass.FLATS -> flatSquare to R.string.shared_sold_price_per_meter
                    EstateClass.COMMERCIAL ->
                        if (offerType == EstateType.LAND_COMMERCIAL) landSquare to R.string.shared_sold_price_per_land
                        else officeSquare to R.string.shared_sold_price_per_meter
                    EstateClass.COTTAGES ->
                        if (offerType == EstateType.LAND_COTTAGES) landSquare to R.string.shared_sold_price_per_land
                        else houseSquare to R.string.shared_sold_price_per_meter
                    else -> null
                })?.let { (square, soldPriceStringRes) ->
                    soldPrice?.toLong()?.let { price ->
                        square?.toFloat()?.let { square ->
                            val perMeter = (price / square).roundToInt()
                            // The sold price per unit is the sold price cut to a Long, divided by
                            // the chosen area and rounded. For example, 4,500,000 over 45.0 gives
                            // 100000. No row is added when the area or the sold price is null.
                            add(resourceManager.getString(soldPriceStringRes) to resourceManager.getString(R.string.shared_two_item, numberFormat.format(perMeter), currencySymbol ?: String.empty()))
                        }
                    }
                }
            }
        }
}

/**
 * Formats the difference oldPrice minus currentPrice, rounded to a Long, with the currency symbol.
 * For example, 5,200,000 minus 5,000,000 gives 200,000. It returns null when either price is
 * missing, and it does not check dealType or which price is larger, so the result can be negative.
 */
fun Estate.getDiscountValue(resourceManager: ResourceManager): String? = oldPrice
    ?.toLong()
    ?.let { oldPrice ->
        currentPrice?.toFloat()?.let { currentPrice ->
            NumberFormat.getInstance().format((oldPrice - currentPrice).roundToLong())
                .let { discount ->
                    resourceManager.getString(R.string.objects_estate_discount_price, discount, currencySymbol ?: String.empty())
                }
        }
    }

/**
 * analyticPrice is a string. Exactly "0" gives null, so no recommendation is shown; any other
 * value must hold a whole number, because toLong throws NumberFormatException otherwise. For
 * example, "3500000" becomes the grouped number followed by the currency symbol.
 */
fun Estate.getRecommendedPrice(resourceManager: ResourceManager) = analyticPrice
    ?.takeUnless { it == "0" }
    ?.let { resourceManager.getString(R.string.shared_two_item, NumberFormat.getInstance().format(it.toLong()), currencySymbol ?: String.empty()) }

/**
 * Returns null for sold-out objects, and null when comission does not parse as an Int, for example
 * "2.5" or an empty string.
 */
fun Estate.getComission(resourceManager: ResourceManager, soldOut: Boolean) = if (soldOut) null else
    comission?.toIntOrNull()?.let {
        // Zero always shows the free label, even for percent commissions. Otherwise, only
        // isPercentCommission equal to true gives the percent form, and null or false falls to the
        // amount form with the currency symbol, or no symbol when currencySymbol is null.
        when {
            it == 0 -> resourceManager.getString(R.string.shared_free)
            isPercentCommission == true -> resourceManager.getString(R.string.shared_percent_simple, it)
            else -> resourceManager.getString(R.string.shared_two_item, NumberFormat.getInstance().format(it).toString(), currencySymbol ?: "")
        }
    }

/**
 * Parses a string to Float but treats null and the exact text "0" as absent. So "0" gives null,
 * "0.0" gives 0.0, "12.5" gives 12.5, and text that is not a number gives null through
 * toFloatOrNull.
 */
fun String?.convertConsideringZero(): Float? = takeUnless { it == null || it == "0" }?.toFloatOrNull()
