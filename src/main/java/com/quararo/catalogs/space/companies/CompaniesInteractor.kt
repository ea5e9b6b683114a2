/*
 * Forwards company search by query text to CompaniesRepository, returning its Company list.
 */
package com.quararo.catalogs.space.companies

import com.veltario.models.data.dadata.companies.Company
import io.reactivex.Single
class CompaniesInteractor(
    private val companiesRepository: CompaniesRepository
) {
    fun search(query: String): Single<List<Company>> = companiesRepository.search(query)

}
