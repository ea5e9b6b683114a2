/*
 * True only for BUY_OR_RENT and SELL_OR_LEASE; the other three kinds give false.
 */
@file:JvmName("ServiceCostDescriptionKt")

package com.veltario.client.features.servicecost.enums

fun ServiceCostDescription.isGeneral() =
    arrayListOf(
        ServiceCostDescription.BUY_OR_RENT,
        ServiceCostDescription.SELL_OR_LEASE
    ).contains(this)
