/*
 * Lists property types as SpaceMnemonic entries, each tying an id to its ObjectClass group and a
 * string resource. The companion turns an id back into a type and picks the types that belong to a
 * given class. Ids are not contiguous: 11 and 21 are absent, so an entry's ordinal does not match
 * its id.
 */
package com.core.models.space.mnemonics.objects

import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * getByObjectClass filters on objectClass, so changing an entry's group changes which lists
 * include it.
 */
enum class ObjectType(
        override val id: Long,
        val objectClass: ObjectClass,
        override val res: Int
) : SpaceMnemonic {
    FLAT(
            id = 1,
            objectClass = ObjectClass.FLATS,
            res = R.string.shared_flat
    ),
    BOARDING_HOUSE(
            id = 2,
            objectClass = ObjectClass.FLATS,
            res = R.string.estate_type_pension
    ),
    SMALL_FAMILY(
            id = 3,
            objectClass = ObjectClass.FLATS,
            res = R.string.estate_type_small_family
    ),
    HOSTEL(
            id = 4,
            objectClass = ObjectClass.FLATS,
            res = R.string.estate_type_dormitory
    ),
    ROOM(
            id = 5,
            objectClass = ObjectClass.FLATS,
            res = R.string.estate_type_room
    ),
    HOSTEL_TYPE_ROOM(
            id = 6,
            objectClass = ObjectClass.FLATS,
            res = R.string.create_ticket_hotel
    ),
    HOTEL_ROOM(
            id = 7,
            objectClass = ObjectClass.FLATS,
            res = R.string.objects_hotel_room
    ),
    APARTMENT(
            id = 8,
            objectClass = ObjectClass.FLATS,
            res = R.string.estate_type_apartment
    ),
    GARAGE(
            id = 9,
            objectClass = ObjectClass.GARAGES,
            res = R.string.shared_garage
    ),
    CAR_SPACE(
            id = 10,
            objectClass = ObjectClass.GARAGES,
            res = R.string.create_ticket_car_place
    ),
    LAND(
            id = 12,
            objectClass = ObjectClass.COTTAGES,
            res = R.string.shared_land
    ),
    HOUSE(
            id = 13,
            objectClass = ObjectClass.COTTAGES,
            res = R.string.shared_house_simple
    ),
    GARDEN(
            id = 14,
            objectClass = ObjectClass.COTTAGES,
            res = R.string.estate_type_garden
    ),
    TOWNHOUSE(
            id = 15,
            objectClass = ObjectClass.COTTAGES,
            res = R.string.estate_type_townhouse
    ),
    HALF_HOUSE(
            id = 16,
            objectClass = ObjectClass.COTTAGES,
            res = R.string.create_ticket_duplex_half
    ),
    COMMERCIAL_LAND(
            id = 17,
            objectClass = ObjectClass.OFFICES,
            res = R.string.objects_commercial_land
    ),
    OFFICE(
            id = 18,
            objectClass = ObjectClass.OFFICES,
            res = R.string.estate_type_office
    ),
    COMMERCIAL_SPACE(
            id = 19,
            objectClass = ObjectClass.OFFICES,
            res = R.string.estate_type_shopping
    ),
    INDUSTRIAL_SPACE(
            id = 20,
            objectClass = ObjectClass.OFFICES,
            res = R.string.estate_type_manufacturing
    ),
    BUSINESS(
            id = 22,
            objectClass = ObjectClass.OFFICES,
            res = R.string.estate_type_business
    ),
    /**
     * FREE sits under OFFICES, not ObjectClass.OTHER, so no entry belongs to OTHER.
     */
    FREE(
            id = 23,
            objectClass = ObjectClass.OFFICES,
            res = R.string.estate_type_other
    );

    companion object {
        /**
         * Linear search over values(); an unknown id such as 11 or 21 falls back to FLAT, the
         * first entry, instead of failing.
         */
        fun get(id: Long): ObjectType = values().find { it.id == id } ?: values().first()

        /**
         * NEW_HOUSES ignores empty and always returns FLAT and APARTMENT, even though both entries
         * are grouped under FLATS.
         */
        fun getByObjectClass(`class`: ObjectClass, empty: Boolean): List<ObjectType> = when (`class`) {
            ObjectClass.NEW_HOUSES -> listOf(
                    FLAT,
                    APARTMENT
            )
            else -> if (empty) emptyList() else values().filter {
                `class` == it.objectClass
            }
        }
    }
}
