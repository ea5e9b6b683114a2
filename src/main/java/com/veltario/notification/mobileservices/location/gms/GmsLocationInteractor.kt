/*
 * Gets one current device location from the fused location provider as a Single. Location settings
 * are checked for a balanced-power request and a high-accuracy request together, and both requests
 * are started. If the settings need a user resolution, the check is retried with the
 * balanced-power request alone. Each started request emits on a usable update or, after 20
 * seconds, the best stored coordinate. Fixes at exactly 0,0 are reported to analytics through a
 * throttled relay.
 */
package com.veltario.notification.mobileservices.location.gms

import android.annotation.SuppressLint
import android.location.Location
import android.os.Handler
import android.os.Looper

import com.talmetec.AnalyticsInteractor
import com.talmetec.reportError
import com.talmetec.sendToAnalytic
import com.core.models.data.coordinates.LatLng
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.notification.analytics.GeolocationAnalyticsEvent
import com.veltario.notification.mobileservices.location.LocationCoordinate
import com.quararo.catalogs.city.CityRepository
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Взаимодействие с GMS-локацией
 */
class GmsLocationInteractor(
    val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationSettings: SettingsClient,
    private val cityRepository: CityRepository,
    private val schedulers: SchedulersProvider
) {
    /**
     * Pushed true when a first update reads exactly 0,0. The initial false value sends nothing.
     */
    val needToSendEmptyGeolocationEvent: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Best coordinate of the current run, where a smaller accuracy value wins. It is shared by all
     * started requests and read by the 20-second timeout.
     */
    var mostAccuracyLocationCoordinate: LocationCoordinate? = null

    /**
     * throttleFirst lets at most one empty-geolocation event through per 2-second window, so 0,0
     * fixes from parallel requests are reported once.
     */
    init {
        needToSendEmptyGeolocationEvent
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (it) {
                    AnalyticsInteractor.sendEvent(GeolocationAnalyticsEvent.EMPTY_GEOLOCATION_ERROR)
                }
            }
    }

    fun getCurrentLocation(): Single<LocationCoordinate> =
        getCurrentLocation(
            getLowPowerRequestLocation(),
            getHighAccuracyRequestLocation()
        ).onErrorResumeNext {
            it.reportError(GmsLocationEvent.GMS_LOCATION_ERROR_WITH_HIGH_ACCURACY)

            // Only RESOLUTION_REQUIRED from the settings check leads to the balanced-power retry.
            // Any other error passes through unchanged.
            if (it is ApiException && it.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                GmsLocationEvent.GMS_LOCATION_START_LOW_ACCURACY.sendToAnalytic()
                getCurrentLocation(getLowPowerRequestLocation())
            } else {
                Single.error(it)
            }
        }.doOnError {
            // Placed after onErrorResumeNext, so it sees only the final error: a first error that
            // was not retried, or a failure of the retry.
            Timber.e(it)
            it.reportError(GmsLocationEvent.GMS_LOCATION_ERROR_WITH_LOW_ACCURACY)
        }.doOnSubscribe {
                GmsLocationEvent.GMS_LOCATION_START_HIGH_ACCURACY.sendToAnalytic()
        }

    /**
     * No permission check is made here, so callers must already hold location permission.
     * setAlwaysShow(true) applies to the single settings check covering every request.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(vararg locationRequest: LocationRequest): Single<LocationCoordinate> {
        return Single.create<LocationCoordinate> { emitter ->
            val builder = LocationSettingsRequest.Builder()
                .apply {
                    locationRequest.forEach { request ->
                        addLocationRequest(request)
                    }
                }
                .setAlwaysShow(true)

            locationSettings.checkLocationSettings(builder.build())
                .addOnSuccessListener {

                    // Cleared before the requests start, so a coordinate from an earlier run
                    // cannot win the comparison or be emitted by the timeout.
                    mostAccuracyLocationCoordinate = null

                    // Each request gets its own callback and timer but shares the emitter, so the
                    // Single takes the first coordinate that any of them delivers.
                    locationRequest.forEach { it: LocationRequest ->
                        startLocation(emitter, it)
                    }
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }
    }

    /**
     * Местоположение с минимальной точностью
     */
    private fun getLowPowerRequestLocation(): LocationRequest =
        LocationRequest.create().also {
            // Both requests poll every 500 ms and stop after 3 updates, matching the updateCount
            // 1..3 handling below. They differ only in priority.
            it.interval = 500
            it.fastestInterval = 500
            it.numUpdates = 3

            it.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

    /**
     * Местоположение в с наибольшей точностью
     */
    private fun getHighAccuracyRequestLocation(): LocationRequest =
        LocationRequest.create().also {
            it.interval = 500
            it.fastestInterval = 500
            it.numUpdates = 3

            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    @SuppressLint("MissingPermission")
    private fun startLocation(
        emitter: SingleEmitter<LocationCoordinate>,
        locationRequest: LocationRequest
    ) {
        val lr: Looper = Looper.getMainLooper()
        val mainThreadHandler = Handler(lr)
        var isActive = true
        var updateCount = 0

        val startLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val callback = this
                // From a batch with accuracies 30 and 12, the 12 m fix is used.
                val location: Location =
                    locationResult.locations.sortedBy { it.accuracy }.first()

                updateCount++

                location.run {
                    // A 0,0 first update is only reported, which leaves the result to a later
                    // update or the timeout. Otherwise the fix is stored and emitted when it beats
                    // the stored one, e.g. 10 replaces 25.
                    if (updateCount == 1) {
                        //Проверка - есть ли координаты
                        if (latitude == 0.0 && longitude == 0.0) {
                            needToSendEmptyGeolocationEvent.accept(true)
                        //Если координаты есть - заносим в переменную mostAccuracy
                        }else {
                            val locationCoordinate = LocationCoordinate(
                                LatLng(latitude = latitude.toFloat(), longitude = longitude.toFloat()), accuracy
                            )

                            if (mostAccuracyLocationCoordinate == null ||
                                (mostAccuracyLocationCoordinate!!.accuracy > locationCoordinate.accuracy)) {
                                mostAccuracyLocationCoordinate = locationCoordinate
                                isActive = false
                                fusedLocationProviderClient.removeLocationUpdates(callback)
                                emitter.onSuccess(locationCoordinate)
                            }
                        }


                    }

                    // The second and third updates are emitted as they are, without the 0,0 or
                    // accuracy checks.
                    if (updateCount in 2..3) {
                        isActive = false
                        emitter.onSuccess(
                            LocationCoordinate(
                                LatLng(
                                    latitude = latitude.toFloat(),
                                    longitude = longitude.toFloat()
                                ),
                                accuracy
                            )
                        )
                    }

                }
            }
        }

        // If no update has marked the run inactive, this removes the updates and emits the stored
        // best coordinate, if there is one.
        val stopCallback = {
            if (isActive) {
                fusedLocationProviderClient.removeLocationUpdates(startLocationCallback)
                mostAccuracyLocationCoordinate?.let { emitter.onSuccess(it) }
            }
        }

        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            startLocationCallback,
            lr
        )

        // This fires 20000 ms later on the main thread. It is not cancelled when a fix arrives, so
        // isActive decides whether it does anything.
        mainThreadHandler.postDelayed({
              stopCallback.invoke()
        }, 20000)
    }

    companion object
}
