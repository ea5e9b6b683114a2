package com.veltario.client.buisness.specialists

import androidx.work.Worker

interface SpecialistFeedbackInteractor {
    /**
     * The caller chooses which Worker subclass runs the scheduled job.
     */
    fun scheduleBannerSpecialistJob(workerClass: Class<out Worker>)
}
