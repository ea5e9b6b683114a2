/*
 * Exposes the Space catalog calls: advanced sources, and text search in the departments or
 * positions catalog, each delegated to CatalogsRepository with the matching Catalog.
 */
package com.quararo.catalogs.space

import io.reactivex.Single
class CatalogsInteractor(
    private val catalogsRepository: CatalogsRepository,
) {
    fun getAdvancedSources(): Single<List<CatalogValue>> = catalogsRepository.getAdvancedSources()

    fun getDepartment(query: String): Single<List<CatalogValue>> = catalogsRepository.search(Catalog.DEPARTMENTS, query)

    fun getPosition(query: String): Single<List<CatalogValue>> = catalogsRepository.search(Catalog.POSITIONS, query)
}
