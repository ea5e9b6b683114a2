/*
 * Maps one of three string keys to an entry with a display string resource, through the Mnemonic
 * contract.
 */
package com.core.models.mnemonics.egrn

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class Tenure(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    NOT_DATA(key = "null", stringRes = R.string.egrn_not_data_tenure),
    /**
     * "false" selects LESS_FIVE and "true" MORE_FIVE, so declaration order does not follow key
     * order.
     */
    LESS_FIVE(key = "false", stringRes = R.string.egrn_tenure_object_less_five),
    MORE_FIVE(key = "true", stringRes = R.string.egrn_tenure_object_more_five),
}
