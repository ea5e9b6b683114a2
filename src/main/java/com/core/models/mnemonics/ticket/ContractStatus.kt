/*
 * Lists contract signing states, each with a string key, a display string and an order rank that
 * differs from declaration order.
 */
package com.core.models.mnemonics.ticket

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

/**
 * Sorting by order gives AWAIT (0), AWAIT_ANOTHER, SIGNED, EXPIRED, CANCELLED, UNKNOWN (5). This
 * differs from the order in which the entries are declared.
 */
enum class ContractStatus(override val key: String, val order: Int, @StringRes override val stringRes: Int) : Mnemonic {
    SIGNED("signed", 2, R.string.ticket_contract_signed),
    AWAIT("await", 0, R.string.ticket_contract_await_sign),
    AWAIT_ANOTHER("await_another", 1, R.string.ticket_contract_await_another_member),
    CANCELLED("cancelled", 4, R.string.ticket_contract_cancelled),
    EXPIRED("expired", 3, R.string.ticket_contract_expired_signing),
    UNKNOWN("unknown", 5, R.string.ticket_contract_unknown_status);

    fun isCancelled(): Boolean {
        return this == CANCELLED
    }

    companion object
}
