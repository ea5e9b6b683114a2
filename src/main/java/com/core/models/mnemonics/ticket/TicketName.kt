/*
 * Maps numeric ticket type keys to ticket kinds and their display strings, and groups property
 * tickets into buy, sell, rent and lease id lists. The companion get operators resolve a Long or
 * String key by a linear scan in declaration order, and find returns null on a miss. The id lists
 * depend on the longId extension to turn each key into a number.
 */
package com.core.models.mnemonics.ticket

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic
import com.veltario.strings_storage.CommonStringsInstance

enum class TicketName(
    override val key: String,
    @StringRes override val stringRes: Int
): Mnemonic {
    /**
     * These four string ids are read from CommonStringsInstance.get() when the enum is
     * initialized, while the other entries use R.string directly.
     */
    SELL_FLAT("2", CommonStringsInstance.get().ticketNameSellFlat),
    BUY_FLAT("3", CommonStringsInstance.get().ticketNameBuyFlat),
    LEASE_FLAT("4", CommonStringsInstance.get().ticketNameLeaseFlat),
    RENT_FLAT("5", CommonStringsInstance.get().ticketNameRentFlat),
    MORTGAGE("6", R.string.shared_mortgage),
    NEWHOUSE("7", R.string.ticket_action_newhouse),
    SELL_COTTAGE("10", R.string.ticket_action_sell_cottage),
    BUY_COTTAGE("11", R.string.ticket_action_buy_cottage),
    RENT_COTTAGE("12", R.string.ticket_action_rent_cottage),
    LEASE_COTTAGE("13", R.string.ticket_action_lease_cottage),
    BUY_OFFICES("14", R.string.ticket_action_buy_offices),
    SELL_OFFICES("15", R.string.ticket_action_sell_offices),
    RENT_OFFICES("16", R.string.ticket_action_rent_offices),
    LEASE_OFFICES("17", R.string.ticket_action_lease_offices),
    SELL_GARAGE("145", R.string.ticket_action_sell_garage),
    BUY_GARAGE("146", R.string.ticket_action_buy_garage),
    LAWYER("54", R.string.ticket_lawyer),
    BUY_INSURANCE("185", R.string.shared_insurance),
    SELL_INSURANCE("186", R.string.shared_insurance),
    EVALUATION("216", R.string.shared_evaluation),
    PHOTOGRAPHING_ON("28", R.string.ticket_photographing),
    PHOTOGRAPHING_OBJECTS("114", R.string.ticket_photographing),
    PHOTOGRAPHING_ELITE_ON("93", R.string.ticket_photographing),
    CHANGE_SPECIALIST("24", R.string.shared_change_specialist),
    CONSUMER_CREDIT("248", R.string.internal_consumer_credit),
    SECURITY("127", R.string.ticket_security),
    CALL_ORDER("109", R.string.ticket_call_order),
    /**
     * This entry and the next share key "58". Lookups scan in declaration order, so key 58 always
     * resolves to REAL_ESTATE_CONSULTING.
     */
    REAL_ESTATE_CONSULTING("58", R.string.ticket_real_estate_consulting),
    CUNTER_TRANSACTIONS("58", R.string.counter_transactions);

    companion object {
        // Unknown keys fall back to the first entry
        operator fun get(ticketTypeId: Long): TicketName =
            TicketName.values().firstOrNull { it.key == ticketTypeId.toString() }
                ?: TicketName.values().first()

        /**
         * Uses the same matching and fallback as the Long overload, but on the raw key text. For
         * example, "999" yields SELL_FLAT.
         */
        operator fun get(ticketTypeKey: String): TicketName =
            TicketName.values().firstOrNull { it.key == ticketTypeKey }
                ?: TicketName.values().first()

        /**
         * Unlike get, returns null for an unknown id instead of falling back to SELL_FLAT.
         */
        fun find(ticketTypeId: Long): TicketName? = TicketName.values().firstOrNull { it.key == ticketTypeId.toString() }

        /**
         * NEWHOUSE counts as a buy ticket here. The list is rebuilt on each call; for example,
         * BUY_FLAT contributes 3.
         */
        fun getBuyTicketTypeIds(): List<Long> {
            return listOf(BUY_FLAT, BUY_OFFICES, BUY_COTTAGE, BUY_GARAGE, NEWHOUSE).map { it.longId() }
        }

        fun getSellTicketTypeIds(): List<Long> {
            return listOf(SELL_FLAT, SELL_OFFICES, SELL_COTTAGE, SELL_GARAGE).map { it.longId() }
        }

        fun getRentTicketTypeIds(): List<Long> {
            return listOf(RENT_FLAT, RENT_OFFICES, RENT_COTTAGE).map { it.longId() }
        }

        fun getLeaseTicketTypeIds(): List<Long> {
            return listOf(LEASE_FLAT, LEASE_OFFICES, LEASE_COTTAGE).map { it.longId() }
        }

        /**
         * Rent ids come before lease ids, giving 5, 16, 12, then 4, 17, 13.
         */
        fun getRentLeaseTicketTypeIds(): List<Long> {
            return listOf(getRentTicketTypeIds(), getLeaseTicketTypeIds()).flatten()
        }
    }
}
