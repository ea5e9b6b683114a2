/*
 * Reads a housing complex's promotions from JSON and maps each entry to its domain form.
 */
package com.veltario.models.data.newcomplex.actionsdiscount

import com.core.models.data.newcomplex.actions.NewComplexActionsDiscounts
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscountsResponse
import com.google.gson.annotations.SerializedName

/**
 * The promotions of one housing complex.
 */
class ActionsDiscountResponse(
    @SerializedName("promotions")
    private val promotions: List<NewComplexActionsDiscountsResponse>?
) {
    /**
     * A null or missing promotions key gives an empty list rather than null.
     */
    fun toDomain(): List<NewComplexActionsDiscounts> = promotions.orEmpty().map { it.toDomain() }
}
