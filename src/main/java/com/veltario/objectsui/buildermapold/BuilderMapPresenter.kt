/*
 * Shows one builder's new complexes on a map and handles the screen's clicks. Construction reads
 * the builder id and filter flag once, then loads that builder's cached complexes and name, and
 * sends the view a map setup, markers and a title. Later calls route back or forward, or show and
 * hide a selected complex. Calls made from init before a view attaches are queued in viewState and
 * replayed when a view attaches.
 */
package com.veltario.objectsui.buildermapold

import com.core.models.data.coordinates.LatLng
import com.core.models.data.mockup.DEFAULT_CITY_LOCATION
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.toPoint
import com.veltario.objectsui.di.BuilderId
import com.veltario.objectsui.di.IsSearchByFilter
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractor
import com.yandex.mapkit.geometry.Point

class BuilderMapPresenter(
	override val schedulers: SchedulersProvider,
	@BuilderId builderId: PrimitiveWrapper<Long>,
	@IsSearchByFilter isSearchByFilter: PrimitiveWrapper<Boolean>,
	private val builderInteractor: BuilderInteractor,
	private val fragmentRouter: FragmentRouter,
	private val newComplexInBuilderInteractor: NewComplexInBuilderInteractor,
	private val objectsNavigator: ObjectsNavigator
): RxMvpPresenter<BuilderMapView>() {
	
	private val id = builderId.value
	private val isSearchByFilter = isSearchByFilter.value
	
	
	init {
		val newComplexes = newComplexInBuilderInteractor.getByBuilderIdFromCache(id)
		// The labelled return drops complexes whose coordinates are null. If none have
		// coordinates, the list is empty and the map opens on the default city.
		initializeMap(newComplexes.mapNotNull { it.id to (it.coordinates ?: return@mapNotNull null) })
		// Uses an empty title when the builder id is not a key in the cached builder map.
		showTitle(builderInteractor.getBuilderCacheMap()[id]?.name ?: "")
	}
	
	fun onBackClick() {
		fragmentRouter.exit()
	}
	
	fun onClusterSelected(ids: List<Long>, centerPoint: Point) {
		val newComplex =
			newComplexInBuilderInteractor.getByBuilderIdFromCache(id).firstOrNull { it.id == ids.first() }
		if (newComplex != null)
			viewState.showNewComplex(newComplex, centerPoint)
	}
	
	fun onSelectEstateClick(estateId: Long) {
		objectsNavigator.forwardToNewComplex(estateId, isSearchByFilter)
	}
	
	fun onClusterUnselected() {
		viewState.hideSelection()
	}
	
	fun initializeMap(coordinates: List<Pair<Long, LatLng>>) {
		// Centres on the first complex, or on DEFAULT_CITY_LOCATION when the list is empty, at
		// zoom 13. fitBounds runs after showMarkers so it can frame the markers already sent.
		viewState.initializeMap(MapConfiguration(coordinates.firstOrNull()?.second?.toPoint() ?: DEFAULT_CITY_LOCATION.toPoint(), 13f))
		viewState.showMarkers(coordinates.map { YandexMapPoint(it.first, it.second.toPoint()) })
		viewState.fitBounds()
	}
	
	fun showTitle(title: String) {
		viewState.showTitle(title)
	}
	
	fun restoreSelectedNewComplex(newComplex: NewComplexesInBuilder) {
		// The complex's own coordinates become the centre point, so a complex without coordinates
		// is not shown again.
		newComplex.coordinates?.let { viewState.showNewComplex(newComplex, it.toPoint()) }
	}
}
