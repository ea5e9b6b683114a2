/*
 * Lists the calls the builder map presenter makes on its screen; each call goes through
 * BuilderMapView$$State, which records it and can replay it to a view that attaches later.
 */
package com.veltario.objectsui.buildermap

import com.arellomobile.mvp.MvpView
import com.veltario.models.data.newcomplex.builder.NewComplexesInBuilder
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

interface BuilderMapView : MvpView {

    fun showTitle(title: String)

    fun initializeMap(mapConfiguration: MapConfiguration)

    fun showMarkers(points: List<YandexMapPoint>)

    fun fitBounds()

    fun showNewComplex(newComplex: NewComplexesInBuilder, centerPoint: Point)

    fun hideSelection()

}
