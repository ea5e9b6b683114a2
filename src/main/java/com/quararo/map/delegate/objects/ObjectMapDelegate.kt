/*
 * Acts as a facade over a MapLayer, coordinating it with camera moves, a SliderHandler and a
 * UserGestureHandler. Callers add and remove markers, select placemarks and move the camera
 * through it. Selection and zoomed-behaviour state live in mapLayer and are exposed here through
 * read-only properties. startHandlers and stopHandlers switch all three helpers on or off
 * together, and clearing or dispatching a selection also calls cancelShow on the slider.
 */
package com.quararo.map.delegate.objects

import com.quararo.map.delegate.camera.CameraPositionDelegate
import com.quararo.map.delegate.camera.UserGestureHandler
import com.quararo.map.delegate.objects.layer.MapLayer
import com.quararo.map.delegate.objects.slider.BottomSliderListener
import com.quararo.map.delegate.objects.slider.SliderHandler
import com.quararo.map.providers.PlacemarkConfigurationV2
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapData
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView

class ObjectMapDelegate(
    val mapView: MapView,
    val cameraPositionDelegate: CameraPositionDelegate,
) {

    private val sliderHandler: SliderHandler = SliderHandler(this)
    private val userGestureHandler: UserGestureHandler = UserGestureHandler(this)

    /**
     * Although lazy, this is resolved during construction, because the mapLayer initializer below
     * reads it.
     */
    private val placeMarkConfiguration by lazy {
        PlacemarkConfigurationV2(
            mapView.context,
        )
    }

    private val mapLayer =
        MapLayer(
            mapView,
            placeMarkConfiguration,
            cameraPositionDelegate,
        )

    val isZoomedBehaviourEnabled: Boolean
        get() = mapLayer.isZoomedBehaviourEnabled

    val selectedClusterData: MapData?
        get() = mapLayer.selectedClusterData

    fun showSelectedPlaceMark(clusterPoint: Point, pinCount: Int, data: MapData?) {
        mapLayer.addSelectPlaceMark(clusterPoint, pinCount, data)
    }

    fun deleteSelectedPlaceMark() {
        mapLayer.removeSelectedPlaceMark()
        sliderHandler.cancelShow()
    }

    fun moveToCenterScreenOne(centerPoint: Point) {
        // Zoom is compared with exact float equality, so 18.99 counts as not at MAX_ZOOM. Only in
        // the exact-match case is the extra ONE_PIN_MIDDLE_BOTTOM argument passed.
        if (mapView.map.cameraPosition.zoom == MAX_ZOOM) {
            cameraPositionDelegate.moveToMaxZoom(centerPoint, ONE_PIN_MIDDLE_BOTTOM)
        } else {
            cameraPositionDelegate.moveToMaxZoom(
                centerPoint
            )
        }
    }

    fun moveToCenterScreenWithBottomSlider(
        centerPoint: Point,
        bottomSliderLength: Float,
        isOnePin: Boolean,
    ) {
        // The three cases work as follows. With several pins, the slider shows now and the camera
        // is padded with isMaxZoom false. With one pin at exactly MAX_ZOOM, the slider shows now
        // with isMaxZoom true. With one pin at any other zoom, the slider show is handed to
        // showAfterZoom and the camera first zooms to max.
        val isCurrentZoomedOne = mapView.map.cameraPosition.zoom == MAX_ZOOM && isOnePin
        if (isCurrentZoomedOne || !isOnePin) {
            sliderHandler.show()
            cameraPositionDelegate.moveToCenterScreenWithVerticalPadding(
                centerPoint,
                bottomSliderLength,
                isMaxZoom = isOnePin,
            )
        } else {
            sliderHandler.showAfterZoom(centerPoint, bottomSliderLength)
            cameraPositionDelegate.moveToMaxZoom(centerPoint)
        }
    }

    fun addMarkers(points: List<YandexMapPoint>) {
        mapLayer.addToMap(points)
    }

    fun removeMarkers() {
        mapLayer.deleteToMap()
    }

    fun fitBoundsOfMarkers(padding: Float?, isAnimated: Boolean) {
        mapLayer.fitBoundsOfMarkers(padding, isAnimated)
    }

    fun setClusterSelectionListener(clusterSelectionListener: ClusterSelectionListener) {
        mapLayer.setClusterSelectionListener(clusterSelectionListener)
    }

    fun removeClusterSelectionListener() {
        mapLayer.removeClusterSelectionListener()
    }

    fun setBottomSliderListener(bottomSliderListener: BottomSliderListener) {
        sliderHandler.setBottomSliderListener(bottomSliderListener)
    }

    fun disableClustering() {
        mapLayer.disableClustering()
    }

    fun enableZoomedBehaviour() {
        mapLayer.isZoomedBehaviourEnabled = true
    }

    fun disableZoomedBehaviour() {
        mapLayer.isZoomedBehaviourEnabled = false
    }

    val selectedClusterPoint: Pair<Point, Int>?
        get() = mapLayer.getSelectedCluster()

    fun dispatchSelected() {
        // The slider's cancelShow runs before the layer dispatches the selection, the same call
        // deleteSelectedPlaceMark makes.
        sliderHandler.cancelShow()
        mapLayer.dispatchSelected()
    }

    /**
     * Helpers start in the order layer, slider, gestures, and stopHandlers stops them in that same
     * order.
     */
    fun startHandlers() {
        mapLayer.start()
        sliderHandler.start()
        userGestureHandler.start()
    }

    fun stopHandlers() {
        mapLayer.stop()
        sliderHandler.stop()
        userGestureHandler.stop()
    }

    fun showCircle(isAnimated: Boolean, radius: Float) {
        mapLayer.showCircle(isAnimated, radius)
    }

    companion object {
        private const val MAX_ZOOM = 19.0f
        private const val ONE_PIN_MIDDLE_BOTTOM = 0.3f
    }
}
