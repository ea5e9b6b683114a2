/*
 * Searches companies with a direct post on the SpaceHttp client, passing
 * CompaniesSearchBody(query) as the builder, then maps each CompaniesResponse to a Company.
 */
package com.quararo.catalogs.space.companies

import com.veltario.models.data.dadata.companies.CompaniesResponse
import com.veltario.models.data.dadata.companies.Company
import io.reactivex.Single
import com.core.models.data.common.SpaceHttp
import network.Http

class CompaniesRepository(
    @SpaceHttp private val spaceHttp: Http,
) {
    fun search(query: String): Single<List<Company>> =
        spaceHttp.post<Single<List<CompaniesResponse>>>(builder = CompaniesSearchBody(query))
            .map { list -> list.map { it.toDomain() } }

}
