/*
 * Enum of estate types implementing Mnemonic, each tied to one EstateClass with a key and a label
 * resource. The companion looks up a type by key, falling back to FLAT, the first entry, and lists
 * the types of a class in declaration order. The flat estimate list reuses that class listing.
 * Keys are not unique, so lookup by a shared key always returns the earlier entry.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class EstateType(override val key: String, val estateClass: EstateClass, @StringRes override val stringRes: Int) : Mnemonic {
    // FLATS
    FLAT("flat", EstateClass.FLATS, R.string.shared_flat),
    SHARE_IN_NEW_BUILDING("share_in_new_building", EstateClass.FLATS, R.string.estate_type_share_in_new_building),
    APARTMENT("apartmen", EstateClass.FLATS, R.string.estate_type_apartment),
    /**
     * Listed under FLATS rather than EstateClass.PENSIONS, which has no types of its own here.
     */
    PENSION("pansion", EstateClass.FLATS, R.string.estate_type_pension),
    SMALL_FAMILY("malosem", EstateClass.FLATS, R.string.estate_type_small_family),
    DORMITORY("obshaga", EstateClass.FLATS, R.string.estate_type_dormitory),
    ROOM("room", EstateClass.FLATS, R.string.estate_type_room),

    // COTTAGES
    LAND_COTTAGES("land", EstateClass.COTTAGES, R.string.shared_land),
    GARDEN("garden", EstateClass.COTTAGES, R.string.estate_type_garden),
    HOUSE("house", EstateClass.COTTAGES, R.string.shared_house_simple),
    COTTAGE("cottage", EstateClass.COTTAGES, R.string.estate_type_cottage),
    TOWNHOUSE("townhouse", EstateClass.COTTAGES, R.string.estate_type_townhouse),
    /**
     * Filed under EstateClass.OTHER, not COTTAGES, so getByEstateClass(COTTAGES) leaves it out and
     * getByEstateClass(OTHER) returns just this entry.
     */
    HOUSE_OR_COTTAGE("house_or_cottage", EstateClass.OTHER, R.string.estate_type_house_or_cottage),

    // GARAGES
    GARAGE_TYPE("garage_type", EstateClass.GARAGES, R.string.shared_garage),
    PARKING("parking", EstateClass.GARAGES, R.string.estate_type_parking),
    CAR_PLACE("car_place", EstateClass.GARAGES, R.string.parking_place),

    // COMMERCIAL
    COMMERCIAL_GARAGE("garage", EstateClass.COMMERCIAL, R.string.shared_garage),
    OFFICE("office", EstateClass.COMMERCIAL, R.string.estate_type_office),
    SHOPPING("torg", EstateClass.COMMERCIAL, R.string.estate_type_shopping),
    MANUFACTURING("dev", EstateClass.COMMERCIAL, R.string.estate_type_manufacturing),
    WAREHOUSE("sklad", EstateClass.COMMERCIAL, R.string.estate_type_warehouse),
    OFFICE_NEW_HOUSES(
        "office_newhouses",
        EstateClass.COMMERCIAL,
        R.string.shared_type_new_complex
    ),
    /**
     * Shares the key "land" with LAND_COTTAGES, declared earlier, so EstateType["land"] yields
     * LAND_COTTAGES and this entry is reached only by name or through getByEstateClass.
     */
    LAND_COMMERCIAL("land", EstateClass.COMMERCIAL, R.string.shared_land),
    FARM("ferma", EstateClass.COMMERCIAL, R.string.estate_type_farm),
    INDUSTRIAL("dev_land", EstateClass.COMMERCIAL, R.string.estate_type_industrial),
    BUSINESS("busines", EstateClass.COMMERCIAL, R.string.estate_type_business),
    /**
     * Belongs to COMMERCIAL despite its name, so it appears in the commercial list and not under
     * EstateClass.OTHER.
     */
    OTHER("other", EstateClass.COMMERCIAL, R.string.estate_type_other),
    BASE("base", EstateClass.COMMERCIAL, R.string.estate_type_base),

    // COTTAGE VILLAGES
    EMPTY_LAND("empty", EstateClass.COTTAGE_VILLAGE, R.string.estate_type_village_empty_land),
    WITH_CONTRACT("contract", EstateClass.COTTAGE_VILLAGE, R.string.estate_type_village_construction_contract),
    WITH_COTTAGE("finish", EstateClass.COTTAGE_VILLAGE, R.string.estate_type_village_with_cottage),
    /**
     * Key "townhouse" is also TOWNHOUSE's, so lookup by that key returns TOWNHOUSE, the earlier
     * entry.
     */
    WITH_TOWNHOUSE("townhouse", EstateClass.COTTAGE_VILLAGE, R.string.estate_type_village_with_townhouse),
    VILLAGE_COMMERCIAL("commerce", EstateClass.COTTAGE_VILLAGE, R.string.estate_type_village_commercial),
    WITH_DUPLEX("duplex", EstateClass.COTTAGE_VILLAGE, R.string.estate_type_village_duplex),
    ;

    /**
     * Companion for get by key; extension functions are declared on it too.
     */
    companion object {
        /** Элемент с данным ключом, иначе первый элемент */
        operator fun get(key: String): EstateType =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }

        /**
         * The types offered for an estate class; a cottage village filter offers the village
         * types instead.
         */
        fun getByEstateClass(estateClass: EstateClass, isCottageVillage: Boolean = false): List<EstateType> {
            // The flag overrides the passed class: getByEstateClass(FLATS, true) gives the six
            // village types EMPTY_LAND through WITH_DUPLEX.
            val typesClass = if (isCottageVillage) EstateClass.COTTAGE_VILLAGE else estateClass
            // filter keeps declaration order and builds a new list per call. Classes with no types
            // here, such as PENSIONS, NEW_HOUSES or NEW_FLATS, give an empty list. The
            // estimateFlatTypes getter calls this again on every read, yielding the seven entries
            // FLAT through ROOM.
            return values().filter { it.estateClass == typesClass }
        }

        /** The types the flat estimate screen offers: the flats class. */
        val estimateFlatTypes: List<EstateType>
            get() = getByEstateClass(EstateClass.FLATS)
    }
}
