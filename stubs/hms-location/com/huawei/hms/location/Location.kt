// Stand-in for Huawei HMS location (HMS Core is not served here). A device without HMS has no
// fused provider: there is no last location and no updates arrive; settings checks pass.
package com.huawei.hms.location

import android.content.Context
import android.location.Location
import com.huawei.hmf.tasks.Task

class LocationRequest {
    var interval: Long = 0L
    var fastestInterval: Long = 0L
    var numUpdates: Int = Int.MAX_VALUE
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationSettingsRequest private constructor(val requests: List<LocationRequest>, val alwaysShow: Boolean) {

    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        private var alwaysShow = false

        fun addLocationRequest(request: LocationRequest): Builder = apply { requests.add(request) }

        fun setAlwaysShow(show: Boolean): Builder = apply { alwaysShow = show }

        fun build() = LocationSettingsRequest(requests.toList(), alwaysShow)
    }
}

class LocationSettingsResponse

class SettingsClient internal constructor() {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        Task.forResult(LocationSettingsResponse())
}

class FusedLocationProviderClient internal constructor() {
    private val callbacks = mutableListOf<LocationCallback>()

    val lastLocation: Task<Location?> get() = Task.forResult(null)

    /**
     * The request and looper are ignored, unlike HMS, which uses them to pace updates and deliver
     * them; the callback is kept only so that removeLocationUpdates can drop it.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: android.os.Looper?): Task<Void?> {
        callbacks.add(callback)
        return Task.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        callbacks.remove(callback)
        return Task.forResult(null)
    }
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()
}
