/*
 * Holds the Gson-parsed "service_cost" array and maps it to domain ServiceCostBenefits through the
 * list extension.
 */
package com.veltario.client.buisness.servicecost.servicecostbenefits

import com.google.gson.annotations.SerializedName

data class ServiceCostBenefitsResponse(
    @SerializedName("service_cost")
    private val serviceCostResponse: List<ServiceCostResponse>
) {
    fun toDomain() = serviceCostResponse.toDomain()
}
