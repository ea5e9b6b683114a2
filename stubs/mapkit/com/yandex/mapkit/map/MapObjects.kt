// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.runtime.image.ImageProvider

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

fun interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}

fun interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}

/** Icon options; the app uses the defaults. */
class IconStyle

/** Something added to a map: keeps its user data and visibility. */
abstract class MapObject {
    var userData: Any? = null

    var isVisible: Boolean = true

    /** There is nothing to animate: the change is immediate and onFinished (if any) runs at once. */
    fun setVisible(visible: Boolean, animation: Animation?, onFinished: Runnable?) {
        isVisible = visible
        onFinished?.run()
    }
}

class PlacemarkMapObject(var geometry: Point, private var image: ImageProvider?) : MapObject() {
    /** Read-back of the icon last set. */
    val icon: ImageProvider? get() = image

    fun setIcon(image: ImageProvider) {
        this.image = image
    }
}

class PolygonMapObject(val geometry: Polygon) : MapObject() {
    var strokeColor: Int = 0
    var fillColor: Int = 0
}

class PolylineMapObject(val geometry: Polyline) : MapObject() {
    private var stroke = 0

    var outlineColor: Int = 0

    fun setStrokeColor(color: Int) {
        stroke = color
    }

    fun getStrokeColor(): Int = stroke
}

class CircleMapObject(val geometry: Circle, val strokeColor: Int, val strokeWidth: Float, val fillColor: Int) : MapObject()

/** Keeps what is added, in order, and the tap listeners. */
abstract class BaseMapObjectCollection internal constructor(internal val map: Map) : MapObject() {
    internal val objects = mutableListOf<MapObject>()
    private val tapListeners = mutableListOf<MapObjectTapListener>()

    /** Read-back of what was added and not removed. */
    val children: List<MapObject> get() = objects.toList()

    fun remove(mapObject: MapObject) {
        objects.remove(mapObject)
    }

    open fun clear() {
        objects.clear()
    }

    fun addTapListener(listener: MapObjectTapListener) {
        tapListeners.add(listener)
    }

    fun removeTapListener(listener: MapObjectTapListener) {
        tapListeners.remove(listener)
    }

    /** What a user's tap on one of the objects would do: the listeners are asked until one handles it. */
    fun tap(mapObject: MapObject, point: Point): Boolean =
        tapListeners.toList().any { it.onMapObjectTap(mapObject, point) }
}

class MapObjectCollection internal constructor(map: Map) : BaseMapObjectCollection(map) {

    fun addPlacemark(point: Point, image: ImageProvider): PlacemarkMapObject = add(PlacemarkMapObject(point, image))

    fun addPolygon(polygon: Polygon): PolygonMapObject = add(PolygonMapObject(polygon))

    fun addPolyline(polyline: Polyline): PolylineMapObject = add(PolylineMapObject(polyline))

    fun addCircle(circle: Circle, strokeColor: Int, strokeWidth: Float, fillColor: Int): CircleMapObject =
        add(CircleMapObject(circle, strokeColor, strokeWidth, fillColor))

    fun addClusterizedPlacemarkCollection(clusterListener: ClusterListener): ClusterizedPlacemarkCollection =
        add(ClusterizedPlacemarkCollection(map, clusterListener))

    private fun <T : MapObject> add(mapObject: T): T {
        objects.add(mapObject)
        return mapObject
    }
}

/** Placemarks that lie within the cluster radius of each other at the camera's zoom. */
class Cluster internal constructor(center: Point, placemarks: List<PlacemarkMapObject>) {
    private val tapListeners = mutableListOf<ClusterTapListener>()

    val appearance = PlacemarkMapObject(center, null)

    val placemarks: List<PlacemarkMapObject> = placemarks.toList()

    val size: Int get() = placemarks.size

    fun addClusterTapListener(listener: ClusterTapListener) {
        tapListeners.add(listener)
    }

    /** What a user's tap on the cluster would do: the listeners are asked until one handles it. */
    fun tap(): Boolean = tapListeners.toList().any { it.onClusterTap(this) }
}

/**
 * Placemarks grouped into clusters by clusterPlacemarks: greedily, in the order they were added,
 * each group holding the placemarks within clusterRadius screen pixels of its first one at the
 * camera's zoom (none above minZoom). Groups of two or more become clusters, centred on their mean
 * point and reported to the cluster listener. The grouping is redone after each camera move.
 */
class ClusterizedPlacemarkCollection internal constructor(
    map: Map,
    private val clusterListener: ClusterListener
) : BaseMapObjectCollection(map) {
    private val formed = mutableListOf<Cluster>()
    private var clusterRadius = -1.0
    private var minZoom = 0

    init {
        map.clusterized.add(this)
    }

    /** Read-back of the clusters of the last grouping. */
    val clusters: List<Cluster> get() = formed.toList()

    fun addPlacemarks(points: List<Point>, image: ImageProvider, style: IconStyle): List<PlacemarkMapObject> =
        points.map { point -> PlacemarkMapObject(point, image).also { objects.add(it) } }

    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        this.clusterRadius = clusterRadius
        this.minZoom = minZoom
        recluster()
    }

    override fun clear() {
        super.clear()
        formed.clear()
    }

    internal fun recluster() {
        formed.clear()
        val zoom = map.cameraPosition.zoom
        if (clusterRadius < 0 || zoom > minZoom) return
        val left = objects.filterIsInstance<PlacemarkMapObject>().toMutableList()
        val clusters = mutableListOf<Cluster>()
        while (left.isNotEmpty()) {
            val first = left.removeAt(0)
            val group = listOf(first) + left.filter { Map.pixelDistance(first.geometry, it.geometry, zoom) <= clusterRadius }
            left.removeAll(group)
            if (group.size > 1) {
                val center = Point(group.map { it.geometry.latitude }.average(), group.map { it.geometry.longitude }.average())
                clusters.add(Cluster(center, group))
            }
        }
        formed.addAll(clusters)
        clusters.forEach(clusterListener::onClusterAdded)
    }
}
