/*
 * Commands the map presenter sends to its screen. initializeMap, showMarkers and fitBounds are
 * sent in that order on setup. showNewComplex and hideSelection show and clear a selected complex.
 */
package com.veltario.objectsui.buildermapold

import com.arellomobile.mvp.MvpView
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

interface BuilderMapView: MvpView {
	
	fun showTitle(title: String)
	
	fun initializeMap(configuration: MapConfiguration)
	
	fun showMarkers(points: List<YandexMapPoint>)
	
	fun fitBounds()
	
	fun showNewComplex(newComplex: NewComplexesInBuilder, centerPoint: Point)
	
	fun hideSelection()
}
