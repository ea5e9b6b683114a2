package com.veltario.basecatalogs.catalog

import io.reactivex.Completable

// Обновляет справочники по очереди: следующий читает из бд то, что сохранил предыдущий
class ConcatUpdateCatalogRepository(
    private vararg val catalogs: BaseCatalogRepository
) : BaseCatalogRepository {

    override fun updateFromAssets(): Completable =
        Completable.concat(catalogs.map { it.updateFromAssets() })

    override fun updateFromNetwork(): Completable =
        Completable.concat(catalogs.map { it.updateFromNetwork() })

    override fun checkCatalog(): Completable =
        Completable.merge(catalogs.map { it.checkCatalog() })
}
