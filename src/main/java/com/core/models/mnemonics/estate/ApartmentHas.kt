/*
 * Closed set of singleton options, each passing a display string resource and a request key up to
 * BaseProperty. Request keys are borrowed from the Amenity, EstateStuff and CommunicationMethod
 * enums, so an object's key changes whenever that enum entry's key changes. Display resources come
 * either straight from R.string or from the borrowed entry's stringRes. The companion's actions
 * list is the only set getByKey searches, so a new object must also be added there to be found by
 * key.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.mortgage.CommunicationMethod

sealed class ApartmentHas(
    @StringRes stringRes: Int,
    requestType: String
) : BaseProperty(stringRes, requestType) {

    object Intercom : ApartmentHas(R.string.amenity_intercom, Amenity.INTERCOM.key)
    /**
     * Both resource and key come from the same EstateStuff entry here; some other objects pair an
     * enum key with a separately named R.string resource.
     */
    object Cycling : ApartmentHas(EstateStuff.BICYCLE.stringRes, EstateStuff.BICYCLE.key)
    object IronDoor : ApartmentHas(R.string.estate_stuff_iron_door, EstateStuff.IRON_DOOR.key)
    object Conditioner : ApartmentHas(R.string.amenity_conditioner, Amenity.CONDITIONER.key)
    object AirFilters : ApartmentHas(R.string.estate_stuff_air_filters, EstateStuff.AIR_FILTERS.key)
    object WaterFilters :
        ApartmentHas(R.string.estate_stuff_water_filters, EstateStuff.WATER_FILTERS.key)

    object HotColdMeters :
        ApartmentHas(R.string.shared_cold_hot_meters, EstateStuff.WATER_COUNTERS.key)

    object HeatMeters : ApartmentHas(EstateStuff.HEAT_COUNTERS.stringRes, EstateStuff.HEAT_COUNTERS.key)
    object SecurityAlarm :
        ApartmentHas(R.string.estate_stuff_security_alarm, EstateStuff.SECURITY_ALARM.key)

    object WaterHeating : ApartmentHas(R.string.amenity_water_heating, Amenity.WATER_HEATING.key)
    object Microwave : ApartmentHas(R.string.amenity_microwave, Amenity.MICROWAVE.key)
    object Refrigerator :
        ApartmentHas(R.string.shared_amenity_refrigerator, Amenity.REFRIGERATOR.key)

    object Washer : ApartmentHas(R.string.amenity_washer, Amenity.WASHER.key)
    object Tv : ApartmentHas(R.string.amenity_tv, Amenity.TV.key)
    object StuffKitchen : ApartmentHas(R.string.estate_stuff_kitchen, EstateStuff.KITCHEN.key)
    object KitchenTable : ApartmentHas(EstateStuff.KITCHEN_TABLE.stringRes, EstateStuff.KITCHEN_TABLE.key)
    object Chairs : ApartmentHas(EstateStuff.CHAIRS.stringRes, EstateStuff.CHAIRS.key)
    object Sofa : ApartmentHas(EstateStuff.SOFA.stringRes, EstateStuff.SOFA.key)
    object Bed : ApartmentHas(EstateStuff.BED.stringRes, EstateStuff.BED.key)
    object Cupboard : ApartmentHas(EstateStuff.SHKAF.stringRes, EstateStuff.SHKAF.key)
    /**
     * The key comes from the mortgage CommunicationMethod enum, not from EstateStuff.
     */
    object Phone : ApartmentHas(R.string.shared_phone, CommunicationMethod.PHONE.key)
    object Internet : ApartmentHas(R.string.estate_stuff_internet, EstateStuff.INTERNET.key)
    object CableTv : ApartmentHas(R.string.estate_stuff_cable_tv, EstateStuff.CABLE_TV.key)

    companion object {
        // Linear scan over actions comparing requestType; any unmatched key, including an empty
        // one, yields Intercom, so a miss cannot be told apart from a real intercom key.
        fun getByKey(key: String) = actions.firstOrNull { it.requestType == key } ?: Intercom

        // Custom getter builds a new list on every access; order matters, because getByKey returns
        // the earliest entry whose requestType matches.
        val actions: List<ApartmentHas>
            get() = listOf(
                Intercom,
                Cycling,
                IronDoor,
                Conditioner,
                AirFilters,
                WaterFilters,
                HotColdMeters,
                HeatMeters,
                SecurityAlarm,
                WaterHeating,
                Microwave,
                Refrigerator,
                Washer,
                Tv,
                StuffKitchen,
                KitchenTable,
                Chairs,
                Sofa,
                Bed,
                Cupboard,
                Phone,
                Internet,
                CableTv
            )
    }
}
