/*
 * Extends BaseGeolocationMapPresenter by choosing what the map shows first. It does this once, in
 * onFirstViewAttach, from the params that the fragment bound into its scope.
 */
package com.veltario.client.features.chats.geolocation

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.chatriesui.chat.geolocationMap.BaseGeolocationMapPresenter
import com.quararo.chatriesui.chat.geolocationMap.GeolocationMapParams
import com.dorroro.address.business.SearchYandexAddressInteractor
import com.yandex.mapkit.geometry.Point

/**
 * Shows a point sent in the chat, or lets the user pick one to send, starting at the application
 * city.
 */
@InjectViewState
class GeolocationMapPresenter(
    schedulers: SchedulersProvider,
    fragmentRouter: FragmentRouter,
    searchYandexAddressInteractor: SearchYandexAddressInteractor,
    override val paramsValue: GeolocationMapParams,
    private val applicationCityInteractor: ApplicationCityInteractor
) : BaseGeolocationMapPresenter(schedulers, fragmentRouter, searchYandexAddressInteractor) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // ViewLocation shows the sent point through the base showAddress; ShareLocation moves the
        // map to the application city's coordinates.
        when (val params = paramsValue) {
            is GeolocationMapParams.ViewLocation -> showAddress(params)
            // With no city coordinates nothing is sent, so the map keeps its initial camera until
            // the user moves it.
            GeolocationMapParams.ShareLocation -> applicationCityInteractor.get().coordinates?.let {
                viewState.showDefaultLocation(Point(it.latitude.toDouble(), it.longitude.toDouble()))
            }
        }
    }
}
