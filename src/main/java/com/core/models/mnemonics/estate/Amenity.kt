package com.core.models.mnemonics.estate

import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Apartment amenities, each with a string key, a display resource and a trueValue string that
 * defaults to "1", plus a lookup from key to entry.
 */
enum class Amenity(
    override val key: String,
    override val stringRes: Int,
    val trueValue: String = "1"
) : Mnemonic {
    /**
     * No entry passes trueValue, so every amenity uses the default "1".
     */
    INTERCOM(key = "intercom", stringRes = R.string.amenity_intercom),
    CONDITIONER(key = "has_conditioner", stringRes = R.string.amenity_conditioner),
    MICROWAVE(key = "has_microwave", stringRes = R.string.amenity_microwave),
    REFRIGERATOR(key = "has_refrigerator", stringRes = R.string.shared_amenity_refrigerator),
    WASHER(key = "has_washing_machine", stringRes = R.string.amenity_washer),
    TV(key = "has_tv", stringRes = R.string.amenity_tv),
    WATER_HEATING(key = "has_water_boiler", stringRes = R.string.amenity_water_heating);

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): Amenity {
            val amenities = values()
            // A miss yields INTERCOM, e.g. "has_oven" or "" both map to INTERCOM.
            return amenities.firstOrNull { it.key == key } ?: amenities.first()
        }
    }
}
