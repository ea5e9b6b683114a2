/*
 * Forwards agency lookups to AgencyRepository: either a plain page of agencies or a page limited
 * to an office's lawyer tickets, both as AgencyEntity lists.
 */
package com.quararo.catalogs.space.agency

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.agencies.AgencyEntity
import io.reactivex.Single
class AgencyInteractor(
    private val agencyRepository: AgencyRepository
) {
    fun get(params: PaginationParams): Single<List<AgencyEntity>> = agencyRepository.get(params)

    fun getForLawyerTicket(officeId: Long, params: PaginationParams): Single<List<AgencyEntity>> =
        agencyRepository.getForLawyerTicket(officeId, params)

}
