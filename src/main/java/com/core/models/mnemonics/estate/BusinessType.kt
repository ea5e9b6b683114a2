/*
 * Enum of business kinds, each pairing a string key with a label resource. The empty companion
 * gives extension functions a receiver, and this enum declares no lookup by key.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R

enum class BusinessType(val key: String, @StringRes val stringRes: Int) {
    SHOP("shop", R.string.business_type_shop),
    HOTEL("hotel", R.string.business_type_hotel),
    RESTAURANT("restaurant", R.string.business_type_restaurant),
    BEAUTY_SALON("beauty", R.string.business_type_beauty_salon),
    AUTO_BUSINESS("auto", R.string.business_type_auto_business),
    FITNESS_CLUB("fitness", R.string.business_type_fitness_club),
    MANUFACTURE("production", R.string.business_type_manufacture),
    /**
     * Uses the shared "another" label rather than a business-specific one.
     */
    OTHER("other", R.string.shared_another),
    ;

    companion object
}
