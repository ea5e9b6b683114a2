/*
 * Same location-button flow as the dialog variant, for a layout-based fragment. Subclasses supply
 * the button's loading state and the map recentering. initLocationManager checks that a provider
 * is enabled, creates the LocationManager on first use, and afterwards reuses it.
 * serviceUnreachable resets the button and nulls the manager.
 */
package com.veltario.location

import android.content.Context

import androidx.annotation.LayoutRes

import com.veltario.basemvp.BaseMvpFragment

abstract class BaseLocationFragment(@LayoutRes layoutId: Int = 0) : BaseMvpFragment(layoutId), LocationView {

    private var locationManager: LocationManager? = null

    /**
     * Clearing the manager here makes the next initLocationManager call take the creation branch
     * again instead of the reuse branches.
     */
    override fun serviceUnreachable() {
        setLocationButtonLoading(isLoading = false)
        locationManager = null
    }

    protected fun initLocationManager(locationPresenter: LocationPresenter) {
        val locationManageApi =
            activity?.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        if (!locationManageApi.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) &&
            !locationManageApi.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        ) {
            locationPresenter.showEnableGeolocationDialog()
        } else if (locationManager == null) {
            // Loading is switched on before construction, so the button shows progress until
            // serviceUnreachable turns it off.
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
