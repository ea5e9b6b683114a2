/*
 * Pairs a list of benefit entries with a flag that says whether their title is shown.
 */
package com.veltario.client.buisness.servicecost.servicecostbenefits

data class BenefitsDescription(
    val showTitle: Boolean,
    val benefits: List<MortgageBlockAdvantages>
)
