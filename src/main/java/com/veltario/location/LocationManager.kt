/*
 * Ties Google Play location updates to a lifecycle and reports them through
 * CurrentLocationCallback. On create it checks that Play services are available and builds a
 * GoogleApiClient, or reports the service as unreachable; on start it connects the client. Only a
 * successful connection configures the shared LocationRequest and asks the fused provider for
 * updates, and only when both location permissions are granted. Pause removes the updates, stop
 * disconnects the client and drops the cached provider, so updates resume only after the next
 * start leads to a new connection.
 */
package com.veltario.location

import com.google.android.gms.location.LocationResult
import com.core.models.data.coordinates.LatLng
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationManager(
    private val context: Context,
    lifecycle: Lifecycle,
    private val callback: CurrentLocationCallback
) : LifecycleObserver, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    private val locationRequest: LocationRequest = LocationRequest.create()
    /**
     * The same instance is passed to both request and removal, so pause cancels exactly these
     * updates; results without a last location are dropped, and coordinates are narrowed from
     * Double to Float.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let {
                callback.onCurrentLocation(LatLng(it.latitude.toFloat(), it.longitude.toFloat()), it.accuracy)
            }
        }
    }

    /**
     * True while location updates are requested: from the connection until the next pause or stop.
     */
    var isServiceWorking = false
        private set

    /**
     * Registers this object so the annotated methods below receive the lifecycle's events.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * Stays null when Play services were unavailable at create, so start and stop then do nothing
     * with it.
     */
    private var googleApiClient: GoogleApiClient? = null
    private var locationProvider: FusedLocationProviderClient? = null

    /**
     * Creates the provider on first use and caches it; stop clears the cache, so the next use
     * builds a new one.
     */
    private fun getLocationProvider(): FusedLocationProviderClient {
        return locationProvider ?: LocationServices.getFusedLocationProviderClient(context)
            .apply { locationProvider = this }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        googleApiClient?.connect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
            createGoogleApiClient()
        else
            callback.onServiceUnreachable()
    }

    /**
     * Only removes the updates; the client stays connected until stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        getLocationProvider().removeLocationUpdates(locationCallback)
        isServiceWorking = false

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        googleApiClient?.disconnect()
        isServiceWorking = false
        locationProvider = null
    }

    private fun createGoogleApiClient() {
        googleApiClient = GoogleApiClient.Builder(context)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
    }

    private fun startLocationUpdates() {
        val isGranted =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        // Updates are requested only when both fine and coarse permissions are granted. Otherwise
        // the callback is asked for them.
        if (isGranted) {
            // Results are delivered on the calling thread's looper; the non-null assertion throws
            // if that thread has no looper.
            getLocationProvider().requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.myLooper()!!
            )
            isServiceWorking = true
        } else {
            callback.onPermissionRequired()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        callback.onConnectionFailed()
    }

    override fun onConnected(bundle: Bundle?) {
        // The interval values are milliseconds, so updates are asked for about every 0.6 s and no
        // faster than that.
        locationRequest.interval = 600
        locationRequest.fastestInterval = 600
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        startLocationUpdates()
    }

    /**
     * A suspended connection is ignored and isServiceWorking keeps its value.
     */
    override fun onConnectionSuspended(code: Int) {}
}
