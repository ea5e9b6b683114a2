/*
 * Holds the fused location client, the location settings client, the city repository and the
 * schedulers provider as private fields injected by the factory, whose argument order matches this
 * constructor; the companion object declares no members.
 */
package com.veltario.client.buisness.location

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.catalogs.city.CityRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient

class LocationInteractor(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationSettings: SettingsClient,
    private val cityRepository: CityRepository,
    private val schedulers: SchedulersProvider
) {

    companion object

}
