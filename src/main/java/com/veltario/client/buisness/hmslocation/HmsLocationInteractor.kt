/*
 * Keeps the dependencies for HMS location work: schedulers, a city repository, a settings client
 * and a context. It creates a fused location provider client from that context.
 */
package com.veltario.client.buisness.hmslocation

import android.content.Context
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.catalogs.city.CityRepository
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.SettingsClient

class HmsLocationInteractor(
    private val schedulers: SchedulersProvider,
    private val cityRepository: CityRepository,
    private val locationSettings: SettingsClient,
    private val context: Context
) {

    /**
     * Created from the injected context while each instance is being constructed.
     */
    private var locationProvider: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    companion object
}
