/*
 * Wraps the Yandex MapKit map view and routes its public calls to four delegates: area drawing,
 * camera position, markers and clusters, and user location. The camera delegate is shared, so
 * marker and location moves go through the same camera logic, and initialize swaps the
 * configuration it reads. While the area delegate is drawing, it gets touches first. Attaching
 * starts the marker handlers and MapKit, and detaching stops them. Saved state round-trips camera,
 * zoomed behaviour, current location and selected cluster through StateMapHelper.
 */
package com.quararo.map.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import com.veltario.uikit.extensions.isDarkMode
import com.quararo.map.delegate.area.OnPaintingEndedListener
import com.quararo.map.delegate.area.SelectAreaDelegate
import com.quararo.map.delegate.camera.CameraPositionDelegate
import com.quararo.map.delegate.location.UserLocationDelegate
import com.quararo.map.delegate.objects.ObjectMapDelegate
import com.quararo.map.delegate.objects.slider.BottomSliderListener
import com.quararo.map.state.StateMapHelper
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.MapData
import com.quararo.map.view.MapInterface
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.MapLoadedListener

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : com.yandex.mapkit.mapview.MapView(context, attrs, defStyle), MapInterface {

    /**
     * Replaced by initialize; the camera delegate receives this default instance at construction,
     * so initialize must hand it the new one as well.
     */
    private var mapConfiguration = MapConfiguration()
    private val selectAreaDelegate = SelectAreaDelegate(this)
    /**
     * Properties initialize top to bottom, so the camera delegate must stay declared before the
     * marker and location delegates that take it.
     */
    private val cameraPositionDelegate = CameraPositionDelegate(this, mapConfiguration)
    private val objectMapDelegate = ObjectMapDelegate(
        mapView = this,
        cameraPositionDelegate = cameraPositionDelegate,
    )
    private val userLocationDelegate = UserLocationDelegate(this, cameraPositionDelegate)

    init {
        // Logo moved to the top right, rotation gestures turned off, and night mode follows the
        // dark theme as read once at construction.
        map.logo.alignment = Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.TOP)
        mapWindow.map.isRotateGesturesEnabled = false
        map.isNightModeEnabled = context.isDarkMode()
    }

    fun initialize(mapConfiguration: MapConfiguration) {
        this.mapConfiguration = mapConfiguration
        cameraPositionDelegate.mapConfiguration = mapConfiguration
        // Duration 0 makes the camera jump to the configured start instead of animating there.
        cameraPositionDelegate.move(mapConfiguration.startPoint, mapConfiguration.startZoom, 0f)
    }

    fun moveToCurrentLocation() = userLocationDelegate.moveToCurrentLocation()

    fun setCurrentLocation(point: Point) = userLocationDelegate.setCurrentLocation(point)

    override fun fitBoundsOfMarkers(zoom: Float?, animated: Boolean) =
        objectMapDelegate.fitBoundsOfMarkers(zoom, animated)

    /**
     * use when clustering is redundant
     * for example when you draw only one marker in the map
     * */
    fun disableClustering() = objectMapDelegate.disableClustering()

    /**
     * use when markers should be close to the current zoom level
     */
    fun enableZoomedBehaviour() = objectMapDelegate.enableZoomedBehaviour()

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (selectAreaDelegate.isDrawing(event)) true else super.onTouchEvent(event)

    fun unselectCluster() = objectMapDelegate.deleteSelectedPlaceMark()

    fun removePolygon() = selectAreaDelegate.clearPolygon()

    fun cancelPaint() = selectAreaDelegate.endDrawing()

    fun paint() = selectAreaDelegate.startDrawing()

    fun disable() {
        // The map ignores user gestures from then on; no method in this class sets it back to
        // interactive.
        setNoninteractive(true)
    }

    override fun move(point: Point?, zoom: Float?, duration: Float) =
        cameraPositionDelegate.move(point, zoom, duration)

    fun setClusterSelectionListener(clusterSelectionListener: ClusterSelectionListener) =
        objectMapDelegate.setClusterSelectionListener(clusterSelectionListener)

    fun removeClusterSelectionListener() =
        objectMapDelegate.removeClusterSelectionListener()

    fun setOnPaintingEndedListener(onPaintingEndedListener: OnPaintingEndedListener) =
        selectAreaDelegate.setOnPaintingEndedListener(onPaintingEndedListener)

    fun removeOnPaintingEndedListener() =
        selectAreaDelegate.removeOnPaintingEndedListener()

    fun setMinZoom(minZoom: Float) = cameraPositionDelegate.setMinZoom(minZoom)

    fun setMaxZoom(maxZoom: Float) = cameraPositionDelegate.setMaxZoom(maxZoom)

    fun zoomIn() = cameraPositionDelegate.zoomIn()

    fun zoomOut() = cameraPositionDelegate.zoomOut()

    fun addMarkers(listPoint: List<YandexMapPoint>) = objectMapDelegate.addMarkers(listPoint)

    fun removeMarkers() = objectMapDelegate.removeMarkers()

    fun drawPolygon(listPoint: List<Point>) = selectAreaDelegate.drawPolygon(listPoint)

    fun setBottomSliderListener(bottomSliderListener: BottomSliderListener) =
        objectMapDelegate.setBottomSliderListener(bottomSliderListener)

    fun setMapLoadedListener(mapLoadedListener: MapLoadedListener) {
        map.setMapLoadedListener(mapLoadedListener)
    }

    override fun onAttachedToWindow() {
        // Handlers start before the superclass attaches, and on detach they stop before MapKit
        // stops and the superclass detaches.
        objectMapDelegate.startHandlers()
        super.onAttachedToWindow()
        MapKitFactory.getInstance().onStart()
    }

    override fun onDetachedFromWindow() {
        objectMapDelegate.stopHandlers()
        MapKitFactory.getInstance().onStop()
        super.onDetachedFromWindow()
    }

    fun moveToCenterScreen(centerPoint: Point) =
        objectMapDelegate.moveToCenterScreenOne(centerPoint)

    fun moveToCenterScreenWithBottomSlider(centerPoint: Point, zoom: Float, animated: Boolean) =
        objectMapDelegate.moveToCenterScreenWithBottomSlider(centerPoint, zoom, animated)

    override fun onSaveInstanceState(): Parcelable {
        // Parent state is kept as superState so onRestoreInstanceState can hand it back to the
        // superclass.
        val state = StateMapHelper(super.onSaveInstanceState())
        state.cameraZoom = map.cameraPosition.zoom
        state.cameraPoint = map.cameraPosition.target
        state.isZoomedBehaviourEnabled = objectMapDelegate.isZoomedBehaviourEnabled
        state.data = objectMapDelegate.selectedClusterData
        state.currentLocation = userLocationDelegate.getCurrentLocation()
        // With no selected cluster the (0,0) default stays, which showSelectedMarker later treats
        // as nothing to show.
        objectMapDelegate.selectedClusterPoint?.let { state.selectedCluster = it }
        return state
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        // The cast throws ClassCastException for any state that was not produced by
        // onSaveInstanceState here.
        val state = parcelable as StateMapHelper
        super.onRestoreInstanceState(state.superState)
        if (state.isZoomedBehaviourEnabled) {
            objectMapDelegate.enableZoomedBehaviour()
        } else {
            objectMapDelegate.disableZoomedBehaviour()
        }
        val cameraPoint = state.cameraPoint
        val selectedFirst = state.selectedCluster.first
        val selectedSecond = state.selectedCluster.second
        val data = state.data
        val currentLocation = state.currentLocation
        userLocationDelegate.setCurrentLocation(currentLocation)
        // Zoomed behaviour and location are applied first. Then the camera jumps with zero
        // duration to the saved target, and only after that is the saved marker shown again.
        cameraPositionDelegate.move(cameraPoint, state.cameraZoom, 0.0f)
        showSelectedMarker(selectedFirst, selectedSecond, data)
    }

    private fun showSelectedMarker(point: Point, data: Int, mapData: MapData?) {
        // An exact 0.0 in either coordinate means no saved cluster, matching the StateMapHelper
        // default; for example a restored (0.0, 0.0) with Int 0 returns here without drawing.
        if (point.latitude == 0.0 || point.longitude == 0.0) return
        objectMapDelegate.showSelectedPlaceMark(point, data, mapData)
    }

    fun showCircle(boolean: Boolean, float: Float) {
        objectMapDelegate.showCircle(boolean, float)
    }

    fun drawCircle(point: Point, radiusSearch: Float) =
        selectAreaDelegate.drawCircle(point, radiusSearch)

    fun clearCircle() {
        selectAreaDelegate.clearCircle()
    }

}
