/*
 * Loads mortgage bank programs from the mobile Space service and writes the returned programs into
 * an ObjectBox box of ProgramEntity. Each network call posts a SpaceRequest whose "method" query
 * holds the operation id and whose JSON body carries ids or filter parameters. The filtered calls
 * first resolve the filter's city, so the request can include that city's id and riesId. Program
 * lists are mapped to domain objects and written to the box on success, and getByIdFromCache reads
 * that box first.
 */
package com.quararo.mortgage.program

import com.core.models.data.common.SpaceHttp
import com.core.models.data.mortgage.bankprograms.ProgramEntity
import com.core.models.data.mortgage.bankwithprogram.MortgageBankWithProgram
import com.core.models.data.mortgage.bankwithprogram.MortgageBankWithProgramsRequest
import com.core.models.data.mortgage.bankwithprogram.MortgageBankWithProgramsResponse
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.models.data.relatedcities.RelatedCitiesSpace
import com.core.models.di.MortgageProgramsBox
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

class MortgageProgramRepository(
    @SpaceHttp private val spaceHttp: Http,
    @MortgageProgramsBox private val mortgageProgramsBox: Box<ProgramEntity>,
    private val mobileSpaceService: SpaceService.MobileService,
    private val relatedCitiesRepository: RelatedCitiesRepository
) {

    /**
     * This unfiltered variant sends only the ids, with no city lookup, and caches every returned
     * program in response order without dropping any.
     */
    fun getMortgageProgramsByIds(ids: List<Long>) =
        spaceHttp.post<Single<List<MortgageBankWithProgramsResponse>>>("") {
            with(QueriesBuilders(this)) {
                "method" to mobileSpaceService.mortgageMethod.programs.operationId
            }
            jsonBody(
                SpaceRequest.create(
                    mobileSpaceService,
                    mobileSpaceService.mortgageMethod.programs,
                    MortgageBankWithProgramsRequest.create(ids)
                )
            )
        }
            .map { responses -> responses.map { it.toDomain() } }
            .doOnSuccess { it.forEach { program -> mortgageProgramsBox.put(program.toDb()) } }

    fun getMortgageProgramsByIds(
        ids: List<Long>,
        filter: MortgageFilter
    ) = relatedCitiesRepository
        .getByRiesId(filter.cityId)
        .flatMap { city ->
            spaceHttp.post<Single<List<MortgageBankWithProgramsResponse>>>("") {
                with(QueriesBuilders(this)) {
                    "method" to mobileSpaceService.mortgageMethod.programs.operationId
                }
                jsonBody(SpaceRequest.create(mobileSpaceService, mobileSpaceService.mortgageMethod.programs, MortgageBankWithProgramsRequest.create(ids, filter, city)))
            }
        }
        .map { responses -> responses.map { it.toDomain() } }
        .map { programs -> programs.filter { it.lowestPercent != null } }
        .map {
            // Sorts ascending by rate, so lowestPercent values 7.5, null and 6.1 come out as 6.1
            // then 7.5.
            it.sortedBy(MortgageBankWithProgram::lowestPercent)
        }
        .doOnSuccess { it.forEach { program -> mortgageProgramsBox.put(program.toDb()) } }

    // Falls back to loading the program from the network when it isn't cached
    fun getByIdFromCache(id: Long) =
        Single.fromCallable { mortgageProgramsBox.get(id) }
            .map(ProgramEntity::toDomain)
            .onErrorResumeNext(
                getMortgageProgramsByIds(listOf(id))
                    .map { it.firstOrNull() }
            )

    /**
     * Counts the programs matching the filter via the countPrograms operation, building the same
     * city-aware parameters that getMinPay uses in the payment repository.
     */
    fun count(filter: MortgageFilter) =
        relatedCitiesRepository
            .getByRiesId(filter.cityId)
            .flatMap {
                spaceHttp.post<Single<Int>>("") {
                    with(QueriesBuilders(this)) {
                        "method" to mobileSpaceService.mortgageMethod.countPrograms.operationId
                    }
                    jsonBody(SpaceRequest.create(mobileSpaceService, mobileSpaceService.mortgageMethod.countPrograms, params = filter.toMortgageProgramsRequest(RelatedCitiesSpace(it.id, it.riesId))))
                }
            }
}
