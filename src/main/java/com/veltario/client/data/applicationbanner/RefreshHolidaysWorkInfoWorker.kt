/*
 * WorkManager job that refreshes office holiday work info by getting the interactor from the
 * Toothpick scope named APPLICATION_SCOPE and waiting for its result.
 */
package com.veltario.client.data.applicationbanner

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.veltario.client.buisness.catalogs.city.office.OfficeHolidayWorkInfoInteractor

import toothpick.Toothpick

class RefreshHolidaysWorkInfoWorker(context : Context, params : WorkerParameters) : Worker(context, params)  {
    override fun doWork(): Result {
        return try {
            // doWork runs off the main thread, so blocking on the Rx result here is allowed; the
            // value it yields is thrown away.
            Toothpick.openScope("APPLICATION_SCOPE")
                .getInstance(OfficeHolidayWorkInfoInteractor::class.java)
                .get()
                .blockingGet()
            Result.success()
        } catch (e: Exception) {
            // Any Exception thrown while resolving the interactor or waiting asks WorkManager to
            // run the job again later instead of marking it failed.
            Result.retry()
        }
    }
}
