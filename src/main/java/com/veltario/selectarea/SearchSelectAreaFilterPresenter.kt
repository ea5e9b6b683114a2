/*
 * Presenter for a dialog where the user outlines a search area on a map. At construction it turns
 * the filter in FilterHolder into a PolygonStates value, asks the view to center the map on the
 * filter's city, and shows either the saved outline or the create mode. The click handlers switch
 * the view between create, cancel and clear modes. onPaintingEnded keeps a drawing only if it has
 * at least three distinct points. onDoneClick closes the dialog and broadcasts the chosen state
 * under a fixed result code.
 */
package com.veltario.selectarea

import com.core.models.data.coordinates.LatLng
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.business.FilterHolder
import com.quararo.catalogs.city.CityInteractor
import com.quararo.map.view.MapConfiguration
import com.yandex.mapkit.geometry.Point

class SearchSelectAreaFilterPresenter(
    override val schedulers: SchedulersProvider,
    filterHolder: FilterHolder,
    private val dialogRouter: DialogRouter,
    cityInteractor: CityInteractor
) : RxMvpPresenter<SearchSelectAreaFilterView>() {
    /**
     * The only mutable state. Disabled uses the saved polygon, or an empty list when it is null.
     * Enabled uses the area built from the near-me setting. Any other value gives EmptyPolygon.
     */
    private var current: PolygonStates = when (filterHolder.filter.objectsNearWithMe) {
        is ObjectsNearWithMe.Disabled ->
            PolygonStates.Polygon(filterHolder.filter.polygon.orEmpty())
        is ObjectsNearWithMe.Enabled ->
            PolygonStates.AreaNearWithMe((filterHolder.filter.objectsNearWithMe as ObjectsNearWithMe.Enabled).buildArea())
        else -> PolygonStates.EmptyPolygon
    }

    init {
        // Runs asynchronously and only centers the map at zoom 10. The city's coordinates are
        // converted to a Double Point for the map view.
        cityInteractor.singleGetById(filterHolder.filter.address.city.id)
            .map { city -> city.coordinates!!.let { LatLng(it.latitude, it.longitude) } }
            .bindSubscriptionAsync(onSuccess = { coords ->
                viewState.initializeMap(
                    configuration = MapConfiguration(
                        startPoint = Point(coords.latitude.toDouble(), coords.longitude.toDouble()),
                        startZoom = 10f
                    )
                )
            })

        val coordinates = when (current) {
            is PolygonStates.Polygon -> (current as PolygonStates.Polygon).coordinates
            is PolygonStates.AreaNearWithMe -> (current as PolygonStates.AreaNearWithMe).coordinates
            is PolygonStates.EmptyPolygon -> emptyList()
        }
        // A saved outline opens in clear mode with the outline drawn. An empty one opens in create
        // mode.
        if (coordinates.isNotEmpty()) {
            viewState.enableClearPaintState()
            viewState.showPaint(coordinates = coordinates)
        } else {
            viewState.enableCreatePaintState()
        }
    }

    fun onCreatePaintClick() {
        viewState.enableCancelPaintState()
    }

    fun onCancelPaintClick() {
        viewState.enableCreatePaintState()
    }

    fun onClearPaintClick() {
        current = PolygonStates.EmptyPolygon
        viewState.enableCreatePaintState()
        viewState.removePaint()
    }

    fun onPaintingEnded(dots: List<Point>) {
        // Duplicates are ignored when counting, so [A, B, A] counts as 2 points and is rejected.
        // The stored list still keeps every point, duplicates included.
        if (HashSet(dots).size >= 3) {
            // Map Doubles are narrowed to Float, so precision is lost.
            val list = dots.map { LatLng(latitude = it.latitude.toFloat(), longitude = it.longitude.toFloat()) }
            current = PolygonStates.Polygon(list)
            viewState.showPaint(coordinates = list)
            viewState.enableClearPaintState()
        } else {
            viewState.removePaint()
            // Leaves the view in cancel mode so the user can draw again straight away.
            viewState.enableCancelPaintState()
        }
    }

    fun onDoneClick() {
        dialogRouter.exit()
        // A Polygon with no points is sent as EmptyPolygon. For example, a filter whose polygon
        // was null starts as Polygon(empty) and is sent as EmptyPolygon.
        val state = with(current) {
            when (this) {
                is PolygonStates.Polygon ->
                    if (coordinates.isEmpty()) PolygonStates.EmptyPolygon else this
                else -> this
            }
        }
        ResultBroadcasters.sendResult(SELECT_AREA_RESULT_CODE, PolygonWrapper(state))
    }

    companion object {
        private const val SELECT_AREA_RESULT_CODE = 8277
    }

}
