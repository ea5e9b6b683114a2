package com.veltario.strings_storage

import androidx.annotation.StringRes

/**
 * String resources several parts share.
 */
class CommonStrings(
    @StringRes val ticketNameSellFlat: Int,
    @StringRes val ticketNameBuyFlat: Int,
    @StringRes val ticketNameLeaseFlat: Int,
    @StringRes val ticketNameRentFlat: Int,
    @StringRes val estateStatusRent: Int
)

object CommonStringsInstance {
    private val strings = CommonStrings(
        ticketNameSellFlat = R.string.shared_secondary_sell,
        ticketNameBuyFlat = R.string.shared_buy_flat,
        ticketNameLeaseFlat = R.string.ticket_action_lease_flat,
        ticketNameRentFlat = R.string.shared_rent_apartment,
        estateStatusRent = R.string.shared_rented
    )

    fun get(): CommonStrings = strings
}
