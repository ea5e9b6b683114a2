/*
 * Runs a real MapKit view under Robolectric with a camera delegate and the object delegate that
 * puts markers into the map's "cluster" layer. A listener records every selection the delegate
 * reports. Each test first moves the camera to a zoom and then adds markers, so how markers
 * cluster and what a tap does depend on the zoom set beforehand. The last test covers the app's
 * own map view and its starting camera.
 */
package com.quararo.map

import android.view.ContextThemeWrapper
import android.view.View
import com.quararo.map.delegate.camera.CameraPositionDelegate
import com.quararo.map.delegate.objects.ObjectMapDelegate
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.veltario.client.R
import com.veltario.client.testing.AppTestRunner
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Markers handed to the map become placemarks of its cluster layer, and a tapped cluster selects
 * the objects it holds or zooms in, by the camera's zoom.
 */
@RunWith(AppTestRunner::class)
class ObjectMapDelegateTest {

    /**
     * Measuring and laying out gives the view a fixed 1000×1000 pixel size before any camera move.
     */
    private val mapView = MapView(RuntimeEnvironment.getApplication()).apply {
        measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1000, 1000)
    }
    private val camera = CameraPositionDelegate(mapView, MapConfiguration())
    private val delegate = ObjectMapDelegate(mapView, camera)
    /**
     * Each `onSelected` call appends one list of ids.
     */
    private val selected = mutableListOf<List<Long>>()

    init {
        delegate.setClusterSelectionListener(object : ClusterSelectionListener {
            override fun onSelected(ids: List<Long>, point: Point) {
                selected += ids
            }

            override fun onUnselected() = Unit
        })
    }

    /**
     * The cluster layer is expected to hold exactly one child, the clusterized collection, and
     * `single()` fails otherwise.
     */
    private val clustered: ClusterizedPlacemarkCollection
        get() = mapView.map.getMapObjectLayer("cluster")!!.children.single() as ClusterizedPlacemarkCollection

    private fun show(zoom: Float, vararg points: YandexMapPoint) {
        // The camera moves first so that the markers are clustered at the given zoom.
        camera.move(Point(57.15, 65.52), zoom, 0f)
        delegate.addMarkers(points.toList())
    }

    @Test
    fun `markers become placemarks at their points, except beyond the latitude bounds`() {
        // Point 2 at latitude 89.9 is dropped, while points 1 and 3 keep their order.
        show(10f, YandexMapPoint(1, Point(57.1, 65.5)), YandexMapPoint(2, Point(89.9, 65.5)), YandexMapPoint(3, Point(58.2, 66.1)))

        val placemarks = clustered.children.filterIsInstance<PlacemarkMapObject>()
        assertEquals(listOf(57.1 to 65.5, 58.2 to 66.1), placemarks.map { it.geometry.latitude to it.geometry.longitude })
    }

    @Test
    fun `a tapped cluster at one place selects the objects it holds`() {
        // At zoom 14.2, points 7 and 8 are about 0.00001° apart and form the one cluster, while
        // point 9 is far away and stays out of it.
        show(
            14.2f,
            YandexMapPoint(7, Point(57.15001, 65.52001)),
            YandexMapPoint(8, Point(57.15002, 65.52002)),
            YandexMapPoint(9, Point(58.0, 66.0))
        )

        val cluster = clustered.clusters.single()
        assertTrue(cluster.tap())

        assertEquals(listOf(listOf(7L, 8L)), selected)
        // The selection draws one object in the "select" layer.
        assertEquals(1, mapView.map.getMapObjectLayer("select")!!.children.size)
    }

    @Test
    fun `a tapped cluster of several places zooms in instead of selecting`() {
        // These two points are 0.0002° apart, which counts as separate places. At zoom 14.2 the
        // tap raises the zoom by 1, to 15.2.
        show(14.2f, YandexMapPoint(1, Point(57.1500, 65.5200)), YandexMapPoint(2, Point(57.1502, 65.5202)))
        clustered.clusters.single().tap()
        assertEquals(15.2f, mapView.map.cameraPosition.zoom, 0.001f)

        // From zoom 12 the tap goes to 14.
        show(12f, YandexMapPoint(1, Point(57.1500, 65.5200)), YandexMapPoint(2, Point(57.1502, 65.5202)))
        clustered.clusters.first().tap()
        assertEquals(14f, mapView.map.cameraPosition.zoom, 0.001f)

        assertTrue(selected.isEmpty())
    }

    @Test
    fun `a tapped single placemark selects the nearest object`() {
        show(14.2f, YandexMapPoint(4, Point(57.0, 65.0)), YandexMapPoint(5, Point(58.0, 66.0)))
        val placemark = clustered.children.filterIsInstance<PlacemarkMapObject>().last()

        // The tap at (57.99, 66.01) is nearest object 5 at (58.0, 66.0), so only id 5 is selected.
        clustered.tap(placemark, Point(57.99, 66.01))

        assertEquals(listOf(listOf(5L)), selected)
    }

    @Test
    fun `an initialized map starts at its configuration's point and zoom`() {
        // This is the app's own map view, not MapKit's, built on a themed context.
        val map = com.quararo.map.ui.MapView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit))

        map.initialize(MapConfiguration(startPoint = Point(57.15, 65.52), startZoom = 13f))

        val position = map.map.cameraPosition
        assertEquals(listOf(57.15, 65.52, 13.0), listOf(position.target.latitude, position.target.longitude, position.zoom.toDouble()))
    }
}
