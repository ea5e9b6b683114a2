/*
 * Supplies Currency helpers for showing prices: digit limits for sale and rent inputs chosen by
 * digitValue, resource-backed price titles, string ids for price patterns, and number formatting.
 * The nullable-receiver helpers return a fixed id or format without reading the currency.
 */
package com.core.models.data.currency

import com.core.models.R
import com.core.stuffs.resources.ResourceManager

import java.text.NumberFormat

fun Currency.getDigitsSale(): Int {
    // The cutoff is inclusive upward, so a digitValue of 999 gives 5 digits and 1000 gives 7.
    return if (digitValue < 1000) 5 else 7
}

fun Currency.getDigitsRent(): Int {
    return if (digitValue < 1000) 3 else 5
}

fun Currency.getPriceTitle(resourceManager: ResourceManager): String {
    // A null symbol becomes an empty string so the format argument is still supplied.
    return resourceManager.getString(R.string.shared_by_price, this.symbol ?: "")
}

fun Currency.getPriceTitleSpace(resourceManager: ResourceManager): String {
    return resourceManager.getString(R.string.shared_by_price, this.symbol ?: "")
}

fun Currency?.getPricePattern(): Int {
    return R.string.shared_two_item
}

fun Currency?.getMinPricePattern(): Int {
    return R.string.objects_min_price_range
}

fun Currency?.getFormattedPrice(price: Long): String {
    // Grouping follows the default locale and no currency symbol is added.
    return NumberFormat.getInstance().format(price)
}

fun Currency.modifyPrice(price: Long): Long {
    return price
}
