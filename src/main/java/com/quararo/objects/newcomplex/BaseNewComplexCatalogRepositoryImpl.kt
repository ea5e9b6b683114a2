/*
 * Fetches new-complex catalog entries one page at a time from two endpoints that differ only in
 * path. Both public methods delegate to one private GET that sends the caller's filter, limit and
 * offset and converts each response item with toModel. The class holds no paging state, and it is
 * open so that subclasses can reuse it with their own Http.
 */
package com.quararo.objects.newcomplex

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalogResponse
import io.reactivex.Single
import network.Http

/**
 * New complexes as catalog items (id, name): by new complex filter, or by the estate's filter.
 */
open class BaseNewComplexCatalogRepositoryImpl(
    private val http: Http
) : NewComplexCatalogRepository {

    /**
     * Both entry points pass the filter string through unchanged; only the request path differs
     * between them.
     */
    override fun getForNewComplex(filter: String, paginationParams: PaginationParams): Single<List<NewComplexCatalog>> =
        get("v2/catalogs/newcomplexes/list", filter, paginationParams)

    override fun getForEstate(filter: String, paginationParams: PaginationParams): Single<List<NewComplexCatalog>> =
        get("v2/catalogs/estate_newcomplexes/list", filter, paginationParams)

    /**
     * The response is mapped element by element, so an empty server list yields an empty result,
     * and any HTTP error reaches the subscriber through the Single. To get the next page, the
     * caller must raise the offset itself.
     */
    private fun get(path: String, filter: String, paginationParams: PaginationParams): Single<List<NewComplexCatalog>> =
        http.get<Single<List<NewComplexCatalogResponse>>>(path) {
            "filter" value filter
            "limit" value paginationParams.limit
            "offset" value paginationParams.offset
        }.map { list -> list.map { it.toModel() } }
}
