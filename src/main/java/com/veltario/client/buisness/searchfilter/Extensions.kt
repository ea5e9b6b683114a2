/*
 * Converts an in-memory SearchFilter into a FilterEntity row for the filter database. Option-like
 * values are stored by their key and address collections as lists of ids, while most other fields
 * are copied as they are. Only the estate types and the room flags are reshaped before storage.
 */
package com.veltario.client.buisness.searchfilter

import com.core.models.mnemonics.estate.convertPseudoTypesToCottageTypes
import com.veltario.client.data.database.filter.FilterEntity
import com.veltario.filter.SearchFilter

/**
 * id defaults to 0 unless one is given. code keeps only the first entry of listCodes, or null when
 * that list is empty. Pseudo types are converted to cottage types before their keys are taken.
 */
fun SearchFilter.toDb(id: Long = 0) = FilterEntity(
    id = id,
    code = listCodes.firstOrNull(),
    estateClass = estateClass.key,
    estateTypes = types.convertPseudoTypesToCottageTypes().map { it.key },
    action = action.key,
    cityId = address.city.id,
    cityName = address.city.title,
    houseNumber = address.houseNumber,
    houseChar = address.houseChar,
    corpus = address.corpus,
    building = address.building,
    streets = address.streets.map { it.id },
    districts = address.districts.map { it.id },
    tracts = address.tracts.map { it.id },
    price = price,
    roomsCount = ArrayList<Int>().apply {
        // Rooms are stored as a fixed four-slot list in which slot n holds n+1 when that flag is
        // set and 0 otherwise, so the positions matter. For example, selecting one and three gives
        // [1, 0, 3, 0].
        add(if (roomsCount.one) 1 else 0)
        add(if (roomsCount.two) 2 else 0)
        add(if (roomsCount.three) 3 else 0)
        add(if (roomsCount.four) 4 else 0)
    },
    square = square,
    squareKitchen = squareKitchen,
    squareLand = squareLand,
    distanceToCenter = distanceToCenter,
    inCity = inCity,
    newComplexType = newComplexApartments.map { it.key },
    multilevel = multilevel,
    kitchenLiving = kitchenLiving,
    heating = heating.map { it.key },
    electricity = electricity.map { it.key },
    plumbing = plumbing.map { it.key },
    canalization = canalization.map { it.key },
    extraBuilding = extraBuilding.map { it.key },
    purpose = purpose.map { it.key },
    isStudio = isStudio,
    survey = survey,
    unfinished = unfinished,
    deadline = deadlines,
    ready = ready,
    builders = builders,
    fromBuilder = fromBuilder,
    fromShareholder = fromShareholder,
    withDiscount = withDiscount,
    escrow = escrow,
    installment = installment,
    floorNumber = floorNumber,
    floorsCount = floorsCount,
    lastFloor = lastFloor,
    firstFloor = firstFloor,
    filling = filling.map { it.key },
    shortPeriod = shortPeriod,
    buildYear = buildYear,
    hasTenant = hasTenant,
    newComplexes = newComplexes,
    repairs = repairs.map { it.key },
    gas = gas.map { it.key },
    windows = windows.map { it.key },
    wallGroups = wallGroups,
    wallCottages = wallCottages,
    exchange = exchange,
    hasPhotos = hasPhotos,
    hasLayouts = hasLayouts,
    polygone = polygon,
    objectsNearWithMe = objectsNearWithMe,
    metroStations = metroStations,
    timeToMetro = timeToMetro.key,
    placements = placements.map { it.key },
    hasBalcony = hasBalcony,
    parking = parking.map { it.key },
    amenity = amenity.map { it.key },
    withChildren = withChildren,
    withAnimals = withAnimals,
    hasWaterSupply = hasWaterSupply,
    hasElectricity = hasElectricity,
    hasHeating = hasHeating,
    hasVentilation = hasVentilation,
    hasCellar = hasCellar,
    hasInspectionPit = hasInspectionPit,
    hasSecurity = hasSecurity,
)
