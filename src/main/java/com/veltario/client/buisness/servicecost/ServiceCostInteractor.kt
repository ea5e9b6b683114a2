/*
 * Pass-through to ServiceCostRepository: both methods call the repository with the same id and
 * return its Single unchanged, with no caching, mapping or scheduling added.
 */
package com.veltario.client.buisness.servicecost

import com.veltario.client.buisness.servicecost.servicecostbenefits.ServiceCostBenefits
import io.reactivex.Single

class ServiceCostInteractor(private val serviceCostRepository: ServiceCostRepository) {
    fun getServiceCost(id: Int): Single<List<ServiceCost>> = serviceCostRepository.getServiceCost(id)
    fun getServiceCostBenefits(id: Int): Single<List<ServiceCostBenefits>> = serviceCostRepository.getServiceCostBenefits(id)
}
