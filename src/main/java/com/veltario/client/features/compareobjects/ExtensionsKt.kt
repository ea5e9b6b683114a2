/*
 * Builds the rows of a side-by-side comparison of two estate objects, where the second object may
 * be absent. getCharacteristics emits one nullable ObjectCompareItem per characteristic in a fixed
 * order, each carrying a localized label from ResourceManager and the two objects' values. A row
 * becomes null when, in compare flow, both sides hold equal values, or when shouldHideFields
 * returns false for the pair's estate classes. Wall material is shown as a name looked up by id in
 * the supplied walls list through getWallsName, instead of the raw id.
 */
package com.veltario.client.features.compareobjects

import com.core.models.data.wall.Wall
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.objectcompare.ObjectCompareItem
import com.veltario.client.buisness.objectcompare.ObjectCompareUi

/**
 * When isCompareFlow is true, rows whose two values are equal are left out, so only differences
 * remain. needShowDashForEmptyValue controls only the second column: whenever second is null or
 * its field is null, that cell becomes "-" if the flag is true, otherwise an empty string. The
 * first column is passed through unchanged, except for the wall row.
 */
fun Pair<ObjectCompareUi, ObjectCompareUi?>.getCharacteristics(
    isCompareFlow: Boolean,
    walls: List<Wall>,
    resourceManager: ResourceManager,
    needShowDashForEmptyValue: Boolean
): MutableList<ObjectCompareItem?> {
    // The list always has exactly 17 entries, numbered by the index comments below. A skipped row
    // stays in the list as null rather than shortening it, so consumers must handle null items and
    // each characteristic keeps its index. When second is null, the equality check compares
    // first's value with null, so the row is kept unless first's value is null too.
    return mutableListOf(
//        0
        if (isCompareFlow && first.type == second?.type) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_estate_type),
            firstObject = first.type,
            secondObject = second?.type ?: if (needShowDashForEmptyValue) "-" else ""
        ),
//        1
        if (isCompareFlow && first.address == second?.address) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_address),
            firstObject = first.address,
            secondObject = second?.address ?: if (needShowDashForEmptyValue) "-" else ""
        ),
//        2
        if (isCompareFlow && first.buildingYear == second?.buildingYear) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_build_year),
            firstObject = first.buildingYear,
            secondObject = second?.buildingYear
                ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Inside this takeIf lambda, `this` is the Pair receiver of getCharacteristics, not
            // the item (the item would be `it`). The row survives only when shouldHideFields
            // returns true. Here that means it is dropped when every present object is COMMERCIAL
            // or OTHER.
            shouldHideFields(this, listOf(EstateClass.COMMERCIAL, EstateClass.OTHER))
        },
//        3
        if (isCompareFlow && first.floors == second?.floors) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_floor_or_number_of_floors),
            firstObject = first.floors,
            secondObject = second?.floors
                ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Dropped when every present object is NEW_FLATS or OTHER.
            shouldHideFields(this, listOf(EstateClass.NEW_FLATS, EstateClass.OTHER))
        },
//        4
        if (isCompareFlow && first.rooms == second?.rooms) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.mortgage_online_roominess),
            firstObject = first.rooms,
            secondObject = second?.rooms ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            shouldHideFields(this, listOf(EstateClass.COMMERCIAL, EstateClass.OTHER))
        },
//        5
        if (isCompareFlow && first.areaFlat == second?.areaFlat) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_square_heading),
            firstObject = first.areaFlat,
            secondObject = second?.areaFlat ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Only OTHER is excluded here, so the flat-area row is dropped only when every present
            // object is OTHER.
            shouldHideFields(this, listOf(EstateClass.OTHER))
        },
//        6
        if (isCompareFlow && first.areaKitchen == second?.areaKitchen) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.filter_square_kitchen),
            firstObject = first.areaKitchen,
            secondObject = second?.areaKitchen
                ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            shouldHideFields(
                this,
                listOf(EstateClass.COMMERCIAL, EstateClass.COTTAGES, EstateClass.OTHER)
            )
        },
//        7
        if (isCompareFlow && first.areaHouse == second?.areaHouse) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.objects_estate_characteristic_land_square),
            firstObject = first.areaHouse,
            secondObject = second?.areaHouse ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Example: first is FLATS and second is COTTAGES. COTTAGES is not in this list, so
            // shouldHideFields returns true and the house-area row is kept even though first is
            // FLATS.
            shouldHideFields(
                this,
                listOf(EstateClass.FLATS, EstateClass.NEW_FLATS, EstateClass.COMMERCIAL)
            )
        },
