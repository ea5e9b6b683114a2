/*
 * Immutable per-estate display flags whose defaults are mortgage type NONE and nothing hidden.
 */
package com.veltario.client.buisness.estate

class EstateDeniedActions
constructor(
        val mortgage: EstateMortgageType = EstateMortgageType.NONE,
        val needHideHouseNumber: Boolean = false,
        val needHideStreet: Boolean = false
)
