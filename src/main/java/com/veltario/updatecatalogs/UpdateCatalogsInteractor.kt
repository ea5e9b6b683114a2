package com.veltario.updatecatalogs

import io.reactivex.Completable

/**
 * Entry point for catalog updates: a check-driven update, a forced network reload, and a periodic
 * background job.
 */
interface UpdateCatalogsInteractor {
    /**
     * Проверить и обновить устаревшие каталоги
     */
    fun checkAndUpdateIfNeed(): Completable

    /**
     * Обновить в кэше [Storage] каталоги [catalogs] из сети и поместить их в БД
     */
    fun refreshCatalogsInCache(): Completable
    /**
     * Отложенное фоновое обновление каталогов из сети
     */
    fun scheduleRefreshCatalogsJob(worker: Class<RefreshCatalogsWorker>)
}
