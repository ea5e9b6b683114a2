/*
 * Implements the catalog interactor by passing each call unchanged to NewComplexCatalogRepository,
 * adding no caching, mapping or threading of its own.
 */
package com.quararo.objects.space.newcomplex

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import io.reactivex.Single

class NewComplexCatalogInteractorImpl(
    private val newComplexCatalogRepository: NewComplexCatalogRepository
) : NewComplexCatalogInteractor {

    /**
     * The result, errors and local caching side effect are exactly those of the repository's
     * getNewComplexes.
     */
    override fun getNewComplexes(
        cityId: Long,
        forNewComplex: Boolean,
        params: PaginationParams
    ): Single<List<NewComplexCatalog>> =
        newComplexCatalogRepository.getNewComplexes(cityId, forNewComplex, params)

    /**
     * Whether an id is found depends on what the repository already holds.
     */
    override fun getSinglesByIds(ids: List<Long>): Single<List<NewComplexCatalog>> =
        newComplexCatalogRepository.getSinglesByIds(ids)

}
