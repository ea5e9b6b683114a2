/*
 * Finds the device location through Huawei location services as an RxJava Single and can turn it
 * into a City. getCurrentLocation clears the shared best fix and checks location settings for a
 * balanced-power request and a high-accuracy request. Once the check passes it starts both through
 * startLocation, and in parallel it offers the last cached location. Each startLocation call keeps
 * the fix with the smallest accuracy value in the shared field and, after three results, stops its
 * updates and emits that fix; a 30-second timer fails with TimeoutException if that request is
 * still searching. The first terminal event settles the Single.
 */
package com.veltario.notification.mobileservices.location.hms

import android.os.Handler
import com.core.models.data.city.City
import com.core.models.data.coordinates.LatLng
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orMax
import com.veltario.notification.mobileservices.location.LocationCoordinate
import com.quararo.catalogs.city.CityRepository
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.SettingsClient
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.TimeoutException

class HmsLocationInteractor(
    private val schedulers: SchedulersProvider,
    private val cityRepository: CityRepository,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationSettings: SettingsClient
) {
    /**
     * Shared by both recurring requests and reset at the start of each call, so a result can
     * return a fix from either request of the current call.
     */
    private var mostAccuracyLocationCoordinate: LocationCoordinate? = null

    fun getCurrentLocation(): Single<LocationCoordinate> {
        return Single.create { emitter ->
            mostAccuracyLocationCoordinate = null
            try {
                // BALANCED_POWER - локация с ограниченной точностью
                val recurringLocationLowPower = getLowPowerRequestLocation()
                // HIGH_ACCURACY - точная локация. Запрашиваем обе локации сразу
                // и оставляем самую точную
                val recurringLocationHighAccuracy = getHighAccuracyRequestLocation()

                // The settings check covers both requests together, so a single failed check
                // rejects both of them.
                LocationSettingsRequest.Builder()
                    .addLocationRequest(recurringLocationLowPower)
                    .addLocationRequest(recurringLocationHighAccuracy)
                    .setAlwaysShow(true)
                    .run {
                        locationSettings.checkLocationSettings(build())
                    }
                    .addOnSuccessListener {
                        // Both requests start only if the settings check succeeds; otherwise the
                        // cached fix below or a TimeoutException completes the Single.
                        startLocation(emitter, recurringLocationLowPower)
                        startLocation(emitter, recurringLocationHighAccuracy)
                    }
                    .addOnFailureListener {
                        // A failed settings check is reported as TimeoutException; tryOnError
                        // drops the error instead of sending it to the global handler if the
                        // Single is already settled or disposed.
                        emitter.tryOnError(TimeoutException())
                    }

                // Not chained after the settings check, so a cached fix can complete the Single
                // before any recurring update arrives. An empty cache leaves it to the recurring
                // updates.
                fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                    if (it != null) {
                        emitter.onSuccess(
                            LocationCoordinate(
                                latLng = LatLng(it.latitude.toFloat(), it.longitude.toFloat()),
                                accuracy = it.accuracy
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                // Any exception while building or starting the requests is also surfaced as
                // TimeoutException, so callers see one error type for setup failures.
                emitter.onError(TimeoutException())
            }
        }
    }

    /**
     * Subscribes on the io scheduler, so the location work starts there, then resolves the
     * coordinates to a City through CityRepository.
     */
    fun getCityByCurrentLocation(): Single<City> {
        return getCurrentLocation()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .flatMap { cityRepository.getByCoordinates(it.latLng) }
    }

    /**
     * Both request builders use a 500 ms interval and three updates, which matches the counter
     * limit in startLocation; only the priority differs.
     */
    private fun getLowPowerRequestLocation(): LocationRequest {
        return LocationRequest().apply {
            // желаемый интервал между получением локации
            interval = 500L
            // минимальный интервал
            fastestInterval = 500L
            // количество обновлений
            numUpdates = 3
            // приоритет запроса
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
    }

    private fun getHighAccuracyRequestLocation(): LocationRequest {
        return LocationRequest().apply {
            interval = 500L
            fastestInterval = 500L
            numUpdates = 3
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Each call owns its flag, counter, handler and callback, so the two requests finish and time
     * out independently and share only the best fix.
     */
    private fun startLocation(emitter: SingleEmitter<LocationCoordinate>, request: LocationRequest) {
        var isSearching = true

        val handler = Handler()

        var updatesCounter = 0

        val locationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                val lastLocation = locationResult.lastLocation
                if (lastLocation != null) {
                    // Only results with a non-null location count toward the three-update limit.
                    updatesCounter++

                    if (lastLocation.accuracy < mostAccuracyLocationCoordinate?.accuracy.orMax()) {
                        // A lower accuracy value means a tighter fix: with 20 stored, a new 12
                        // replaces it, while a later 25 is ignored.
                        mostAccuracyLocationCoordinate = LocationCoordinate(
                            latLng = LatLng(
                                lastLocation.latitude.toFloat(),
                                lastLocation.longitude.toFloat()
                            ),
                            accuracy = lastLocation.accuracy
                        )
                    }
                    // Because the best fix is shared, the fix emitted here may have come from the
                    // other request.
                    if (updatesCounter >= 3) {
                        // Clearing the flag keeps the pending timeout from removing updates or
                        // emitting an error.
                        isSearching = false

                        fusedLocationProviderClient.removeLocationUpdates(this)

                        mostAccuracyLocationCoordinate?.let {
                            emitter.onSuccess(it)
                        } ?: run {
                            emitter.onError(Exception("LocationResult is null"))
                        }
                    }
                }
            }
        }

        val timeoutCallback: () -> Unit = {
            if (isSearching) {
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)

                emitter.onError(TimeoutException())
            }
        }

        fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, null)

        // The timer is posted on the calling thread's looper and always fires after 30 seconds,
        // but it acts only if this request has not finished.
        handler.postDelayed({ timeoutCallback.invoke() }, 30_000L)
    }

    companion object
}
