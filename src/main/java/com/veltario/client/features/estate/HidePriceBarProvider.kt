/*
 * Reads the hide-price-bar flag from ABHidePriceBarWithCall on each invocation.
 */
package com.veltario.client.features.estate

import com.veltario.client.abtesting.ABHidePriceBarWithCall

internal object HidePriceBarProvider : () -> Boolean {
    override fun invoke(): Boolean = ABHidePriceBarWithCall.getHidePriceBar()
}
