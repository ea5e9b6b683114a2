/*
 * Drives a dialog's location button. initLocationManager needs the network or GPS provider
 * enabled, then lazily creates one LocationManager bound to the fragment lifecycle and presenter.
 * Later calls either recenter or clear the loading state. serviceUnreachable drops that manager so
 * the next call rebuilds it.
 */
package com.veltario.location

import android.content.Context

import com.veltario.basemvp.BaseMvpDialogFragment

abstract class BaseDialogLocationFragment : BaseMvpDialogFragment(), LocationView {

    private var locationManager: LocationManager? = null

    override fun serviceUnreachable() {
        setLocationButtonLoading(isLoading = false)
        locationManager = null
    }

    protected fun initLocationManager(locationPresenter: LocationPresenter) {
        val locationManageApi =
            activity?.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // With both providers off, the presenter shows the enable-geolocation prompt and the
        // manager stays untouched.
        if (!locationManageApi.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) &&
            !locationManageApi.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        ) {
            locationPresenter.showEnableGeolocationDialog()
        } else if (locationManager == null) {
            setLocationButtonLoading(isLoading = true)
            locationManager = LocationManager(requireContext(), lifecycle, locationPresenter)
        } else if (locationManager!!.isServiceWorking) {
            moveToCurrentLocation()
        } else {
            setLocationButtonLoading(isLoading = false)
        }
    }

    abstract fun setLocationButtonLoading(isLoading: Boolean)

    abstract fun moveToCurrentLocation()
}
