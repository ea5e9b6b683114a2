/*
 * Refreshes a Parse-backed catalog from two sources. updateFromAssets converts bundled responses
 * with responsesToDb before calling putInCache, and updateFromNetwork caches the fetched entities.
 * Both send any error through createError and log the implementing class's name on completion.
 */
package com.quararo.parsecatalogs.base

import com.veltario.basecatalogs.cache.RefreshCachePusher
import com.veltario.basecatalogs.catalog.BaseCatalogRepository
import com.veltario.basecatalogs.catalog.CatalogChecker
import com.veltario.basecatalogs.catalog.LimitChecker
import com.veltario.basecatalogs.error.ErrorHandler
import io.reactivex.Completable
import timber.log.Timber

interface ParseCatalogRepository<Response : Any, Entity : Any> :
	BaseCatalogRepository,
	ReceiverFromParse<Response, Entity>,
	ReceiverParseFromAsset<Response>,
	RefreshCachePusher<Entity>,
	CatalogChecker<Entity>,
	LimitChecker<Response, Entity>,
	ErrorHandler {

	override fun updateFromAssets(): Completable = getFromAssets()
		.map(::responsesToDb)
		.flatMapCompletable(::putInCache)
		.onErrorResumeNext { Completable.error(createError(it)) }
		.doOnComplete { Timber.d("Catalog ${javaClass.simpleName} updated from assets") }

	/**
	 * checkLimit sees the size of the converted entity list, before anything is cached.
	 */
	override fun updateFromNetwork(): Completable = getFromNetwork()
		.doOnSuccess { checkLimit(it.size) }
		.flatMapCompletable(::putInCache)
		.onErrorResumeNext { Completable.error(createError(it)) }
		.doOnComplete { Timber.d("Catalog ${javaClass.simpleName} updated from network") }

}
