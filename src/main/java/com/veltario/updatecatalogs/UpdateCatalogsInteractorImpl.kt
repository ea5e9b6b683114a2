/*
 * Wraps the catalog repository with a network refresh that records when it succeeded, and
 * schedules that refresh as a daily WorkManager job. refreshCatalogsInCache stores the time under
 * LAST_CATALOGS_UPDATE_DATE. scheduleRefreshCatalogsJob reads that time back to decide whether a
 * queued job is kept or replaced, so a refresh that keeps failing eventually gets its job rebuilt.
 * Each scheduling call also reports its choice and the current job state to analytics.
 */
package com.veltario.updatecatalogs

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.date.betweenDays
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.string.empty
import com.veltario.basecatalogs.update.UpdateCatalogsRepository
import com.veltario.localization.LanguageInteractor
import com.dratatix.KeyValueStorage

import io.reactivex.Completable

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.random.Random

class UpdateCatalogsInteractorImpl(
    private val updateCatalogsRepository: UpdateCatalogsRepository,
    private val languageInteractor: LanguageInteractor,
    private val keyValueStorage: KeyValueStorage,
    private val schedulers: SchedulersProvider,
    private val context: Context
): UpdateCatalogsInteractor {
    companion object {
        private const val LAST_CATALOGS_UPDATE_DATE = "LAST_CATALOGS_UPDATE_DATE"
        /**
         * Name of the unique periodic work. Renaming it would leave any job queued under the old
         * name running alongside the new one.
         */
        private const val REFRESH_CATALOGS_JOB = "REFRESH_CURRENCY_JOB"
    }

    override fun checkAndUpdateIfNeed(): Completable {
        return updateCatalogsRepository.checkCatalogsAndUpdateIfNeed()
    }

    override fun refreshCatalogsInCache(): Completable {
        // Starting from an empty Completable moved to the io scheduler means the network
        // Completable is subscribed on an io thread. loadFromNetwork() itself is still called on
        // the caller's thread when the chain is built.
        return Completable.complete()
            .observeOn(schedulers.io())
            .andThen(updateCatalogsRepository.loadFromNetwork())
            .doOnComplete {
                // Runs only after a successful load. A failed refresh leaves the old timestamp in
                // place, which pushes later schedule calls toward REPLACE.
                languageInteractor.updateCatalogsLanguage()
                keyValueStorage.putLong(
                    LAST_CATALOGS_UPDATE_DATE,
                    Date().time
                )
            }
    }

    override fun scheduleRefreshCatalogsJob(worker: Class<RefreshCatalogsWorker>) {
        val lastUpdateDate = keyValueStorage.getLong(LAST_CATALOGS_UPDATE_DATE)?.let { Date(it) }

        // Example: a betweenDays value of 3 gives KEEP; a value of 10, or no stored date, gives
        // REPLACE.
        val exitingPeriodicWorkPolicy = if (lastUpdateDate != null && lastUpdateDate.betweenDays(Date().time) <= 7)
            ExistingPeriodicWorkPolicy.KEEP
        else ExistingPeriodicWorkPolicy.REPLACE

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val rnd = Random(Date().time)
        // Random.nextLong excludes its upper bound, so the initial delay is 2 to 29 minutes and
        // the retry delay is 30 to 89 minutes.
        val initialDelay = rnd.nextLong(2L, 30L)
        val retryDelay = rnd.nextLong(30L, 90L)

        // get() blocks until WorkManager answers. Any failure yields an empty string, because the
        // text is only sent to analytics.
        val currentJobs = runCatching {
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(REFRESH_CATALOGS_JOB)
                .get()
                .joinToString { it.toString() }
        }.getOrDefault(String.empty())

        if (exitingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP) {
            // lastUpdateDate.toString() sends "null" when no date was ever stored.
            AnalyticsInteractor.sendEvent(
                RefreshCatalogsWorker.DailyUpdateAnalyticsEvent.DAILY_UPDATE_SCHEDULE_KEEP, mapOf(
                    "init_delay" to initialDelay,
                    "retry_delay" to retryDelay,
                    "currentJobs" to currentJobs,
                    "last_update" to lastUpdateDate.toString()
                )
            )
        } else {
            AnalyticsInteractor.sendEvent(
                RefreshCatalogsWorker.DailyUpdateAnalyticsEvent.DAILY_UPDATE_SCHEDULE_REPLACED, mapOf(
                    "init_delay" to initialDelay,
                    "retry_delay" to retryDelay,
                    "currentJobs" to currentJobs,
                    "last_update" to lastUpdateDate.toString()
                )
            )
        }

        val workRequest = PeriodicWorkRequest.Builder(
            worker,
            /* repeatInterval */ 1L, TimeUnit.DAYS
        ).apply {
                setBackoffCriteria(BackoffPolicy.LINEAR,retryDelay, TimeUnit.MINUTES )
                setInitialDelay(initialDelay, TimeUnit.MINUTES)
                setConstraints(constraints)
            }.build()

        // With KEEP, an existing job under this name stays and this request, with its new delays,
        // is dropped. With REPLACE, the existing job is cancelled and this one takes its place.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(REFRESH_CATALOGS_JOB, exitingPeriodicWorkPolicy, workRequest)
    }
}
