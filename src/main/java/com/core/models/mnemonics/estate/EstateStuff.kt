/*
 * Pairs each apartment or house amenity with the string key used to identify it and a string
 * resource for display, through the Mnemonic interface. The companion get turns a key back into an
 * entry by exact comparison and falls back to the first declared entry when no key matches.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Удобства и оборудование в квартирах и домах.
 */
enum class EstateStuff(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {

    /**
     * As the first declared entry, COMMUNICATIONS is what get returns for an unknown or empty key,
     * so inserting an entry above it changes that fallback.
     */
    COMMUNICATIONS("communications", R.string.estate_stuff_communications),
    WATER_COUNTERS("water_counters", R.string.estate_stuff_water_counters),
    /**
     * Keys do not follow the constant names and some end in "_edit", so lookups must use the key
     * exactly as written here.
     */
    HEAT_COUNTERS("heat_counters_edit", R.string.shared_heat_meters),
    BICYCLE("bicycle_edit", R.string.shared_cycling),
    DOG_WALKING_AREA("dog_yard", R.string.shared_dog_walking_area),
    INTERCOM("domofon", R.string.estate_stuff_intercom),
    PLAYGROUND("child_place", R.string.territory_stuff_playground),
    VIDEO_INTERCOM("videodomofon", R.string.estate_stuff_video_intercom),
    IRON_DOOR("iron_door", R.string.estate_stuff_iron_door),
    FIRE_ALARM("fire_signal", R.string.estate_stuff_fire_alarm),
    SECURITY_ALARM("safe_signal", R.string.estate_stuff_security_alarm),
    CONCIERGE("consjerg", R.string.estate_stuff_concierge),
    WATER_BOILER("water_boiler", R.string.estate_stuff_water_boiler),
    VACUUM_CLEANER("pylesos", R.string.estate_stuff_vacuum_cleaner),
    PHONE("phone", R.string.shared_phone),
    INTERNET("internet", R.string.estate_stuff_internet),
    TELEVISION("television", R.string.shared_television),
    CABLE_TV("cable_tv", R.string.estate_stuff_cable_tv),
    CONDITIONER("conditioner", R.string.estate_stuff_conditioner),
    AIR_FILTERS("air_filters", R.string.estate_stuff_air_filters),
    WATER_FILTERS("water_filters", R.string.estate_stuff_water_filters),
    WARDROBE("wardrobe", R.string.estate_stuff_wardrobe),
    LAUNDRY("laundry", R.string.estate_stuff_laundry),
    REFRIGERATOR("refrigerator", R.string.shared_stuff_refrigerator),
    WASHING_MACHINE("washing_machine", R.string.estate_stuff_washing_machine),
    IRON("iron", R.string.estate_stuff_iron),
    KOLYASOCHNAYA("prams", R.string.estate_stuff_stroller),
    CHAIRS("chairs_edit", R.string.shared_chairs),
    SOFA("sofa_edit", R.string.shared_sofa),
    BED("bed_edit", R.string.shared_bed),
    /**
     * SHKAF and CLOSET use different keys, so get("shkaf_edit") returns SHKAF while get("shkaf")
     * returns CLOSET.
     */
    SHKAF("shkaf_edit", R.string.shared_cupboard),
    HOUSE_IS_EMPTY("house_is_empty", R.string.estate_stuff_house_is_empty),
    KITCHEN("kitchen", R.string.estate_stuff_kitchen),
    CLOSET("shkaf", R.string.estate_stuff_closet),
    STOVE("plate", R.string.estate_stuff_stove),
    FIREPLACE("kamin", R.string.shared_fireplace),
    BOILER_ROOM("cotelnaja", R.string.shared_boiler_room),
    FURNITURE("mebel", R.string.estate_stuff_furniture),
    KITCHEN_TABLE("kitchen_table_edit", R.string.shared_kitchen_table),
    WITHOUT_FURNITURE("without", R.string.estate_stuff_without_furniture),
    NO_LIVING("free", R.string.shared_free_from_accommodation),
    GARAGE("garage", R.string.estate_stuff_garage),
    SWIMMING_POOL("bassein", R.string.extra_building_swimming_pool),
    BATHHOUSE("banja", R.string.estate_stuff_bathhouse),
    SAUNA("sauna", R.string.shared_sauna),
    GREENHOUSE("teplica", R.string.estate_stuff_greenhouse),
    BASEMENT("podval", R.string.shared_basement),
    GROUND_FLOOR("cokoln_floor", R.string.shared_ground_floor),
    BARN("saraj", R.string.estate_stuff_barn),
    CELLAR("pogreb", R.string.shared_cellar),
    PLANTATIONS("nasazdenija", R.string.estate_stuff_plantations),

    /**
     * NOTHING is not the fallback: get("unknown") returns COMMUNICATIONS, and only the exact key
     * "nothing" yields NOTHING.
     */
    NOTHING("nothing", R.string.estate_stuff_nothing);

    /**
     * get scans values() in declaration order and returns the first entry whose key is equal, so
     * matching is case-sensitive: get("iron") gives IRON, while get("IRON") gives COMMUNICATIONS.
     * Every key declared above is distinct, so the order of the scan only matters for the
     * fallback.
     */
    companion object {

        /** Элемент с данным ключом, иначе первый элемент */
        fun get(key: String): EstateStuff =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
