/*
 * Loads pages of housing complexes for a city from the Space backend and mirrors each loaded page
 * into an ObjectBox box, so later id lookups can be answered from local storage. getNewComplexes
 * posts the request, maps the responses to models and writes those models to the box on success.
 * getSinglesByIds reads only the box, so it can only return complexes that some earlier page
 * already stored.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.common.SpaceHttp
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogEntity
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogRequest
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogResponse
import com.veltario.models.di.NewComplexCatalogBox
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

/**
 * Open so that subclasses can reuse or override both calls; the box is the state they share,
 * written by getNewComplexes and read by getSinglesByIds.
 */
open class BaseNewComplexCatalogRepositoryImpl(
    @SpaceHttp private val spaceHttp: Http,
    @NewComplexCatalogBox private val newComplexCatalogBox: Box<NewComplexCatalogEntity>
) : NewComplexCatalogRepository {

    /**
     * Nothing is sent until subscription; if the request or mapping fails the Single emits that
     * error and the box is left untouched, because doOnSuccess runs only after a successful map.
     */
    override fun getNewComplexes(
        cityId: Long,
        forNewComplex: Boolean,
        params: PaginationParams
    ): Single<List<NewComplexCatalog>> =
        spaceHttp.post<Single<List<NewComplexCatalogResponse>>> {
            // Adds a query parameter named method carrying the operation id, the same operation
            // that the JSON body names below.
            QueriesBuilders(this).to(
                "method",
                SpaceService.MobileInternalBusiness.housingComplexesMethod.getHousingComplexesFilter.operationId
            )
            // The body wraps NewComplexCatalogRequest in a SpaceRequest for
            // MobileInternalBusiness; query, limit and offset come straight from PaginationParams,
            // so limit 20 with offset 40 asks for the third page of 20.
            jsonBody(
                SpaceRequest.create(
                    SpaceService.MobileInternalBusiness,
                    SpaceService.MobileInternalBusiness.housingComplexesMethod.getHousingComplexesFilter,
                    NewComplexCatalogRequest(
                        cityId,
                        params.query,
                        forNewComplex,
                        params.limit,
                        params.offset
                    )
                )
            )
        }
            .map { newComplexes -> newComplexes.map { it.toModel() } }
            .doOnSuccess { complexes ->
                // cache the loaded page locally
                newComplexCatalogBox.put(complexes.map { it.toDb() })
            }

    /**
     * fromCallable defers the box read until subscription, so it runs on whatever scheduler
     * subscribes, and an exception thrown by the read becomes an error of the Single.
     */
    override fun getSinglesByIds(ids: List<Long>): Single<List<NewComplexCatalog>> =
        Single.fromCallable {
            newComplexCatalogBox.get(ids)
        }.map { entities -> entities.map { it.toModel() } }

}
