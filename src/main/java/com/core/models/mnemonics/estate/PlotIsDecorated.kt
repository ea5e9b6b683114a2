/*
 * Plot decoration states, each a key with a string resource; get maps a stored key back to its
 * entry.
 */
package com.core.models.mnemonics.estate

import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class PlotIsDecorated(
    override val key: String,
    override val stringRes: Int,
) : Mnemonic {

    /**
     * First entry, so get answers NO for any unmatched key, for example get("leased").
     */
    NO(
        key = "no",
        stringRes = R_shared.string.shared_no
    ),
    FOR_RENT(
        key = "rent",
        stringRes = R_shared.string.plot_is_decorated_for_rent
    ),
    OWNED(
        key = "owned",
        stringRes = R_shared.string.plot_is_decorated_is_owned
    );

    companion object {
        // Falls back to the first entry when no key matches
        fun get(key: String): PlotIsDecorated =
            values().let { all -> all.firstOrNull { it.key == key } ?: all.first() }
    }
}
