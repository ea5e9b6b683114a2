/*
 * Maps one of three string keys to an entry with a display string resource, through the Mnemonic
 * contract.
 */
package com.core.models.mnemonics.egrn

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class OwnersNumber(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    NOT_DATA(key = "null", stringRes = R.string.egrn_not_owner_data),
    /**
     * "true" selects SINGLE and "false" TWO_AND_MORE; "null" is a literal string key, not a Kotlin
     * null.
     */
    SINGLE(key = "true", stringRes = R.string.egrn_one_owner),
    TWO_AND_MORE(key = "false", stringRes = R.string.egrn_two_owner_and_more)
}
