/*
 * Maps search-result kind keys to enum entries that carry a display string resource, falling back
 * to the first entry for unknown keys.
 */
package com.veltario.filter.space.business.generalsearch

import com.core.models.mnemonics.Mnemonic
import com.veltario.filter.R

enum class GeneralSearchItemType(override val key: String, override val stringRes: Int) : Mnemonic {
    DISTRICT("district", R.string.shared_district),
    METRO_STATION("metro", R.string.shared_metro),
    BUILDER("builder", R.string.shared_builder),
    NEWCOMPLEX("newcomplex", R.string.shared_new_complex),
    NEWHOUSE("newhouse", R.string.shared_gp),
    PRICE_FROM("price_from", R.string.shared_price),
    PRICE_TO("price_to", R.string.shared_price);

    companion object {
        /**
         * Linear search by key; any unmatched key, including an empty one, returns DISTRICT
         * instead of null or an exception.
         */
        fun get(key: String) = values().find {
            it.key == key
        } ?: values().first()
    }
}
