/*
 * Lists the estate classes, each with a string key, a display string resource, an icon and a
 * position. The companion lookups match a key exactly and case-sensitively. When nothing matches,
 * they fall back to NEW_HOUSES values or to position 1, so an unknown key never throws.
 */
package com.veltario.client.features.servicecost.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.models.mnemonics.Mnemonic
import com.veltario.client.R

enum class ServiceCostClass(
    override val key: String,
    @StringRes override val stringRes: Int,
    @DrawableRes val imageRes: Int,
    val position: Int
) : Mnemonic {
    NEW_HOUSES(
        key = "newhouses",
        stringRes = R.string.shared_new_buildings_from_developer,
        imageRes = R.drawable.ic_newbuilding,
        position = 1
    ),
    NEW_FLATS(
        key = "new_flats",
        stringRes = R.string.shared_new_buildings_from_shareholder,
        imageRes = R.drawable.ic_class_newbuilding_shareholder,
        position = 2
    ),
    FLATS(
        key = "flats",
        stringRes = R.string.mortgage_estate_type_realty,
        imageRes = R.drawable.ic_resale,
        position = 3
    ),
    COTTAGES(
        key = "cottages",
        stringRes = R.string.mnemonic_cottages,
        imageRes = R.drawable.ic_country_house,
        position = 4
    ),
    OFFICES(
        key = "offices",
        stringRes = R.string.shared_commercial_real_estate,
        imageRes = R.drawable.ic_store,
        position = 5

    ),
    GARAGES(
        key = "garages",
        stringRes = R.string.estate_class_garages,
        imageRes = R.drawable.ic_garage_service_cost,
        position = 6
    );

    companion object {
        /**
         * Example: "flats" gives FLATS's string, but "Flats" matches nothing and yields
         * NEW_HOUSES's string.
         */
        fun getStringValue(key: String): Int =
            values().firstOrNull{it.key==key}?.stringRes?: NEW_HOUSES.stringRes

        fun getImageValue(key: String): Int =
            values().firstOrNull{it.key==key}?.imageRes?: NEW_HOUSES.imageRes

        /**
         * Falls back to a literal 1, which equals NEW_HOUSES's position, so it agrees with the
         * other two fallbacks. Changing NEW_HOUSES's position would break that agreement.
         */
        fun getPosition(key: String): Int =
            values().firstOrNull{it.key==key}?.position?:1
    }

}
