/*
 * Supplies checkCatalog for catalogs backed by a box: on subscription it reads all stored entities
 * and fails with CatalogCacheIsEmptyException naming the catalog class when there are none.
 */
package com.veltario.basecatalogs.catalog

import com.core.models.data.exceptions.CatalogCacheIsEmptyException
import com.veltario.basecatalogs.cache.CachePusher
import io.reactivex.Completable

// Наследник позволяет проверять наличие данных в справочнике
interface CatalogChecker<Entity> : BaseCatalogRepository, CachePusher<Entity> {

    override fun checkCatalog(): Completable =
        Completable.fromAction {
            if (catalogBox.all.isEmpty()) {
                throw CatalogCacheIsEmptyException("Catalog ${this::class.simpleName} is empty")
            }
        }
}
