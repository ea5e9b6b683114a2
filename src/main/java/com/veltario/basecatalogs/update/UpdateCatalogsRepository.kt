/*
 * Runs one operation on every catalog in catalogs at once through Completable.merge, with each
 * catalog's error logged and reported.
 */
package com.veltario.basecatalogs.update

import com.veltario.basecatalogs.analytic.updateCatalogErrorHandle
import com.veltario.basecatalogs.catalog.BaseCatalogRepository
import io.reactivex.Completable

// Наследник умеет обновлять все справочники
interface UpdateCatalogsRepository {
    val catalogs: List<BaseCatalogRepository>

    fun loadInitialCatalog(): Completable =
        catalogs
            .map { it.updateFromAssets().updateCatalogErrorHandle() }
            .let { Completable.merge(it) }

    fun loadFromNetwork(): Completable =
        catalogs
            .map {
                // onErrorComplete stops one catalog's network failure from failing the merge.
                it.updateFromNetwork()
                    .updateCatalogErrorHandle()
                    .onErrorComplete()
            }
            .let { Completable.merge(it) }

    /**
     * Assets are loaded only if any check fails, and the network is tried only if that load fails
     * too.
     */
    fun checkCatalogsAndUpdateIfNeed(): Completable =
        catalogs.map { it.checkCatalog() }
            .let { Completable.merge(it) }
            .onErrorResumeNext { loadInitialCatalog() }
            .onErrorResumeNext { loadFromNetwork() }
}
