/*
 * Loads agencies from the Space backend through internalBusinessCall, turning PaginationParams
 * into request bodies whose query, limit and offset are passed through unchanged. The
 * lawyer-ticket variant also sends the office id first.
 */
package com.quararo.catalogs.space.agency

import com.core.models.data.network.space.SpaceService.MobileInternalBusiness
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.space.internalBusinessCall
import com.veltario.models.data.agencies.AgenciesForLawyerTicketRequest
import com.veltario.models.data.agencies.AgenciesRequest
import io.reactivex.Single
import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.agencies.AgencyEntity
import com.veltario.models.di.AgencyBox
import io.objectbox.Box
import network.Http

class AgencyRepository(
    @SpaceHttp private val spaceHttp: Http,
    @AgencyBox private val agencyBox: Box<AgencyEntity>,
) {
    /**
     * Sends cityId as null with the name taken from params.query, so for limit 20 and offset 40
     * the AgenciesRequest carries exactly those two numbers and no city.
     */
    fun get(params: PaginationParams): Single<List<AgencyEntity>> =
        spaceHttp.internalBusinessCall(
            MobileInternalBusiness.catalogsMethod.getAgencies,
            AgenciesRequest(cityId = null, name = params.query, limit = params.limit, offset = params.offset)
        )

    /** The agencies a lawyer ticket of this office can be made for. */
    fun getForLawyerTicket(officeId: Long, params: PaginationParams): Single<List<AgencyEntity>> =
        spaceHttp.internalBusinessCall(
            MobileInternalBusiness.catalogsMethod.getAgenciesForLawyerTicket,
            params = AgenciesForLawyerTicketRequest(officeId, params.query, params.limit, params.offset)
        )

}
