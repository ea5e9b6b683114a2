package com.veltario.notification.mobileservices.location

/**
 * Сервис устройства (GMS от Google-а)
 */
sealed class DeviceService {
    /**
     * updateRequired is true when services exist but must update first.
     */
    data class GooglePlayService(
        val updateRequired: Boolean
    ) : DeviceService()
}
