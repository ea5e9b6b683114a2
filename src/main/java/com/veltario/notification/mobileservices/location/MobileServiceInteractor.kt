/*
 * Sends push-token and location calls to the Google-backed interactors only when
 * DeviceServiceDetector reports Play services usable. Otherwise it returns neutral values, so
 * callers need no availability check of their own. The check runs again on every call.
 */
package com.veltario.notification.mobileservices.location

import com.core.models.data.coordinates.LatLng
import com.core.stuffs.string.empty
import com.veltario.notification.fcm.FcmInteractor
import com.veltario.notification.mobileservices.location.gms.GmsLocationInteractor

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Взаимодействие с сервисами устройства
 */
class MobileServiceInteractor(
    private val fcmInteractor: FcmInteractor,
    private val deviceServiceDetector: DeviceServiceDetector,
    private val locationInteractor: GmsLocationInteractor
) {

    fun isGoogleServiceAvailable(): Boolean =
        deviceServiceDetector.getAvailableGoogleServices()

    /**
     * Without Play services, token updates and clears complete at once and do nothing.
     */
    fun updateRegisterToken(): Completable =
        if (deviceServiceDetector.getAvailableGoogleServices())
            fcmInteractor.updateRegisterToken()
        else
            Completable.complete()

    fun clearRegisterToken(): Completable =
        if (deviceServiceDetector.getAvailableGoogleServices())
            fcmInteractor.clearRegisterToken()
        else
            Completable.complete()

    /**
     * Without Play services the token is String.empty() instead of an error.
     */
    fun getToken(): Single<String> =
        if (deviceServiceDetector.getAvailableGoogleServices())
            fcmInteractor.getToken()
        else Single.just(String.empty())

    /**
     * The fallback is 0,0 with accuracy 0, the same point that GmsLocationInteractor treats as an
     * empty fix.
     */
    fun getCurrentLocation(): Single<LocationCoordinate> =
        if (deviceServiceDetector.getAvailableGoogleServices())
            locationInteractor.getCurrentLocation()
        else Single.just(LocationCoordinate(LatLng(0f, 0f), 0f))
}
