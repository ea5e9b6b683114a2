/*
 * Decides whether Google Play services can be used by mapping the GoogleApiAvailability status to
 * a DeviceService, where null means unusable. The public check turns that result into a Boolean.
 */
package com.veltario.notification.mobileservices.location

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Определитель сервиса устройства
 */
class DeviceServiceDetector(private val context: Context) {

    /**
     * This is true for SUCCESS and also for an update-required or updating status, so callers
     * treat an outdated install as available.
     */
    fun getAvailableGoogleServices(): Boolean =
        getGoogleServicesAvailable() != null

    /**
     * Проверить наличие [GooglePlayService]
     *
     * Если [GoogleApiAvailability] не найден, сервис недоступен
     * null - [GooglePlayService] недоступен
     * [GooglePlayService] - некое состояние GoogleApiAvailability
     */
    private fun getGoogleServicesAvailable(): DeviceService? =
        try {
            when (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context)) {
                ConnectionResult.SUCCESS ->
                    DeviceService.GooglePlayService(updateRequired = false)

                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                ConnectionResult.SERVICE_UPDATING ->
                    DeviceService.GooglePlayService(updateRequired = true)

                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_INVALID -> null

                else -> null
            }
        } catch (e: ClassNotFoundException) {
            // A ClassNotFoundException while querying GoogleApiAvailability counts as unavailable
            // instead of propagating.
            null
        }
}
