/*
 * Drives the map screen for one new complex. On construction it reads the complex's houses from
 * the interactor cache, centers the map, places one marker per house that has coordinates and fits
 * the bounds, then loads the complex name asynchronously as the title. Cluster taps show or hide a
 * house card through tagged view commands. Choosing an estate logs an analytics event and opens
 * that house's flats list. Every UI call goes through viewState, which holds commands until a view
 * attaches.
 */
package com.veltario.objectsui.newcomplexmap

import com.talmetec.AnalyticsInteractor
import com.core.models.data.coordinates.LatLng
import com.core.models.data.flat.list.FlatListByNewHouse
import com.core.models.data.mockup.DEFAULT_CITY_LOCATION
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.models.data.newcomplex.generalplans.NewComplexGeneralPlans
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.analytics.GroupFlatsAnalyticEvent
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.di.NewComplexId
import com.veltario.objectsui.toPoint
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.quararo.objects.space.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.yandex.mapkit.geometry.Point

class NewComplexMapPresenter(
    override val schedulers: SchedulersProvider,
    @NewComplexId newComplexId: PrimitiveWrapper<Long>,
    @IsSearchByFilter isSearchByFilter: PrimitiveWrapper<Boolean>,
    private val newComplexInteractor: NewComplexInteractor,
    private val fragmentRouter: FragmentRouter,
    private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
    private val objectsNavigator: ObjectsNavigator
) : RxMvpPresenter<NewComplexMapView>() {

    /**
     * Both wrapped values are unwrapped once, here, and reused for the presenter's lifetime.
     */
    private val id = newComplexId.value
    private val isSearchByFilter = isSearchByFilter.value

    init {
        // Houses with null coordinates are dropped, so only houses that can be placed get markers.
        // Each remaining house becomes a pair of its id as a Long and its coordinates.
        val coordinates = newHouseInNewComplexInteractor.getByIdFromCache(id).mapNotNull {
            it.coordinates?.let { latLng ->
                it.id.toLong() to latLng
            }
        }

        // This runs during construction, before any view is attached, so these commands wait in
        // the view state until the first attach.
        initializeMap(coordinates)

        // A null complex name becomes the empty string, so showTitle always receives a non-null
        // title.
        val name = newComplexInteractor.getById(id).map { it.name ?: String.empty() }

        bindSubscriptionAsync(name, { title -> viewState.showTitle(title) })
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * Only the first id in the cluster is used, and ids must be non-empty because first() throws
     * on an empty list. For example, ids [17, 42] look up house 17 in the cache and ignore 42. If
     * no cached house matches, nothing is shown.
     */
    fun onClusterSelected(ids: List<Long>, centerPoint: Point) {
        newHouseInNewComplexInteractor.getByIdFromCache(id)
            .firstOrNull { it.id.toLong() == ids.first() }
            ?.let {
                viewState.showNewHouse(it, centerPoint)
            }
    }

    /**
     * The flats list is opened with this house's id and name plus the filter flag the presenter
     * was created with.
     */
    fun onSelectEstateClick(newHouse: NewComplexGeneralPlans) {
        AnalyticsInteractor.sendEvent(GroupFlatsAnalyticEvent.OBJECTS_VIEW_JK_MAP_OPEN_JK_GROUP)
        objectsNavigator.forwardToFlatsListNewComplexScreen(
            FlatListByNewHouse(
                newHouse.id.toLong(),
                newHouse.name,
                isSearchByFilter,
            )
        )
    }

    /**
     * hideSelection shares the "TAG" tag with showNewHouse, so the two commands act as a pair in
     * the view state.
     */
    fun onClusterUnselected() {
        viewState.hideSelection()
    }

    /**
     * With an empty list, the center falls back to DEFAULT_CITY_LOCATION, an empty marker list is
     * sent, and fitBounds is still issued.
     */
    fun initializeMap(coordinates: List<Pair<Long, LatLng>>) {
        // Center on the first house, or on the default city when there is none
        val center = coordinates.firstOrNull()?.second ?: DEFAULT_CITY_LOCATION

        // The map starts at zoom 13 on the chosen center; the coordinate parts are converted to
        // Double for the Point.
        viewState.initializeMap(
            MapConfiguration(
                Point(center.latitude.toDouble(), center.longitude.toDouble()),
                13f
            )
        )
        viewState.showMarkers(
            coordinates.map {
                YandexMapPoint(
                    it.first,
                    it.second.toPoint()
                )
            }
        )
        // fitBounds is issued after showMarkers, so when the view replays the commands the markers
        // come before the bounds fitting.
        viewState.fitBounds()
    }

    /**
     * A house without coordinates is ignored. Otherwise the card is centered on the house's own
     * point rather than on a cluster center.
     */
    fun restoreSelectedNewHouse(newHouse: NewComplexGeneralPlans) {
        newHouse.coordinates?.let {
            viewState.showNewHouse(newHouse, it.toPoint())
        }
    }
}
