/*
 * Maps one of three string keys to an entry with a display string resource, through the Mnemonic
 * contract.
 */
package com.core.models.mnemonics.egrn

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class Encumbrances(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    NOT_DATA(key = "null", stringRes = R.string.egrn_not_data_mortgage_or_encumbrance),
    /**
     * Key "true" selects NO and "false" selects YES; keep this pairing when converting.
     */
    NO(key = "true", stringRes = R.string.egrn_not_mortgage_or_encumbrance),
    YES(key = "false", stringRes = R.string.egrn_had_mortgage_or_encumbrance)
}
