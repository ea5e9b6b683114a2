// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.mapkit.map

import android.view.View
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Logo
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)

enum class CameraUpdateReason { GESTURES, APPLICATION }

fun interface CameraListener {
    fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, reason: CameraUpdateReason, finished: Boolean)
}

class VisibleRegion(val topLeft: Point, val topRight: Point, val bottomLeft: Point, val bottomRight: Point)

/** Told once the map view is started (there are no tiles to wait for). */
fun interface MapLoadedListener {
    fun onMapLoaded(statistics: Any?)
}

class MapWindow(val map: Map)

/**
 * The map of one map view: camera, layers of objects and listeners. Screen and world points are
 * related by the Web Mercator projection (256 px tiles) around the camera target and the view's
 * size. Camera moves take effect at once, are recorded and reported to the camera listeners.
 */
class Map(private val view: View) {
    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    private val layers = LinkedHashMap<String, MapObjectCollection>()
    private val cameraListeners = mutableListOf<CameraListener>()
    private val moves = mutableListOf<CameraPosition>()
    private var mapLoadedListener: MapLoadedListener? = null
    internal val clusterized = mutableListOf<ClusterizedPlacemarkCollection>()

    var cameraPosition = CameraPosition(Point(0.0, 0.0), 0f, 0f, 0f)
        private set

    /** Read-back of every camera move, oldest first. */
    val cameraMoves: List<CameraPosition> get() = moves.toList()

    val logo = Logo()

    var isRotateGesturesEnabled = true

    var isNightModeEnabled = false

    /**
     * The animation is ignored and each listener hears the move once, with finished true, before
     * the callback runs on the same call. Real MapKit animates and also reports in-between
     * positions with finished false.
     */
    fun move(position: CameraPosition, animation: Animation? = null, callback: CameraCallback? = null) {
        cameraPosition = position
        moves.add(position)
        clusterized.toList().forEach { it.recluster() }
        cameraListeners.toList().forEach {
            it.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true)
        }
        callback?.onMoveFinished(true)
    }

    /**
     * The listener is held by a strong reference here. Real MapKit keeps only a weak one, so a
     * listener nothing else references may keep working in this stub and stop working on a device.
     */
    fun addCameraListener(listener: CameraListener) {
        cameraListeners.add(listener)
    }

    fun removeCameraListener(listener: CameraListener) {
        cameraListeners.remove(listener)
    }

    fun addMapObjectLayer(layerId: String): MapObjectCollection =
        MapObjectCollection(this).also { layers[layerId] = it }

    /** Read-back of the layer last added under this id. */
    fun getMapObjectLayer(layerId: String): MapObjectCollection? = layers[layerId]

    fun setMapLoadedListener(listener: MapLoadedListener?) {
        mapLoadedListener = listener
    }

    /**
     * Passes null where real MapKit hands the listener a map load statistics object.
     */
    internal fun reportLoaded() {
        mapLoadedListener?.onMapLoaded(null)
    }

    /** The camera that shows the whole box in the view, centred on it. */
    fun cameraPosition(box: BoundingBox): CameraPosition {
        val x1 = worldX(box.southWest.longitude, 0f)
        val x2 = worldX(box.northEast.longitude, 0f)
        val y1 = worldY(box.southWest.latitude, 0f)
        val y2 = worldY(box.northEast.latitude, 0f)
        val zx = if (x1 == x2) MAX_ZOOM.toDouble() else log2(view.width / abs(x2 - x1))
        val zy = if (y1 == y2) MAX_ZOOM.toDouble() else log2(view.height / abs(y2 - y1))
        val zoom = minOf(zx, zy).coerceIn(0.0, MAX_ZOOM.toDouble()).toFloat()
        return CameraPosition(Point(latitude((y1 + y2) / 2, 0f), longitude((x1 + x2) / 2, 0f)), zoom, 0f, 0f)
    }

    fun visibleRegion(position: CameraPosition): VisibleRegion {
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        return VisibleRegion(
            screenToWorld(ScreenPoint(0f, 0f), position), screenToWorld(ScreenPoint(w, 0f), position),
            screenToWorld(ScreenPoint(0f, h), position), screenToWorld(ScreenPoint(w, h), position)
        )
    }

    internal fun worldToScreen(point: Point): ScreenPoint {
        val zoom = cameraPosition.zoom
        val target = cameraPosition.target
        val x = worldX(point.longitude, zoom) - worldX(target.longitude, zoom) + view.width / 2.0
        val y = worldY(point.latitude, zoom) - worldY(target.latitude, zoom) + view.height / 2.0
        return ScreenPoint(x.toFloat(), y.toFloat())
    }

    internal fun screenToWorld(screenPoint: ScreenPoint, position: CameraPosition = cameraPosition): Point {
        val zoom = position.zoom
        val x = worldX(position.target.longitude, zoom) + screenPoint.x - view.width / 2.0
        val y = worldY(position.target.latitude, zoom) + screenPoint.y - view.height / 2.0
        return Point(latitude(y, zoom), longitude(x, zoom))
    }

    companion object {
        private const val MAX_ZOOM = 21f

        internal fun pixelDistance(a: Point, b: Point, zoom: Float): Double =
            hypot(worldX(a.longitude, zoom) - worldX(b.longitude, zoom), worldY(a.latitude, zoom) - worldY(b.latitude, zoom))

        private fun size(zoom: Float) = 256 * 2.0.pow(zoom.toDouble())

        private fun worldX(longitude: Double, zoom: Float) = (longitude + 180) / 360 * size(zoom)

        private fun worldY(latitude: Double, zoom: Float): Double {
            val phi = Math.toRadians(latitude)
            return (1 - ln(tan(phi) + 1 / cos(phi)) / PI) / 2 * size(zoom)
        }

        private fun longitude(x: Double, zoom: Float) = x / size(zoom) * 360 - 180

        private fun latitude(y: Double, zoom: Float) = Math.toDegrees(atan(sinh(PI * (1 - 2 * y / size(zoom)))))
    }
}
