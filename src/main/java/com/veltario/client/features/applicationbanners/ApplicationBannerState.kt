/*
 * Holds one value for each kind of application banner. Every field has a default built with false
 * and empty strings, so a new state needs no arguments.
 */
package com.veltario.client.features.applicationbanners

import com.veltario.uikit.banner.ApplicationBanner

data class ApplicationBannerState(
    val specialistBanner: ApplicationBanner.EvaluateSpecialist = ApplicationBanner.EvaluateSpecialist(false),
    val evaluationBanner: ApplicationBanner.Evaluation = ApplicationBanner.Evaluation(false),
    val notificationBanner: ApplicationBanner.Notification = ApplicationBanner.Notification(false, ""),
    val holidaysBanner: ApplicationBanner.Holidays = ApplicationBanner.Holidays(false, "", "")
)
