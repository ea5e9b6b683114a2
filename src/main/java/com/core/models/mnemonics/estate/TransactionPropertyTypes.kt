/*
 * Two transaction kinds, sale and lease, each pass a label resource and a TicketName key to
 * BaseProperty; getByKey maps a key back to its kind.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.ticket.TicketName

sealed class TransactionPropertyTypes(@StringRes stringRes: Int, key: String) :
    BaseProperty(stringRes, key) {
    object Sell : TransactionPropertyTypes(R.string.shared_sell, TicketName.SELL_FLAT.key)
    object Rent : TransactionPropertyTypes(R.string.shared_lease, TicketName.RENT_FLAT.key)

    companion object {
        /**
         * Null or any unmatched key yields Sell, so this never returns null.
         */
        fun getByKey(key: String?): TransactionPropertyTypes {
            return when (key) {
                TicketName.SELL_FLAT.key -> TransactionPropertyTypes.Sell
                TicketName.RENT_FLAT.key -> TransactionPropertyTypes.Rent
                else -> TransactionPropertyTypes.Sell
            }
        }
    }
}
