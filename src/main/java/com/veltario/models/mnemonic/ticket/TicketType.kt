/*
 * Lists the four ticket kinds, each pairing a numeric id with a string resource through
 * SpaceMnemonic.
 */
package com.veltario.models.mnemonic.ticket

import com.core.models.space.mnemonics.SpaceMnemonic
import com.veltario.models.R

/**
 * Типы заявки
 */
enum class TicketType(override val id: Long, override val res: Int): SpaceMnemonic {
    SELL(1, R.string.shared_sell),
    BUY(2, R.string.shared_buy),
    RENT_OUT(3, R.string.shared_lease),
    RENT(4, R.string.shared_rent);

    companion object
}
