/*
 * Defines the cottage features a form can offer, each pairing a label resource with a request key.
 * Most keys come from EstateStuff, but Conditioner takes its key from Amenity. The order of
 * getActions is what CottageHasKt uses to turn selections into Long ids and back, so that order
 * acts as a stored id scheme.
 */
package com.core.models.mnemonics.estate

import com.core.models.R

sealed class CottageHas(resId: Int, requestType: String) : BaseProperty(resId, requestType) {
    object SwimmingPool : CottageHas(R.string.extra_building_swimming_pool, EstateStuff.SWIMMING_POOL.key)
    object AirFilters : CottageHas(R.string.estate_stuff_air_filters, EstateStuff.AIR_FILTERS.key)
    object Internet : CottageHas(R.string.estate_stuff_internet, EstateStuff.INTERNET.key)
    object CableTv : CottageHas(R.string.estate_stuff_cable_tv, EstateStuff.CABLE_TV.key)
    object Fireplace : CottageHas(R.string.shared_fireplace, EstateStuff.FIREPLACE.key)
    object BoilerRoom : CottageHas(R.string.shared_boiler_room, EstateStuff.BOILER_ROOM.key)
    /**
     * Unlike the other options, this key comes from the Amenity enum, so it may share a value with
     * an Amenity key.
     */
    object Conditioner : CottageHas(R.string.amenity_conditioner, Amenity.CONDITIONER.key)
    object Cellar : CottageHas(R.string.shared_cellar, EstateStuff.CELLAR.key)
    object Basement : CottageHas(R.string.shared_basement, EstateStuff.BASEMENT.key)
    object Phone : CottageHas(R.string.shared_phone, EstateStuff.PHONE.key)
    object Sauna : CottageHas(R.string.shared_sauna, EstateStuff.SAUNA.key)
    object Television : CottageHas(R.string.shared_television, EstateStuff.TELEVISION.key)
    object WaterFilters : CottageHas(R.string.estate_stuff_water_filters, EstateStuff.WATER_FILTERS.key)
    object GroundFloor : CottageHas(R.string.shared_ground_floor, EstateStuff.GROUND_FLOOR.key)

    companion object {
        /**
         * The position of each option here is its id; inserting or reordering options changes
         * which feature an already stored id maps back to. A new list is built on each call.
         */
        fun getActions(): List<CottageHas> = listOf(
            SwimmingPool,
            AirFilters,
            Internet,
            CableTv,
            Fireplace,
            BoilerRoom,
            Conditioner,
            Cellar,
            Basement,
            Phone,
            Sauna,
            Television,
            WaterFilters,
            GroundFloor
        )
    }
}
