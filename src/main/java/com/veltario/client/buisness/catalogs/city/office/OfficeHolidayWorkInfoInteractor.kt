/*
 * Serves holiday working info for the app's current city from the repository, streams the
 * repository's updates, and schedules a periodic WorkManager job that refreshes the data in the
 * background.
 */
package com.veltario.client.buisness.catalogs.city.office

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker

import com.veltario.client.data.repositories.country.city.office.HolidaysWorkInfo
import com.veltario.client.data.repositories.country.city.office.OfficeHolidayWorkInfoRepository
import com.quararo.applicationcity.ApplicationCityInteractor

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class OfficeHolidayWorkInfoInteractor(
    private val officeHolidayWorkInfoRepository: OfficeHolidayWorkInfoRepository,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val context: Context
) {
    /**
     * The city id is read when get() is called, not when the Single is subscribed, so a Single
     * made before a city change still asks for the old city.
     */
    fun get(): Single<HolidaysWorkInfo> =
        officeHolidayWorkInfoRepository.getHolidaysWorkInfo(applicationCityInteractor.getCityId())

    fun observe(): Observable<HolidaysWorkInfo> = officeHolidayWorkInfoRepository.observe()

    /**
     * The worker runs every 12 hours and only while a network is connected; with linear backoff a
     * failing run retries after 4, then 8, then 12 hours.
     */
    fun scheduleRefreshHolidaysWorkInfoJob(worker: Class<out Worker>) {
        val workerOfficeInfo = PeriodicWorkRequest.Builder(
            worker, 12, TimeUnit.HOURS
        ).setBackoffCriteria(
            BackoffPolicy.LINEAR, 4, TimeUnit.HOURS
        ).setConstraints(
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        ).build()

        // With KEEP under the fixed JOB_KEY, a call made while the job is already scheduled leaves
        // it untouched, so the worker class and timing of the first request stay in force.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            JOB_KEY,
            ExistingPeriodicWorkPolicy.KEEP,
            workerOfficeInfo
        )
    }

    companion object {
        private const val JOB_KEY = "REFRESH_HOLIDAYS_WORK_INFO_JOB"
    }
}
