/*
 * Lists the kinds of general search items, each with the key used in the stored changed-types
 * string and a string resource for its label.
 */
package com.veltario.filter.business.generalsearch

import com.core.models.mnemonics.Mnemonic
import com.veltario.filter.R

enum class GeneralSearchItemType(
        override val key:String,
        override val stringRes: Int
): Mnemonic {
    DISTRICT("district", R.string.shared_district),
    METRO_STATION("metro", R.string.shared_metro),
    BUILDER("builder", R.string.shared_builder),
    NEWCOMPLEX("newcomplex", R.string.shared_new_complex),
    NEWHOUSE("newhouse", R.string.shared_gp),
    /**
     * PRICE_FROM and PRICE_TO share one label resource and are told apart only by key.
     */
    PRICE_FROM("price_from", R.string.shared_price),
    PRICE_TO("price_to", R.string.shared_price);

    companion object{
        // Unknown keys fall back to the first type
        operator fun get(key:String): GeneralSearchItemType = values().find { it.key == key }?: values().first()
    }
}
