/*
 * Searches banks through the searchBanks internal business call on the SpaceHttp client, sending
 * the query in a CompaniesRequest and mapping each BankResponse to a Bank.
 */
package com.quararo.catalogs.space.banks

import com.core.models.data.network.space.SpaceService.MobileInternalBusiness
import com.quararo.catalogs.space.internalBusinessCall
import com.veltario.models.data.dadata.banks.Bank
import com.veltario.models.data.dadata.banks.BankResponse
import com.veltario.models.data.dadata.companies.CompaniesRequest
import io.reactivex.Single
import com.core.models.data.common.SpaceHttp
import network.Http

class BanksRepository(
    @SpaceHttp private val spaceHttp: Http
) {
    /** Banks whose name or BIK holds the query. */
    fun search(query: String): Single<List<Bank>> =
        spaceHttp.internalBusinessCall<List<BankResponse>>(
            MobileInternalBusiness.catalogsMethod.searchBanks,
            params = CompaniesRequest(query)
        ).map { list -> list.map { it.toDomain() } }

}
