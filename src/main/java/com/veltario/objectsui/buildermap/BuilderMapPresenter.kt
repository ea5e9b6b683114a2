/*
 * Shows a map of one builder's new complexes and reacts to marker selection, back clicks and
 * requests to open a complex. At construction it reads that builder's complexes and title from the
 * interactors' caches and pushes map setup, markers and title to the view state. All view calls go
 * through viewState, so the calls made in init are kept by the view state and reach the view once
 * it attaches. The builder id and the search-by-filter flag are unwrapped once from injected
 * wrappers and stay fixed for the presenter's life.
 */
package com.veltario.objectsui.buildermap

import com.talmetec.AnalyticsInteractor
import com.core.models.data.coordinates.LatLng
import com.core.models.data.mockup.DEFAULT_CITY_LOCATION
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.models.data.newcomplex.builder.NewComplexesInBuilder
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.analytics.BuilderAnalyticEvent
import com.veltario.objectsui.di.BuilderId
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.toPoint
import com.quararo.catalogs.space.builder.BuilderInteractor
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.space.newcomplex.NewComplexInBuilderInteractor
import com.yandex.mapkit.geometry.Point

class BuilderMapPresenter(
    override val schedulers: SchedulersProvider,
    @BuilderId builderId: PrimitiveWrapper<Long>,
    @IsSearchByFilter isSearchByFilter: PrimitiveWrapper<Boolean>,
    private val builderInteractor: BuilderInteractor,
    private val fragmentRouter: FragmentRouter,
    private val newComplexInBuilderInteractor: NewComplexInBuilderInteractor,
    private val objectsNavigator: ObjectsNavigator
) : RxMvpPresenter<BuilderMapView>() {

    private val id: Long = builderId.value

    private val isSearchByFilter: Boolean = isSearchByFilter.value

    init {
        // Keeps only complexes that have coordinates, as id-to-LatLng pairs; e.g. complex 5 with
        // coordinates and complex 6 with null coordinates give one pair for 5, so 6 gets no
        // marker.
        val newComplexesList = newComplexInBuilderInteractor.getByBuilderIdFromCache(id).mapNotNull {
            if (it.coordinates != null) {
                it.id to it.coordinates!!
            } else {
                null
            }
        }
        initializeMap(newComplexesList)
        // A builder missing from the cache gives an empty title rather than skipping the call.
        showTitle(builderInteractor.builderCacheMap[id]?.title ?: "")
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * Only the first id of the cluster is looked up again in the cache, and centerPoint is passed
     * on unchanged; ids must not be empty, since first() throws on an empty list, and nothing is
     * shown when no cached complex matches.
     */
    fun onClusterSelected(ids: List<Long>, centerPoint: Point) {
        newComplexInBuilderInteractor.getByBuilderIdFromCache(id).firstOrNull {
            it.id == ids.first()
        }?.let {
            viewState.showNewComplex(it, centerPoint)
        }
    }

    fun onSelectEstateClick(newComplexId: Long) {
        AnalyticsInteractor.sendEvent(BuilderAnalyticEvent.BUILDER_MAP_OPEN_JK)
        objectsNavigator.forwardToNewComplex(newComplexId, isSearchByFilter)
    }

    fun onClusterUnselected() {
        viewState.hideSelection()
    }

    /**
     * Centers the configuration on the first pair, or on DEFAULT_CITY_LOCATION when the list is
     * empty, then adds one marker per pair keyed by complex id; fitBounds is sent after the
     * markers.
     */
    fun initializeMap(geoData: List<Pair<Long, LatLng>>) {
        val firstPoint = geoData.firstOrNull()

        viewState.initializeMap(
            MapConfiguration(
                firstPoint?.second?.toPoint() ?: DEFAULT_CITY_LOCATION.toPoint(),
                13f,
            )
        )
        viewState.showMarkers(
            geoData.map {
                YandexMapPoint(it.first, it.second.toPoint())
            }
        )
        viewState.fitBounds()
    }

    fun showTitle(title: String) {
        viewState.showTitle(title)
    }

    /**
     * Uses the complex's own coordinates as the center; a complex without coordinates shows
     * nothing.
     */
    fun restoreSelectedNewComplex(newComplex: NewComplexesInBuilder) {
        newComplex.coordinates?.let {
            viewState.showNewComplex(newComplex, it.toPoint())
        }
    }

}
