/*
 * A WorkManager job that refreshes the cached catalogs through the UpdateCatalogsInteractor of the
 * application scope. It blocks its worker thread until the refresh finishes. Any exception asks
 * WorkManager to retry later instead of failing.
 */
package com.veltario.updatecatalogs

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talmetec.BaseAnalyticEvent

import toothpick.Toothpick

// Фоновое ежедневное обновление справочников, запланированное scheduleRefreshCatalogsJob
class RefreshCatalogsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = try {
        Toothpick.openScope("APPLICATION_SCOPE")
            .getInstance(UpdateCatalogsInteractor::class.java)
            .refreshCatalogsInCache()
            .blockingAwait()
        Result.success()
    } catch (exception: Exception) {
        Result.retry()
    }

    /**
     * Analytics event names telling whether the daily schedule was kept or replaced.
     */
    enum class DailyUpdateAnalyticsEvent(
        override val eventName: String
    ) : BaseAnalyticEvent {

        DAILY_UPDATE_SCHEDULE_KEEP("daily_update_schedule_keep"),
        DAILY_UPDATE_SCHEDULE_REPLACED("daily_update_schedule_replaced")
    }
}
