/*
 * Fetches the minimum mortgage payment for a filter as a single Float. It first resolves the
 * filter's city through RelatedCitiesRepository, then posts a SpaceRequest for the getMinPay
 * operation built from the filter and that city.
 */
package com.quararo.mortgage.payment

import com.core.models.data.common.SpaceHttp
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.models.data.relatedcities.RelatedCitiesSpace
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

class MortgagePaymentRepository(
    @SpaceHttp private val http: Http,
    private val mobileSpaceService: SpaceService.MobileService,
    private val relatedCitiesRepository: RelatedCitiesRepository
) {

    fun getMinPay(filter: MortgageFilter): Single<Float> {
        return relatedCitiesRepository
            .getByRiesId(filter.cityId)
            .flatMap {
                http.post<Single<Float>>("") {
                    with(QueriesBuilders(this)) {
                        "method" to mobileSpaceService.mortgageMethod.getMinPay.operationId
                    }
                    jsonBody(SpaceRequest.create(mobileSpaceService, mobileSpaceService.mortgageMethod.getMinPay, params = filter.toMortgageProgramsRequest(RelatedCitiesSpace(it.id, it.riesId))))
                }
            }
    }
}
