/*
 * The one call the map presenter makes: a title and a single marker.
 */
package com.veltario.objectsui.cottagevillage.map

import com.arellomobile.mvp.MvpView
import com.quararo.map.view.YandexMapPoint

interface CottageVillageMapView : MvpView {

    fun showVillage(title: String, marker: YandexMapPoint)
}
