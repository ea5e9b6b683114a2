/*
 * Lists the deal filters, each with a key, a display string and a position, and resolves a key to
 * a filter, a string or a position.
 */
package com.veltario.client.features.servicecost.enums

import androidx.annotation.StringRes
import com.core.models.mnemonics.Mnemonic
import com.veltario.client.R

enum class ServiceCostFilter(
    override val key: String,
    @StringRes override val stringRes: Int,
    val position: Int
) : Mnemonic {
    BUY(key = "buy", stringRes = R.string.shared_buy, position = 1),
    SALE(key = "sale", stringRes = R.string.shared_sell, position = 2),
    LEASE(key = "lease", stringRes = R.string.shared_lease, position = 3),
    RENT(key = "rent", stringRes = R.string.shared_rent, position = 4),
    BUY_OR_RENT(key = "buy_or_rent", stringRes = R.string.shared_buy_or_rent, position = 5),
    SELL_OR_LEASE(key = "sell_or_lease", stringRes = R.string.shared_sell_or_rent, position = 6);

    companion object {
        /**
         * An unknown key resolves to the first declared constant, which is currently BUY.
         * Reordering the constants therefore changes this fallback, while getValue names BUY
         * directly.
         */
        fun get(key: String): ServiceCostFilter {
            val filters = values()
            return filters.firstOrNull { it.key == key } ?: filters.first()
        }
        fun getValue(key: String): Int {
            return values().firstOrNull { it.key == key }?.stringRes ?: BUY.stringRes
        }

        /**
         * Falls back to 1, BUY's position. For example, "rent" gives 4, but "Rent" gives 1 because
         * matching is case-sensitive.
         */
        fun getPosition(key: String): Int {
            return values().firstOrNull { it.key == key }?.position ?: 1
        }
    }
}
