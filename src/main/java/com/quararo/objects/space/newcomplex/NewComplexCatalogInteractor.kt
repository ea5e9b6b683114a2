/*
 * Declares the catalog use cases: fetching one page of housing complexes for a city and looking
 * complexes up by their ids.
 */
package com.quararo.objects.space.newcomplex

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import io.reactivex.Single

interface NewComplexCatalogInteractor {

    fun getNewComplexes(
        cityId: Long,
        forNewComplex: Boolean,
        params: PaginationParams
    ): Single<List<NewComplexCatalog>>

    /**
     * Returns complexes as models rather than stored entities.
     */
    fun getSinglesByIds(ids: List<Long>): Single<List<NewComplexCatalog>>

}
