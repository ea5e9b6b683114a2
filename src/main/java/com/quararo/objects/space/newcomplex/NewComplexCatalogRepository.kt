/*
 * Declares catalog data access: paged loading of complexes for a city, and lookup of complexes by
 * id.
 */
package com.quararo.objects.space.newcomplex

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import io.reactivex.Single

interface NewComplexCatalogRepository {
    fun getNewComplexes(
        cityId: Long,
        forNewComplex: Boolean,
        params: PaginationParams
    ): Single<List<NewComplexCatalog>>

    /**
     * In BaseNewComplexCatalogRepositoryImpl this lookup reads only the local box, filled by
     * earlier getNewComplexes calls.
     */
    fun getSinglesByIds(ids: List<Long>): Single<List<NewComplexCatalog>>
}
