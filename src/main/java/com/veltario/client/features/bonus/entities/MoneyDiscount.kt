/*
 * Money discount whose text form joins the amount with a currency symbol, passing every shared
 * field up to Discount.
 */
package com.veltario.client.features.bonus.entities

import android.content.res.Resources

import com.veltario.client.data.network.bonus.BonusProgramType

class MoneyDiscount(
    private val value: String,
    private val currencySymbol: String?,
    isActive: Boolean,
    subtitle: String?,
    title: String?,
    type: BonusProgramType,
    code: String?,
) : Discount(isActive, title, type, subtitle, code) {

    override fun asString(resource: Resources): String? {
        // Null for a blank amount, "0" or a missing symbol. For example, value "500" with symbol
        // "$" gives "500 $".
        return if (value.isNotBlank() && value != "0" && currencySymbol != null)
            "$value $currencySymbol" else null
    }
}
