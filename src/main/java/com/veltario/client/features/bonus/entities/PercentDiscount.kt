/*
 * Percentage discount whose text comes from the bonus_discount string resource, passing every
 * shared field up to Discount.
 */
package com.veltario.client.features.bonus.entities

import android.content.res.Resources

import com.veltario.client.R
import com.veltario.client.data.network.bonus.BonusProgramType

class PercentDiscount(
    private val value: String,
    isActive: Boolean,
    subtitle: String?,
    title: String?,
    type: BonusProgramType,
    code: String?,
) : Discount(isActive, title, type, subtitle, code) {

    override fun asString(resource: Resources): String? {
        // Unlike the other discount types, "0" is not excluded here. The value is formatted into
        // the resource string and then "%" is appended.
        return if (value.isNotBlank()) {
            "${resource.getString(R.string.bonus_discount, value)}%"
        } else null
    }
}
