/*
 * Exposes the specialist-evaluation banner stream and the feedback status directly from the banner
 * repository. It refreshes the latest tickets only for a logged-in user. It also registers a daily
 * background job that runs a Worker chosen by the caller while the network is connected. The token
 * state is read when the Completable is subscribed, not when it is built.
 */
package com.veltario.client.buisness.specialists

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.data.specialists.BannerSpecialistRepository
import com.veltario.uikit.banner.ApplicationBanner
import com.quararo.authorization.data.token.AccessTokenState
import com.quararo.authorization.token.AccessTokenRepository

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class SpecialistFeedbackInteractorImpl(
    private val bannerSpecialistRepository: BannerSpecialistRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val schedulers: SchedulersProvider,
    private val context: Context
) : SpecialistFeedbackInteractor {
    override fun observeEvaluateSpecialist(): Observable<ApplicationBanner.EvaluateSpecialist> {
        return bannerSpecialistRepository.observeEvaluationStaff()
    }

    override fun setStatusFeedback(feedback: Long) {
        bannerSpecialistRepository.setStatusFeedback(feedback)
    }


    /**
     * Completable.defer postpones the token check until subscription, so a Completable built
     * before login still loads tickets if it is subscribed afterwards. Without a token it
     * completes without loading anything.
     */
    override fun loadLatestTickets(): Completable = Completable.defer {
        if (accessTokenRepository.get() is AccessTokenState.TOKEN) {
            bannerSpecialistRepository.loadLatestTickets()
        } else Completable.complete()
    }

    override fun scheduleBannerSpecialistJob(worker: Class<out Worker>) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val otwRequest = PeriodicWorkRequest
            .Builder(worker, 1, TimeUnit.DAYS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        // KEEP leaves an already queued REFRESH_JOB in place, so calling this again does not
        // restart the daily period. With linear backoff, a run that asks for a retry waits 1, 2, 3
        // hours and so on.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                "REFRESH_JOB",
                ExistingPeriodicWorkPolicy.KEEP,
                otwRequest
            )
    }

    companion object
}
