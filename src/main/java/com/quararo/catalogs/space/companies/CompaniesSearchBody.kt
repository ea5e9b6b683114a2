/*
 * Configures a companies search POST: when invoked with a request factory, it sets the method
 * query parameter and a JSON body, and both name the same searchCompanies operation of the mobile
 * internal business service.
 */
package com.quararo.catalogs.space.companies

import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.veltario.models.data.dadata.companies.CompaniesRequest
import network.dsl.PostRequestFactory
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

// Request body for the companies search call
internal class CompaniesSearchBody(private val query: String) : (PostRequestFactory) -> Unit {
    override fun invoke(request: PostRequestFactory) {
        val business = SpaceService.MobileInternalBusiness
        QueriesBuilders(request).apply {
            "method" to business.companiesMethod.searchCompanies.operationId
        }
        // The caller's query string is sent only inside this body, wrapped as CompaniesRequest
        // params.
        request.jsonBody(SpaceRequest.create(
                business,
                business.companiesMethod.searchCompanies,
                params = CompaniesRequest(query)
        ))
    }
}
