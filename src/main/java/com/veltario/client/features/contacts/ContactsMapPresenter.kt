/*
 * Loads the cached offices of the current application city as soon as it is constructed and turns
 * them into map markers for the view. Back navigation is handed to the FragmentRouter.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.views.map.MapMarker
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor

@InjectViewState
class ContactsMapPresenter(
        override val schedulers: SchedulersProvider,
        private val fragmentRouter: FragmentRouter,
        officeInteractor: OfficeInteractor,
        applicationCityInteractor: ApplicationCityInteractor
) : RxMvpPresenter<ContactsMapView>() {

    init {
        // Subscribed in init, so the lookup runs once per presenter; the city id is read at that
        // moment, and a later city change is not picked up.
        bindSubscriptionAsync(
                officeInteractor.getByCityIdFromCache(applicationCityInteractor.getCityId())
        ) {
            viewState.showMarkers(
                    it.mapNotNull { office ->
                        val coordinates = office.coordinates

                        // Offices with null coordinates are dropped. Three offices with one
                        // missing coordinate yield two markers, and an empty result still calls
                        // showMarkers with an empty list.
                        if (coordinates != null) {
                            MapMarker(office.id, coordinates)
                        } else {
                            null
                        }
                    }
            )
        }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }
}
