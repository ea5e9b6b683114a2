/*
 * Fetches the advanced sources catalog with one paged HTTP request to the catalog list endpoint
 * and returns that page as a List.
 */
package com.quararo.catalogs.advancedsources

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single
import com.core.models.data.objectsAdvancedSources.AdvancedSourcesEntity
import com.core.models.di.AdvancedSourcesSelectorBox
import io.objectbox.Box
import network.Http

class AdvancedSourcesRepository(
    private val http: Http,
    @AdvancedSourcesSelectorBox private val advancedSourcesSelectorBox: Box<AdvancedSourcesEntity>,
) {
    /** The whole catalog from the server. */
    fun get(): Single<List<AdvancedSourcesEntity>> =
        http.getCatalogPage<AdvancedSourcesEntity>("v1/catalogs/advanced_sources/list", PaginationParams(ALL, 0)) {}
            .map { it.toList() }

    private companion object {
        /**
         * Passed to PaginationParams together with 0 for the single request that get makes; no
         * other page is requested.
         */
        const val ALL = 1000
    }
}
