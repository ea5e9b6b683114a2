/*
 * Holds one benefit's id, text, title and place id and name, all as non-null strings.
 */
package com.veltario.client.buisness.servicecost.servicecostbenefits

data class MortgageBlockAdvantages(
    val id: String,
    val textBenefits: String,
    val titleBenefits: String,
    val utpPlaceId: String,
    val utpPlaceName: String
)
