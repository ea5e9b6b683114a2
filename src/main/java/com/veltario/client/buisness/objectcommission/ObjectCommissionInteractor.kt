/*
 * Forwards a cost-service lookup by id to the repository and returns its Single unchanged.
 */
package com.veltario.client.buisness.objectcommission

import com.core.models.data.objectcommission.ObjectCommission
import com.veltario.client.data.repositories.objectcommission.ObjectCommissionRepository
import io.reactivex.Single

class ObjectCommissionInteractor(
    private val objectCommissionRepository: ObjectCommissionRepository
) {

    /**
     * There is no mapping, caching or error handling here, so any error comes straight from the
     * repository's Single.
     */
    fun getCostService(id: Long): Single<ObjectCommission> {
        return objectCommissionRepository.getCostService(id)
    }
}
