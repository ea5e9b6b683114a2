package com.veltario.uikit.banner

/**
 * Each banner's private flags are constructor properties, so they still count in equals, hashCode
 * and copy.
 */
sealed class ApplicationBanner {
    /** Whether the banner is to be shown (client's banner facades read it). */
    open val visibility: Boolean get() = false

    data class Notification(
        private var _visibility: Boolean = false,
        val text: String,
        private var _dismissed: Boolean = false,
    ) : ApplicationBanner() {
        override val visibility get() = _visibility
        val dismissed get() = _dismissed
    }

    data class Holidays(
        private var _visibility: Boolean = false,
        val title: String,
        val aboutHolidays: String,
        private var _dismissed: Boolean = false,
    ) : ApplicationBanner() {
        override val visibility get() = _visibility
    }

    data class NotificationV2(
        private var _visibility: Boolean = false,
        private var _dismissed: Boolean = false,
        val subtitle: String,
    ) : ApplicationBanner() {
        override val visibility get() = _visibility
    }

    /** The evaluation banner; client's EvaluationRepository reads _dismissed to stop at a dismissal. */
    data class Evaluation(
        private var _visibility: Boolean = false,
        val _dismissed: Boolean = false,
    ) : ApplicationBanner() {
        override val visibility get() = _visibility
    }

    /** The banner asking to rate a specialist; client's BannerSpecialistRepository builds it. */
    data class EvaluateSpecialist(
        val isAvailable: Boolean = false,
        val isEvaluated: Boolean = false,
        val specialistId: Long = 0,
        val fio: String = "",
        val position: String = "",
        val avatar: String? = null,
    ) : ApplicationBanner() {
        override val visibility get() = isAvailable && !isEvaluated
    }

    /** Held (hidden) by coreandroid's AppBannerState; no screen shows it yet. */
    data class Updating(
        private var visible: Boolean = false,
    ) : ApplicationBanner() {
        override val visibility get() = visible
    }

    // No banner to show; a stream that ends pushes it to clear the last one.
    object Empty : ApplicationBanner()
}
