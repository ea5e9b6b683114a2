/*
 * Fetches the objects of a compilation from the v2 compilations endpoints, either as map
 * coordinates or as paginated estate objects, and converts each response to domain models. The
 * paginated fetches pass their result through put before the subscriber gets it, so each loaded
 * page is also handed to the estate and new-house-flat repositories. All requests go through the
 * private Http.get extension at the end of the file, which unwraps the TypeToken and builds the
 * query parameters.
 */
package com.quararo.objects.compilation

import com.core.models.data.compilations.CompilationObjects
import com.core.models.data.compilations.toDomain
import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.ObjectCoordinatesResponse
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatRepository
import io.reactivex.Single
import network.Http
import network.dsl.GetRequestFactory
import network.dsl.QueriesBuilders
import network.types.TypeToken

class CompilationObjectsRepository(
    private val http: Http,
    private val resourceManager: ResourceManager,
    private val estateRepository: EstateRepository,
    private val newHouseFlatRepository: NewHouseFlatRepository
) {
    /**
     * Sends map=1 to the compilation URL and maps each ObjectCoordinatesResponse to
     * ObjectCoordinates in response order; nothing is passed to the other repositories.
     */
    fun getCoordinatesByCompilationId(compilationId: Long): Single<List<ObjectCoordinates>> {
        return http
            .get<Single<List<ObjectCoordinatesResponse>>>(
                url = "v2/compilations/$compilationId",
                body = null,
                type = object :
                    TypeToken<Single<List<ObjectCoordinatesResponse>>>() {},
                queryBuilder = {
                    to("map", 1)
                }
            )
            .map { it.map { it.toDomain() } }
    }

    /**
     * Same request as getCoordinatesByCompilationId, but against the /objects sub-path.
     */
    fun getCoordinatesByTicketId(compilationId: Long): Single<List<ObjectCoordinates>> {
        return http
            .get<Single<List<ObjectCoordinatesResponse>>>(
                url = "v2/compilations/$compilationId/objects",
                body = null,
                type = object :
                    TypeToken<Single<List<ObjectCoordinatesResponse>>>() {},
                queryBuilder = {
                    to("map", 1)
                }
            )
            .map { it.map { it.toDomain() } }
    }

    /**
     * Sends limit and offset exactly as given in paginationParams, so the caller computes the
     * offset (page 3 of 20 items is offset 40), and passes order as order_by. The response is
     * converted with resourceManager and then stored through put; if put throws, the Single fails
     * instead of emitting the list.
     */
    fun getByCompilationId(compilationId: Long, paginationParams: PaginationParams, order: String):
            Single<List<EstateObject>> {
        return http
            .get<Single<CompilationObjects>>(
                url = "v2/compilations/$compilationId",
                body = null,
                type = object :
                    TypeToken<Single<CompilationObjects>>() {},
                queryBuilder = {
                    to("limit", paginationParams.limit)
                    to("offset", paginationParams.offset)
                    to("order_by", order)
                }
            )
            .map { it.toDomain(resourceManager) }
            .doOnSuccess(::put)
    }

    /**
     * Uses the /objects sub-path and, on top of paging and order, sends status as
     * EstateStatus.SOLD and a filter from a FilterBuilder with no conditions added; results are
     * stored through put as in getByCompilationId.
     */
    fun getByTicketId(compilationId: Long, paginationParams: PaginationParams, order: String):
            Single<List<EstateObject>> {
        return http
            .get<Single<CompilationObjects>>(
                url = "v2/compilations/$compilationId/objects",
                body = null,
                type = object :
                    TypeToken<Single<CompilationObjects>>() {},
                queryBuilder = {
                    to("limit", paginationParams.limit)
                    to("offset", paginationParams.offset)
                    to("order_by", order)
                    to(
                        "status",
                        EstateStatus.SOLD
                    )

                    val filterBuilder = FilterBuilder()

                    to("filter", filterBuilder.build())
                }
            )
            .map { it.toDomain(resourceManager) }
            .doOnSuccess(::put)
    }

    /**
     * Splits the page by runtime type: Estate items go to estateRepository, NewHouseFlat items go
     * to newHouseFlatRepository, and any other EstateObject is dropped. Both repositories are
     * called even when their list is empty.
     */
    private fun put(list: List<EstateObject>) {
        val estateList = arrayListOf<Estate>()
        val newHouseFlatList = arrayListOf<NewHouseFlat>()
        list.forEach {
            when (it) {
                is Estate -> estateList.add(it)
                is NewHouseFlat -> newHouseFlatList.add(it)
            }
        }

        estateRepository.put(estateList)
        newHouseFlatRepository.put(newHouseFlatList)
    }
}

// GET по пути url от базового адреса Http: type хранит полный тип ответа, queryBuilder задаёт
// параметры запроса; у GET нет тела, поэтому body не отправляется
private fun <T> Http.get(url: String, body: Any?, type: TypeToken<T>, queryBuilder: QueriesBuilders.() -> Unit): T =
    get(url, null, type.type) { QueriesBuilders(this).queryBuilder() }
