/*
 * The only call the map presenter makes: set the title and the marker.
 */
package com.veltario.objectsui.estatemap

import com.arellomobile.mvp.MvpView
import com.quararo.map.view.YandexMapPoint

interface EstateMapView : MvpView {

    fun showEstate(title: String, marker: YandexMapPoint)
}
