/*
 * Shows the new complex with the id `id` on a map, with one marker for each of its houses, and
 * routes marker taps to a house card, a flat list or an alert. The init block reads the houses
 * from `getByIdFromCache(id)` and passes the ones with coordinates to `initializeMap`, then
 * subscribes to the complex so its name becomes the title. Cluster callbacks read that same cache
 * again and match houses by the marker ids set in `initializeMap`. All output goes through
 * `viewState`, so commands issued before a view attaches are handled by the view state's
 * strategies.
 */
package com.veltario.objectsui.newcomplexmapold

import com.talmetec.AnalyticsInteractor
import com.core.models.data.coordinates.LatLng
import com.core.models.data.flat.list.FlatListByNewHouse
import com.core.models.data.mockup.DEFAULT_CITY_LOCATION
import com.core.models.data.newhouses.NewHouseInNewComplexUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogScreen
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.R
import com.veltario.objectsui.analytics.GroupFlatsAnalyticEvent
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.di.NewComplexId
import com.veltario.objectsui.toPoint
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.yandex.mapkit.geometry.Point

class NewComplexMapPresenter(override val schedulers: SchedulersProvider,
                             @NewComplexId newComplexId: PrimitiveWrapper<Long>,
                             @IsSearchByFilter isSearchByFilter: PrimitiveWrapper<Boolean>,
                             private val newComplexInteractor: NewComplexInteractor,
                             private val fragmentRouter: FragmentRouter,
                             private val dialogRouter: DialogRouter,
                             private val resourceManager: ResourceManager,
                             private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
                             private val objectsNavigator: ObjectsNavigator) : RxMvpPresenter<NewComplexMapView>() {
    /**
     * Both wrapped values are read once here; the presenter never reads the wrappers again.
     */
    private val id = newComplexId.value
    private val isSearchByFilter = isSearchByFilter.value

    init {
        val coords = arrayListOf<Pair<Long, LatLng>>()

        val item = newHouseInNewComplexInteractor.getByIdFromCache(id)
        item.forEach {
            // Houses with null coordinates are skipped, so they get no marker and can never be
            // matched by a cluster tap; the rest keep the cache's order.
            it.coordinates?.let { coordinates -> coords.add(Pair(it.id, coordinates)) }
        }

        // This runs synchronously from the cache, so markers are issued before the title, which
        // waits on `getById`.
        initializeMap(coords)

        val observable = newComplexInteractor.getById(id)
            .map {
                // A complex with a null name yields an empty title rather than no title call.
                it.name ?: String.empty()
            }

        bindSubscriptionAsync(observable, {
            viewState.showTitle(it)
        })
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onClusterSelected(ids: List<Long>, centerPoint: Point){
        // Only the first id of the cluster is used, and `first()` throws on an empty list, so
        // callers must pass at least one id; if no cached house has that id, nothing is shown.
        val item = newHouseInNewComplexInteractor.getByIdFromCache(id).find { it.id == ids.first() }
        val ui = item?.toUi(resourceManager)
        if (ui != null) {
            viewState.showNewHouse(ui, centerPoint)
        }
    }

    fun onSelectEstateClick(newHouse: NewHouseInNewComplexUi) {
        // Enabled houses open their flat list and send an analytics event; disabled ones only get
        // an informational alert with a single OK button.
        if (newHouse.isEnable){

            AnalyticsInteractor.sendEvent(GroupFlatsAnalyticEvent.OBJECTS_VIEW_JK_MAP_OPEN_JK_GROUP)

            objectsNavigator.forwardToFlatsListNewComplexScreen(
                FlatListByNewHouse(newHouse.id, newHouse.name, isSearchByFilter = isSearchByFilter)
            )
        }
        else {
            dialogRouter.forward(
                AlertDialogScreen(
                    AlertDialogFragment.Arguments(
                        message = resourceManager.getString(R.string.new_complex_no_info_by_location),
                        positiveButtonText = resourceManager.getString(R.string.shared_ok),
                        positiveButtonColor = ColorDesc.textSecondary
                    )
                )
            )
        }
    }

    fun onClusterUnselected() {
        viewState.hideSelection()
    }

    fun initializeMap(coordinates: List<Pair<Long, LatLng>>) {
        // The first house with coordinates sets the initial centre; with no such house, for
        // example an empty cache, the map opens on `DEFAULT_CITY_LOCATION`.
        val location = coordinates.firstOrNull()?.second ?: DEFAULT_CITY_LOCATION

        // The zoom level is fixed at 13.
        viewState.initializeMap(
            MapConfiguration(
                Point(location.latitude.toDouble(), location.longitude.toDouble()),
                13f
            )
        )
        // Each marker carries its house id, which is how `onClusterSelected` maps a tapped cluster
        // back to a house.
        viewState.showMarkers(coordinates.map { YandexMapPoint(it.first, it.second.toPoint()) })
        // Issued after the configuration and markers, so the view receives these three calls in
        // this order.
        viewState.fitBounds()
    }

    fun restoreSelectedNewHouse(newHouse: NewHouseInNewComplexUi) {
        // A saved house without coordinates is not restored, since there is no point to anchor it.
        newHouse.coordinates?.let { viewState.showNewHouse(newHouse, it.toPoint()) }
    }
}
