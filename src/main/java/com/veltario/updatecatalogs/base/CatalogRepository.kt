/*
 * Defines the refresh pipelines shared by catalog repositories: bundled asset responses are
 * converted to entities, while network results arrive as entities; both lists go to putInCache,
 * errors are rewrapped by createError, and success is logged.
 */
package com.veltario.updatecatalogs.base

import com.veltario.basecatalogs.cache.CachePusher
import com.veltario.basecatalogs.catalog.BaseCatalogRepository
import com.veltario.basecatalogs.catalog.CatalogChecker
import com.veltario.basecatalogs.catalog.LimitChecker
import com.veltario.basecatalogs.datareceiver.ReceiverFromAsset
import com.veltario.basecatalogs.datareceiver.ReceiverFromNetwork
import com.veltario.basecatalogs.error.ErrorHandler
import io.reactivex.Completable
import timber.log.Timber

interface CatalogRepository<Response, Entity> :
    BaseCatalogRepository,
    ReceiverFromNetwork<Response, Entity>,
    ReceiverFromAsset<Response>,
    CachePusher<Entity>,
    CatalogChecker<Entity>,
    LimitChecker<Response, Entity>,
    ErrorHandler {

    override fun updateFromAssets(): Completable {
        return getFromAssets()
            .map { responsesToDb(it) }
            .flatMapCompletable { putInCache(it) }
            .onErrorResumeNext { Completable.error(createError(it)) }
            .doOnComplete { Timber.d("Catalog ${this::class.java.simpleName} updated from assets") }

    }

    override fun updateFromNetwork(): Completable {
        return getFromNetwork()
            .doOnSuccess { checkLimit(it.size) }
            .flatMapCompletable { putInCache(it) }
            .onErrorResumeNext { Completable.error(createError(it)) }
            .doOnComplete { Timber.d("Catalog ${this::class.java.simpleName} updated from network") }
    }
}
