package com.veltario.objectsui.estatemapold

import com.arellomobile.mvp.MvpView
import com.quararo.map.view.YandexMapPoint

/**
 * The map presenter's single view call, which sets the title and the marker together.
 */
interface EstateMapView : MvpView {

    fun showEstate(title: String, marker: YandexMapPoint)
}
