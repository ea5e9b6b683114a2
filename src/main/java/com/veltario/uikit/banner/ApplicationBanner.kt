package com.veltario.uikit.banner

/**
 * Each banner's private flags are constructor properties, so they still count in equals, hashCode
 * and copy.
 */
sealed class ApplicationBanner {
    data class Notification(
        private var _visibility: Boolean = false,
        val text: String,
        private var _dismissed: Boolean = false,
    ) : ApplicationBanner()

    data class Holidays(
        private var _visibility: Boolean = false,
        val title: String,
        val aboutHolidays: String,
        private var _dismissed: Boolean = false,
    ) : ApplicationBanner()

    data class NotificationV2(
        private var _visibility: Boolean = false,
        private var _dismissed: Boolean = false,
        val subtitle: String,
    ) : ApplicationBanner()

    /** The evaluation banner; client's EvaluationRepository reads _dismissed to stop at a dismissal. */
    data class Evaluation(
        private var _visibility: Boolean = false,
        val _dismissed: Boolean = false,
    ) : ApplicationBanner()

    /** The banner asking to rate a specialist; client's BannerSpecialistRepository builds it. */
    data class EvaluateSpecialist(
        val isAvailable: Boolean = false,
        val isEvaluated: Boolean = false,
        val specialistId: Long = 0,
        val fio: String = "",
        val position: String = "",
        val avatar: String? = null,
    ) : ApplicationBanner()

    /** Held (hidden) by coreandroid's AppBannerState; no screen shows it yet. */
    data class Updating(
        private var visible: Boolean = false,
    ) : ApplicationBanner()

    // No banner to show; a stream that ends pushes it to clear the last one.
    object Empty : ApplicationBanner()
}
