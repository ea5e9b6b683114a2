/*
 * Sends a device logging snapshot to the backend: a LoggingInfo is mapped onto the network request
 * type, passed to VeltarioService, and the reply is reduced to a Completable.
 */
package com.veltario.client.data.repositories.logging

import com.veltario.client.data.network.VeltarioService
import com.veltario.client.data.network.logging.LoggingInfoRequest
import io.reactivex.Completable

class UserLoggingRepository(
        private val veltarioService: VeltarioService
) {
    /**
     * Fields map one to one, except loggingContext, which becomes the request's context, and null
     * values pass through unchanged. ignoreElement drops any response value, so subscribers see
     * only completion or the call's error.
     */
    fun sendInfo(loggingInfo: LoggingInfo): Completable = with(loggingInfo) {
        veltarioService.sendLoggingInfo(LoggingInfoRequest(
                brand = brand,
                buildNumber = buildNumber,
                carrier = carrier,
                deviceCountry = deviceCountry,
                deviceId = deviceId,
                systemVersion = systemVersion,
                readableVersion = readableVersion,
                systemName = systemName,
                timezone = timezone,
                uniqueId = uniqueId,
                context = loggingContext,
                isTablet = isTablet,
                lkId = lkId,
                riesId = riesId,
                userCityId = userCityId,
                currentCityId = currentCityId,
                fcmToken = fcmToken
        ))
                .ignoreElement()
    }
}
