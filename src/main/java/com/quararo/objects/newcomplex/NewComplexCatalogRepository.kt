/*
 * Declares two paged catalog lookups driven by a filter string, one named for new complexes and
 * one for estates.
 */
package com.quararo.objects.newcomplex

import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

interface NewComplexCatalogRepository {
    fun getForNewComplex(filter: String, paginationParams: PaginationParams): Single<List<NewComplexCatalog>>
    fun getForEstate(filter: String, paginationParams: PaginationParams): Single<List<NewComplexCatalog>>
}
