package com.veltario.basecatalogs.catalog

import io.reactivex.Completable

// Справочник, который умеет обновляться и проверять свой кэш
interface BaseCatalogRepository {
    fun updateFromAssets(): Completable

    fun updateFromNetwork(): Completable

    fun checkCatalog(): Completable
}