//        8
        if (isCompareFlow && first.ceilingHeight == second?.ceilingHeight) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.objects_estate_ceiling_height),
            firstObject = first.ceilingHeight,
            secondObject = second?.ceilingHeight
                ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            shouldHideFields(this, listOf(EstateClass.COTTAGES, EstateClass.OTHER))
        },
//        9
        if (isCompareFlow && first.renterExist == second?.renterExist) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_availability_renter),
            firstObject = first.renterExist,
            secondObject = second?.renterExist
                ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Example: first is FLATS and second is COTTAGES. Both are in this list, so
            // shouldHideFields returns false and the renter row becomes null.
            shouldHideFields(
                this,
                listOf(EstateClass.FLATS, EstateClass.NEW_FLATS, EstateClass.COTTAGES, EstateClass.OTHER)
            )
        },
//        10
        if (isCompareFlow && first.keep == second?.keep) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_repair_finishing),
            firstObject = first.keep,
            secondObject = second?.keep ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            shouldHideFields(this, listOf(EstateClass.COMMERCIAL, EstateClass.OTHER))
        },
//        11
        if (isCompareFlow && first.wallId == second?.wallId) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_wall_material),
            firstObject = walls.getWallsName(first.wallId) ?: "-",
            secondObject = walls.getWallsName(second?.wallId)
                ?: if (needShowDashForEmptyValue) "-" else ""

        ).takeIf {
            // With isCompareFlow, equality is checked on the wall ids, not the resolved names. The
            // first column falls back to "-" whenever no name is found, regardless of
            // needShowDashForEmptyValue.
            shouldHideFields(this, listOf(EstateClass.COMMERCIAL, EstateClass.OTHER))
        },
//        12
        if (isCompareFlow && first.parkingTypes == second?.parkingTypes) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_parking),
            firstObject = first.parkingTypes,
            secondObject = second?.parkingTypes
                ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Dropped when every present object is COMMERCIAL, COTTAGES or OTHER.
            shouldHideFields(
                this,
                listOf(EstateClass.COMMERCIAL, EstateClass.COTTAGES, EstateClass.OTHER)
            )
        },
//        13
        if (isCompareFlow && first.hasHeating == second?.hasHeating) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_heating),
            firstObject = first.hasHeating,
            secondObject = second?.hasHeating
                ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Heating is shown unless every present object is FLATS, NEW_FLATS, COMMERCIAL or
            // OTHER.
            shouldHideFields(
                this,
                listOf(EstateClass.FLATS, EstateClass.NEW_FLATS, EstateClass.COMMERCIAL, EstateClass.OTHER)
            )
        },
//        14
        if (isCompareFlow && first.gas == second?.gas) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.filter_gas),
            firstObject = first.gas,
            secondObject = second?.gas ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            // Rows 14–16 (gas, water supply, sewerage) share the same exclusion list. They
            // disappear when all present objects are FLATS, NEW_FLATS or COMMERCIAL.
            shouldHideFields(this, listOf(EstateClass.FLATS, EstateClass.NEW_FLATS, EstateClass.COMMERCIAL))
        },
//        15
        if (isCompareFlow && first.waterline == second?.waterline) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.shared_water_supply),
            firstObject = first.waterline,
            secondObject = second?.waterline ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            shouldHideFields(this, listOf(EstateClass.FLATS, EstateClass.NEW_FLATS, EstateClass.COMMERCIAL))
        },
//        16
        if (isCompareFlow && first.sewerage == second?.sewerage) null else ObjectCompareItem(
            name = resourceManager.getString(R.string.objects_estate_characteristic_sewerage),
            firstObject = first.sewerage,
            secondObject = second?.sewerage ?: if (needShowDashForEmptyValue) "-" else ""
        ).takeIf {
            shouldHideFields(this, listOf(EstateClass.FLATS, EstateClass.NEW_FLATS, EstateClass.COMMERCIAL))
        },
    )
}

/**
 * Takes the first wall whose id equals wallId. It returns null when none matches, and the call
 * site then applies its own dash or empty fallback.
 */
private fun List<Wall>.getWallsName(wallId: Long?): String? = firstOrNull { it.id == wallId }?.name

// True when at least one of the compared objects has an estate class outside the given list
private fun shouldHideFields(
    options: Pair<ObjectCompareUi, ObjectCompareUi?>,
    estateClasses: List<EstateClass>
): Boolean {
    // A missing second object yields false here, so for a single object the decision rests on the
    // first object's class alone.
    val isOtherEstateClassesInAllSearch = options.second?.getEstateClass()?.let { it !in estateClasses } ?: false
    val isIncorrectTypeInFirstItem = options.first.getEstateClass() !in estateClasses

    // Returns false only when every present object's class is in estateClasses. getCharacteristics
    // then turns false into a null row.
    return (isIncorrectTypeInFirstItem || isOtherEstateClassesInAllSearch)
}
