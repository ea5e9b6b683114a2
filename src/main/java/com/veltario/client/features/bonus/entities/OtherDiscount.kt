/*
 * Discount with a free-form value that it shows as is, passing every shared field up to Discount.
 */
package com.veltario.client.features.bonus.entities

import android.content.res.Resources

import com.veltario.client.data.network.bonus.BonusProgramType

class OtherDiscount(
    private val value: String,
    isActive: Boolean,
    subtitle: String?,
    title: String?,
    type: BonusProgramType,
    code: String?,
) : Discount(isActive, title, type, subtitle, code) {

    override fun asString(resource: Resources): String? {
        // A blank value or "0" gives null, so the caller can hide the label.
        return if (value.isNotBlank() && value != "0") value else null
    }
}
