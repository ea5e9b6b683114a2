package com.quararo.chatriesui.chat.geolocationMap

import com.arellomobile.mvp.MvpView
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.yandex.mapkit.geometry.Point

/**
 * The view interface for the geolocation map feature.
 * used to manage the display of geographic information, specifically address and location data.
 */
interface BaseGeolocationMapView : MvpView {
    /** This is show error.
     *
     */
    fun showError()

    /** This is show loader.
     *
     */
    fun showLoader()

    /** This is show address.
     *
     * @param elements argument for show address with parameter.
     */
    fun showAddress(elements: List<ScreenElement>)

    /** This is show default location.
     *
     * @param latLng argument for show default location with parameter.
     */
    fun showDefaultLocation(latLng: Point)

    /** This is show location.
     *
     * @param latLng argument for show location with parameter.
     */
    fun showLocation(latLng: Point)

    /** This is retry with location position.
     *
     */
    fun retryWithLocationPosition()
}
