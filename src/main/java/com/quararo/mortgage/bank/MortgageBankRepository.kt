/*
 * Loads mortgage banks from the Space HTTP API and keeps search results in an ObjectBox box. Every
 * request posts to an empty path, names the operation in the method query parameter and sends a
 * SpaceRequest JSON body built from mobileSpaceService. Search and count first resolve the
 * filter's cityId through RelatedCitiesRepository and send both the related city's id and riesId.
 * Only search results are written to the box, and getFromCache reads them back; the plain bank
 * list and counts are not cached.
 */
package com.quararo.mortgage.bank

import com.core.models.data.common.SortingDirection
import com.core.models.data.common.SpaceHttp
import com.core.models.data.mortgage.bank.MortgageBank
import com.core.models.data.mortgage.bank.MortgageBankEntity
import com.core.models.data.mortgage.bank.MortgageBankResponse
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.network.space.SpaceFilterOperation
import com.core.models.data.relatedcities.RelatedCitiesSpace
import com.core.models.data.network.space.SpaceOrdersRequest
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.models.di.MortgageBankBox
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.bank.Bank
import com.veltario.models.data.bank.BankFilterRequest
import com.veltario.models.data.bank.BankOptionsRequest
import com.veltario.models.data.bank.BankRequest
import com.veltario.models.data.bank.BankResponse
import com.veltario.models.data.bank.BankSortingField
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody
import network.types.TypeToken

class MortgageBankRepository(
    @SpaceHttp private val spaceHttp: Http,
    @MortgageBankBox private val bankBox: Box<MortgageBankEntity>,
    private val mobileSpaceService: SpaceService.MobileService,
    private val relatedCitiesRepository: RelatedCitiesRepository
) {

    /**
     * Returns one page of banks, requesting only the name field, sorted by name ascending and
     * excluding deleted banks. With an empty query the filter list is empty, so the page is drawn
     * from all banks; limit and offset come straight from params.
     */
    fun getBanks(params: PaginationParams): Single<List<Bank>> {
        return spaceHttp.post<Single<List<BankResponse>>>(
            "",
            null,
            object : TypeToken<Single<List<BankResponse>>>() {}.type
        ) {
            // With an empty path, the method query parameter is what selects the operation, here
            // the banks operation id.
            QueriesBuilders(this).to(
                "method",
                mobileSpaceService.mortgageMethod.banks.operationId
            )
            jsonBody(
                SpaceRequest.create(
                    mobileSpaceService,
                    mobileSpaceService.mortgageMethod.banks,
                    BankRequest(
                        // Name prefix search, only when a query is entered
                        filter = params.query
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                // Example: the query "Al" gives the ILIKE value "Al%", matching
                                // names that start with Al.
                                listOf(
                                    BankFilterRequest(
                                        field = BankSortingField.NAME.field,
                                        op = SpaceFilterOperation.ILIKE.operation,
                                        value = "$it%"
                                    )
                                )
                            }
                            .orEmpty(),
                        options = BankOptionsRequest(
                            fields = listOf(
                                "name",
                            ),
                            limit = params.limit,
                            offset = params.offset,
                            orders = SpaceOrdersRequest(
                                field = BankSortingField.NAME.field,
                                direction = SortingDirection.ASC.id
                            ),
                            withDeletedBanks = false
                        )
                    )
                )
            )
        }.map { responses -> responses.map(BankResponse::toDomain) }
    }

    /**
     * Runs the city lookup, then the search, then maps responses to domain banks and stores them
     * with put before the subscriber receives them. An error from the city lookup means no search
     * request is sent, and an exception thrown by put turns the whole result into an error.
     */
    fun getBanksWithPrograms(
        paginationParams: PaginationParams,
        filter: MortgageFilter
    ): Single<List<MortgageBank>> {
        // The filter's cityId is looked up as a riesId; the request needs the related city's own
        // id as well, so both go into RelatedCitiesSpace.
        return relatedCitiesRepository.getByRiesId(filter.cityId).flatMap { relatedCity ->
            spaceHttp.post<Single<List<MortgageBankResponse>>>(
                "",
                null,
                object : TypeToken<Single<List<MortgageBankResponse>>>() {}.type
            ) {
                QueriesBuilders(this).to(
                    "method",
                    mobileSpaceService.mortgageMethod.searchBanks.operationId
                )
                jsonBody(
                    SpaceRequest.create(
                        mobileSpaceService,
                        mobileSpaceService.mortgageMethod.searchBanks,
                        params = filter.toMortgageBanksRequest(RelatedCitiesSpace(relatedCity.id, relatedCity.riesId), paginationParams)
                    )
                )
            }
        }
            .map { responses -> responses.map(MortgageBankResponse::toDomain) }
            .doOnSuccess(::put)
    }

    fun getFromCache(id: Long): Single<MortgageBank> {
        return Single.fromCallable {
            bankBox.get(id)
        }.map { entity -> entity.toDomain() }
    }

    /**
     * Builds the request from the same filter as getBanksWithPrograms but without pagination
     * parameters and with the countBanks operation. The response is parsed as a single Int, and
     * nothing is cached.
     */
    fun count(filter: MortgageFilter): Single<Int> {
        return relatedCitiesRepository.getByRiesId(filter.cityId).flatMap { relatedCity ->
            spaceHttp.post<Single<Int>>(
                "",
                null,
                object : TypeToken<Single<Int>>() {}.type
            ) {
                QueriesBuilders(this).to(
                    "method",
                    mobileSpaceService.mortgageMethod.countBanks.operationId
                )
                jsonBody(
                    SpaceRequest.create(
                        mobileSpaceService,
                        mobileSpaceService.mortgageMethod.countBanks,
                        params = filter.toMortgageBanksRequest(RelatedCitiesSpace(relatedCity.id, relatedCity.riesId))
                    )
                )
            }
        }
    }

    /**
     * Converts each domain bank with toDb and writes the whole list in one put call, which
     * ObjectBox runs as a single transaction.
     */
    private fun put(banks: List<MortgageBank>) {
        bankBox.put(banks.map { mortgageBank ->
            mortgageBank.toDb()
        })
    }

}
