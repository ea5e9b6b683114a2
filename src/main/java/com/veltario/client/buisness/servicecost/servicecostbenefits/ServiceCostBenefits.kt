/*
 * Groups an id, an optional ServiceCostDescription place and the list of domain benefit entries
 * into one record.
 */
package com.veltario.client.buisness.servicecost.servicecostbenefits

import com.veltario.client.features.servicecost.enums.ServiceCostDescription

data class ServiceCostBenefits(
    val id: String,
    val place: ServiceCostDescription?,
    val mortgageBlockAdvantages: List<MortgageBlockAdvantages>
)
