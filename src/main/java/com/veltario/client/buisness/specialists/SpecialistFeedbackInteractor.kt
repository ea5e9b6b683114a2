/*
 * Contract for the specialist-evaluation banner flow, emitting banner events as an Observable and
 * scheduling background work with a Worker class chosen by the caller.
 */
package com.veltario.client.buisness.specialists

import androidx.work.Worker
import com.veltario.uikit.banner.ApplicationBanner
import io.reactivex.Completable
import io.reactivex.Observable

interface SpecialistFeedbackInteractor {
    fun observeEvaluateSpecialist(): Observable<ApplicationBanner.EvaluateSpecialist>

    fun setStatusFeedback(feedback: Long)

    fun loadLatestTickets(): Completable

    fun scheduleBannerSpecialistJob(workerClass: Class<out Worker>)
}
