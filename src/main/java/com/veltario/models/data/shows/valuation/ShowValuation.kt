/*
 * Mutable show valuation holding a verdict flag, explanation, cancel reason and comment, all
 * nullable.
 */
package com.veltario.models.data.shows.valuation

data class ShowValuation(
    var valuation: Boolean?,
    var valuationExplain: String?,
    var cancelReason: String?,
    var comment: String?
)
