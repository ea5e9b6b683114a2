/*
 * Fetches a city's service costs and benefit descriptions over Http, mapping each response to
 * domain objects.
 */
package com.veltario.client.buisness.servicecost

import com.veltario.client.buisness.servicecost.servicecostbenefits.ServiceCostBenefits
import com.veltario.client.buisness.servicecost.servicecostbenefits.ServiceCostBenefitsResponse
import io.reactivex.Single
import network.Http

class ServiceCostRepository(
    private val http: Http
) {
    /**
     * The request runs on subscription, and the mapped list comes back ordered by location.
     */
    fun getServiceCost(cityId: Int): Single<List<ServiceCost>> =
        http.get<Single<List<ServiceCostResponse>>>("v1/comissions/service-cost/$cityId")
            .map { it.toDomain() }


    fun getServiceCostBenefits(cityId: Int): Single<List<ServiceCostBenefits>> =
        http.get<Single<ServiceCostBenefitsResponse>>("v1/comissions/service-cost-description/$cityId")
            .map { it.toDomain() }
}
