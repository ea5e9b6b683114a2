/*
 * Runs the specialist banner refresh as a WorkManager task. doWork takes
 * SpecialistFeedbackInteractorImpl from the application scope, blocks on its loadLatestTickets,
 * and then reports success to analytics and the crash reporter. Any exception is reported and
 * answered with Result.retry, so WorkManager runs the task again later.
 */
package com.veltario.client.data.specialists

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.veltario.client.buisness.specialists.SpecialistFeedbackInteractorImpl

import timber.log.Timber

import toothpick.Toothpick

class BannerSpecialistWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * blockingAwait is needed because doWork must return its Result synchronously on the worker
     * thread. An exception thrown by the analytics calls inside also ends in retry as well.
     */
    override fun doWork(): Result = try {
        Toothpick.openScope("APPLICATION_SCOPE")
            .getInstance(SpecialistFeedbackInteractorImpl::class.java)
            .loadLatestTickets()
            .blockingAwait()
            .also {
                AnalyticsInteractor.apply {
                    sendEvent(DailyUpdateAnalyticsEvent.SPECIALISTS_BANNER_DAILY_UPDATE_SUCCESS)
                    // This Throwable is created only to carry the success message to the crash
                    // reporter; it is never thrown.
                    crashAnalyticProvider.logExeption(DailyUpdatesCompletedSuccessfully())
                    Timber.d("Daily updates of specialists completed successfully")
                }
            }
        Result.success()
    } catch (exception: Exception) {
        AnalyticsInteractor.reportError(DailyUpdateAnalyticsEvent.SPECIALISTS_BANNER_DAILY_UPDATE_FAILED, exception)
        Timber.d(exception, "Daily updates of specialists failed")
        Result.retry()
    }

    enum class DailyUpdateAnalyticsEvent(
        override val eventName: String
    ) : BaseAnalyticEvent {

        SPECIALISTS_BANNER_DAILY_UPDATE_SUCCESS("specialists_banner_daily_update_success"),
        SPECIALISTS_BANNER_DAILY_UPDATE_FAILED("specialists_banner_daily_update_failed");
    }

    private class DailyUpdatesCompletedSuccessfully : Throwable(
        message = "Daily updates of specialists completed successfully"
    )
}
