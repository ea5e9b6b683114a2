/*
 * Keeps a set of map points on a Yandex MapKit map in two clusterized placemark collections: a
 * normal one, and a zoomed one that draws title and price markers at zoom 14.5 and above when
 * zoomed behaviour is enabled. addToMap stores the latitude-filtered points in listPoints and
 * draws them. Between start and stop, each finished camera move filters listPoints to the visible
 * box on the computation scheduler, rebuilds the coordinate lookup table on the main thread and
 * redraws through onPointsReceived. Cluster taps either zoom the camera in or select the cluster,
 * and pin taps select the nearest stored point. The selection state is shared by both
 * selected-placemark helpers and reported to the optional ClusterSelectionListener.
 */
package com.quararo.map.delegate.objects.layer

import com.core.stuffs.string.empty
import com.quararo.map.algorithm.CommonAlgorithm
import com.quararo.map.delegate.camera.CameraPositionDelegate
import com.quararo.map.providers.ClusterProvider
import com.quararo.map.providers.PlacemarkConfigurationV2
import com.quararo.map.providers.ZoomedClusterProvider
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapData
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.toObservable
import io.reactivex.schedulers.Schedulers

/**
 * Listens for clusters added to the normal collection, for cluster taps and, once start is called,
 * for camera moves.
 */
internal class MapLayer(
    private val mapView: MapView,
    private val placeMarkConfiguration: PlacemarkConfigurationV2,
    private val cameraPositionDelegate: CameraPositionDelegate
) : ClusterListener, ClusterTapListener, CameraListener {

    /**
     * Maps an exact latitude and longitude pair to the data of every point at that coordinate. It
     * is rebuilt by createLookupTable and read by addInfoMarkers when it attaches data to the
     * placemarks it creates.
     */
    private val pointLookupTable = mutableMapOf<Pair<Double, Double>, List<MapData?>>()

    /**
     * Holds the current bounds-filtering subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Position and pin count of the current selection; isNoSelectedPlaceMark compares a tapped
     * position with it so that the same spot is not selected twice.
     */
    private var selectedClusterPoint: Pair<Point, Int>? = null

    var selectedClusterData: MapData? = null
        private set

    /**
     * When true and the zoom is at least 14.5, points are drawn in the zoomed collection and
     * selection uses ZoomedSelectedPlaceMark.
     */
    var isZoomedBehaviourEnabled: Boolean = false

    /**
     * Every point accepted by addToMap; it is the source for bounds filtering, nearest-pin search,
     * cluster point lookup and fitBoundsOfMarkers.
     */
    private var listPoints: MutableList<YandexMapPoint> = mutableListOf()

    /**
     * Last list drawn by onPointsReceived; together with oldZoom it lets a redraw be skipped when
     * neither the visible points nor the zoom changed.
     */
    private var visibleItems: List<YandexMapPoint> = listOf()

    /**
     * Starts at Float.MAX_VALUE, so the first onPointsReceived call sees a zoom change and draws.
     */
    private var oldZoom: Float = Float.MAX_VALUE

    private var isClustering = true

    /**
     * Radius passed to clusterPlacemarks: 60 while clustering and 25 after disableClustering,
     * which affects only later clusterPlacemarks calls.
     */
    private val clusterRadius: Double
        get() = if (isClustering) 60.0 else 25.0

    /**
     * Styles clusters of the zoomed collection. Below zoom 14.5 a cluster keeps its default look
     * and gets no tap listener. Otherwise its icon shows the title and multiple-formatted price of
     * the cheapest data attached to its placemarks; placemarks priced 300 and 150 show the title
     * and price of the 150 entry.
     */
    private val zoomedClusterListener = ClusterListener { cluster ->
        if (cameraPositionDelegate.zoom >= 14.5) {
            val price = getMapDataByMinPrice(cluster)?.price?.formattedAsMultiple
            val title = getMapDataByMinPrice(cluster)?.zoomedTitle
            cluster.appearance.setIcon(
                createZoomedClusterProvider(
                    title = title ?: String.empty(),
                    price = price ?: String.empty(),
                    cluster.size
                )
            )
            cluster.addClusterTapListener(this@MapLayer)
        }
    }

    /**
     * Separate layers let the normal and zoomed markers be cleared and shown independently.
     */
    private var layerCluster: MapObjectCollection = mapView.map
        .addMapObjectLayer("cluster")

    private var zoomedLayerCluster: MapObjectCollection = mapView.map
        .addMapObjectLayer("zoomed-cluster")

    /**
     * Passing this routes clusters of the normal collection to onClusterAdded.
     */
    private val clusteredCollection = layerCluster.addClusterizedPlacemarkCollection(this)

    private val zoomedClusteredCollection =
        zoomedLayerCluster.addClusterizedPlacemarkCollection(zoomedClusterListener)

    private val selectedPlaceMark =
        SelectedPlaceMark(mapView = mapView, placeMarkConfiguration = placeMarkConfiguration)

    private val zoomedSelectedPlaceMark =
        ZoomedSelectedPlaceMark(mapView = mapView, placeMarkConfiguration = placeMarkConfiguration)

    private var clusterSelectionListener: ClusterSelectionListener? = null

    /**
     * When showCircle is false, fitBoundsOfMarkers takes its zoom from this radius instead of from
     * the point bounds.
     */
    private var radiusCircle: Float = 0f

    /**
     * When false, no placemarks are added to either collection and setVisible keeps them hidden,
     * yet clustering and tap listeners are still set up.
     */
    private var showCircle: Boolean = true

    fun showCircle(showCircle: Boolean, radiusCircle: Float) {
        this.showCircle = showCircle
        this.radiusCircle = radiusCircle
    }

    /**
     * Adds at most the first 10000 points to the zoomed collection. Each resulting placemark whose
     * exact coordinate is in pointLookupTable gets an info icon built from the first data entry
     * there and stores the whole data list as userData, which getMapDataByMinPrice reads later.
     * Other placemarks keep the style-0 cluster icon. The callers build the table from the same
     * list first, so every point has an entry.
     */
    private fun addInfoMarkers(list: List<YandexMapPoint>) {
        val clusterizedCollection = zoomedClusteredCollection
        if (showCircle) {
            val limitList = list.take(10000).map { it.point }
            val placeMarkMapObjects =
                clusterizedCollection.addPlacemarks(
                    limitList,
                    createClusterProvider(0),
                    IconStyle()
                )
            placeMarkMapObjects.forEach {
                val lookupKey = Pair(
                    it.geometry.latitude,
                    it.geometry.longitude
                )

                val data =
                    pointLookupTable[lookupKey]

                data?.let { mapDataList ->
                    it.userData = mapDataList
                    val title = mapDataList.first()?.zoomedTitle ?: String.empty()
                    val price = mapDataList.first()?.price?.formatted ?: String.empty()
                    it.setIcon(createZoomedClusterProvider(title, price, size = 0))
                }
            }
        }
        clusterizedCollection.clusterPlacemarks(clusterRadius, 21)
        // Removing before adding keeps repeated calls from stacking registrations of tapListener.
        clusterizedCollection.removeTapListener(tapListener)
        clusterizedCollection.addTapListener(tapListener)
    }

    /**
     * Clears and refills pointLookupTable, then returns the same list so the call can sit inside a
     * map step. Two points at one coordinate produce one key whose list holds both data values in
     * input order, including null ones.
     */
    private fun createLookupTable(it: List<YandexMapPoint>): List<YandexMapPoint> {
        pointLookupTable.clear()
        it.forEach { yandexMapPoint ->
            val lookupKey = Pair(
                yandexMapPoint.point.latitude,
                yandexMapPoint.point.longitude
            )
            // Appending rather than assigning keeps the data of every point that shares a
            // coordinate.
            pointLookupTable[lookupKey] = pointLookupTable[lookupKey].orEmpty() + yandexMapPoint.data
        }
        return it
    }

    /**
     * Bounds are inclusive on both axes. If minLongitude is greater than maxLongitude the range is
     * empty and no point passes. The zoom captured when the move finished is handed to
     * onPointsReceived, and errors are only printed.
     */
    private fun updateMarkersToBoundsRx(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        list: List<YandexMapPoint>,
        zoom: Float
    ): Disposable = list.toObservable()
        .subscribeOn(Schedulers.computation())
        .filter {
            (it.point.latitude in minLatitude..maxLatitude) && (it.point.longitude in minLongitude..maxLongitude)
        }.toList()
        .observeOn(AndroidSchedulers.mainThread())
        .map { createLookupTable(it) }
        .subscribe({ onPointsReceived(it, zoom) }, { it.printStackTrace() })

    /**
     * Only finished moves start filtering; intermediate camera positions are ignored. Latitudes
     * come from the left edge and longitudes from the top edge of the visible region.
     */
    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateSource: CameraUpdateReason,
        moveFinished: Boolean
    ) {
        val zoom = cameraPosition.zoom
        val visibleRegion = map.visibleRegion(cameraPosition)
        val topLeftLat = visibleRegion.topLeft.latitude
        val bottomLeftLat = visibleRegion.bottomLeft.latitude
        val topLeftLon = visibleRegion.topLeft.longitude
        val topRightLon = visibleRegion.topRight.longitude

        if (moveFinished) {
            // Disposing the earlier run keeps a slower, older result from redrawing after a newer
            // one; the list is copied so the background filter does not iterate listPoints while
            // addToMap or deleteToMap change it.
            disposables.clear()
            disposables += updateMarkersToBoundsRx(
                minLatitude = bottomLeftLat,
                maxLatitude = topLeftLat,
                minLongitude = topLeftLon,
                maxLongitude = topRightLon,
                list = listPoints.toList(),
                zoom = zoom
            )
        }
    }

    /**
     * Below zoom 14 a tap zooms in by 2 on the cluster centre. From 14 up, a cluster whose points
     * CommonAlgorithm.isSingleCluster accepts is selected at once. Every branch returns true, so
     * the tap is consumed.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        if (mapView.map.cameraPosition.zoom < 14f) {
            cameraPositionDelegate.move(
                point = cluster.appearance.geometry,
                zoom = mapView.map.cameraPosition.zoom + 2f,
                animationDuration = cameraPositionDelegate.getSmoothAnimation(2f)
            )
            return true
        }

        val clusterPoints = CommonAlgorithm.getClusterPoints(
            cluster = cluster, listPoint = listPoints
        )
        if (CommonAlgorithm.isSingleCluster(clusterPoints)) {
            onSelectCluster(cluster)
        } else {
            // A zoom of 19 or more selects a multi-point cluster; any lower zoom moves one level
            // closer.
            if (mapView.map.cameraPosition.zoom >= 19f) {
                onSelectCluster(cluster)
            } else {
                cameraPositionDelegate.move(
                    point = cluster.appearance.geometry,
                    zoom = mapView.map.cameraPosition.zoom + 1,
                    animationDuration = cameraPositionDelegate.getSmoothAnimation(2f)
                )
            }
        }

        return true
    }

    override fun onClusterAdded(cluster: Cluster) {
        // The cluster size is passed to ClusterProvider as the icon style.
        cluster.appearance.setIcon(createClusterProvider(highlighted = false, style = cluster.size))
        cluster.addClusterTapListener(this)
    }

    /**
     * Does nothing when listPoints is empty and moves without animation. With showCircle false the
     * zoom comes from the radius bands: 450 gives 13.5, while 0, 300.5 or 5000 give 10.5.
     * Otherwise a single point gives 16, and more points give the bounds zoom minus 2.5 (padding)
     * or 1, capped at maxZoom; a bounds zoom of 12 with padding gives 9.5. The target is the
     * bounds centre in every case.
     */
    fun fitBoundsOfMarkers(maxZoom: Float?, withPadding: Boolean) {
        val points = listPoints.map { it.point }
        if (points.isNotEmpty()) {
            val bounds = CommonAlgorithm.getBounds(listPoint = points)
            val cameraPosition = mapView.map.cameraPosition(bounds)
            val radiusCircle = radiusCircle

            val zoom = cameraPosition.zoom - if (withPadding) 2.5f else 1f

            val newZoom = if (!showCircle) {
                when {
                    radiusCircle in 1f..300f -> 14.0f
                    radiusCircle in 301f..500f -> 13.5f
                    radiusCircle in 501f..800f -> 13.0f
                    radiusCircle in 801f..1200f -> 12.5f
                    radiusCircle in 1201f..1500f -> 12f
                    radiusCircle in 1501f..2000f -> 11.5f
                    radiusCircle in 2001f..3000f -> 11f
                    else -> 10.5f
                }
            } else if (points.size == 1) {
                16f
            } else {
                if (maxZoom == null) {
                    zoom
                } else {
                    if (zoom > maxZoom) maxZoom else zoom
                }
            }

            cameraPositionDelegate.move(
                point = cameraPosition.target,
                zoom = newZoom,
                animationDuration = 0f
            )
        }
    }

    /**
     * Replaces listPoints with the points inside LATITUDE_BOUNDS and draws them in the zoomed or
     * normal collection depending on zoom and isZoomedBehaviourEnabled. Existing placemarks are
     * not removed here; deleteToMap or the next redraw in onPointsReceived clears them.
     */
    fun addToMap(points: List<YandexMapPoint>) {
        val pointsFiltered = mutableListOf<YandexMapPoint>()
        points.forEach {
            if (it.point.latitude in LATITUDE_BOUNDS) {
                pointsFiltered += it
            }
        }
        listPoints = (pointsFiltered.toMutableList())
        if (cameraPositionDelegate.zoom >= 14.5 && isZoomedBehaviourEnabled) {
            addInfoMarkers(createLookupTable(pointsFiltered))
        } else {
            if (showCircle) {
                clusteredCollection.addPlacemarks(
                    pointsFiltered.map {
                        it.point
                    },
                    createClusterProvider(1),
                    IconStyle()
                )
            }
            clusteredCollection.clusterPlacemarks(clusterRadius, 21)
            clusteredCollection.removeTapListener(tapListener)
            clusteredCollection.addTapListener(tapListener)
        }
    }

    fun stop() {
        mapView.map.removeCameraListener(this)
        // clear() cancels pending work but keeps the container usable, so start() resumes bounds
        // updates.
        disposables.clear()
    }

    /**
     * Bounds-based redraws run only while this listener is registered.
     */
    fun start() {
        mapView.map.addCameraListener(this)
    }

    /**
     * Empties listPoints and both collections; the lookup table, visibleItems and the selection
     * are kept.
     */
    fun deleteToMap() {
        listPoints.clear()
        clusteredCollection.clear()
        zoomedClusteredCollection.clear()
    }

    /**
     * Stores the selection, then draws the zoomed marker with its data at zoom 14.5 or more when
     * zoomed behaviour is on; otherwise it draws the plain marker with the count only.
     */
    fun addSelectPlaceMark(point: Point, pointsCount: Int, data: MapData?) {
        selectedClusterPoint = Pair(point, pointsCount)
        selectedClusterData = data
        if (cameraPositionDelegate.zoom >= 14.5 && isZoomedBehaviourEnabled) {
            zoomedSelectedPlaceMark.select(
                point = point,
                pinCount = pointsCount,
                data = data
            )
        } else {
            selectedPlaceMark.select(point = point, pinCount = pointsCount)
        }
    }

    /**
     * Unselects both markers whichever one is showing, and notifies the listener if one is set.
     */
    fun removeSelectedPlaceMark() {
        selectedClusterData = null
        selectedClusterPoint = null
        clusterSelectionListener?.onUnselected()
        selectedPlaceMark.unselect()
        zoomedSelectedPlaceMark.unselect()
    }

    fun removeClusterSelectionListener() {
        clusterSelectionListener = null
    }

    fun setClusterSelectionListener(clusterSelectionListener: ClusterSelectionListener) {
        this.clusterSelectionListener = clusterSelectionListener
    }

    /**
     * Has an effect only while a listener is set; it then clears the selection, which reports
     * onUnselected.
     */
    fun dispatchSelected() {
        clusterSelectionListener?.let {
            removeSelectedPlaceMark()
        }
    }

    fun disableClustering() {
        isClustering = false
    }

    fun getSelectedCluster(): Pair<Point, Int>? {
        return selectedClusterPoint
    }

    /**
     * Returns true so the tap is consumed after the nearest pin is handled.
     */
    private val tapListener = MapObjectTapListener { _, point ->
        onSelectPin(point)

        true
    }

    /**
     * Searches all of listPoints, not only the visible ones. With a listener the nearest point is
     * selected unless it is already the selection; without one the camera zooms to maximum on it.
     */
    private fun onSelectPin(point: Point) {
        val nearestPoint = CommonAlgorithm.findNearestPoint(point, listPoints)
        val id = nearestPoint.id
        val position = nearestPoint.point
        val data = nearestPoint.data
        if (hasActiveSelectionListener()) {
            if (isNoSelectedPlaceMark(position)) {
                selectPlaceMarks(
                    listOf(id),
                    point = position,
                    data = data
                )
            }
        } else {
            cameraPositionDelegate.moveToMaxZoomWithSmoothAnimation(centerPoint = position)
        }
    }

    private fun createClusterProvider(
        style: Int,
        highlighted: Boolean = false
    ): ImageProvider {
        return ClusterProvider(
            placeMarkConfiguration,
            style,
            highlighted = highlighted
        )
    }

    private fun createZoomedClusterProvider(
        title: String,
        price: String,
        size: Int,
        highlighted: Boolean = false
    ): ImageProvider {
        return ZoomedClusterProvider(
            placeMarkConfiguration = placeMarkConfiguration,
            size,
            price,
            highlighted = highlighted,
            title = title
        )
    }

    /**
     * Takes the cheapest data from the placemark userData; when none carries data, it falls back
     * to the cheapest non-null data among the cluster points. Without a listener nothing happens.
     */
    private fun onSelectCluster(
        cluster: Cluster
    ) {
        val clusterPoints = CommonAlgorithm.getClusterPoints(cluster, listPoints)
        val point = cluster.appearance.geometry
        val data = getMapDataByMinPrice(cluster)
            ?: clusterPoints.mapNotNull { it.data }.minByOrNull { it.price.raw }
        if (hasActiveSelectionListener()) {
            if (isNoSelectedPlaceMark(point)) {
                selectPlaceMarks(
                    ids = clusterPoints.map { clusterPoint -> clusterPoint.id },
                    point = point,
                    data = data
                )
            }
        }
    }

    /**
     * True unless the stored selection is at this point.
     */
    private fun isNoSelectedPlaceMark(
        point: Point
    ): Boolean {
        return selectedClusterPoint?.first != point
    }

    private fun hasActiveSelectionListener(): Boolean {
        return clusterSelectionListener != null
    }

    /**
     * Clearing first makes the listener receive onUnselected before onSelected. With zoomed
     * behaviour off the marker is drawn at once; with it on only the state is stored, and
     * onPointsReceived draws the marker after its next redraw.
     */
    private fun selectPlaceMarks(
        ids: List<Long>,
        point: Point,
        data: MapData?
    ) {
        removeSelectedPlaceMark()
        if (!isZoomedBehaviourEnabled) {
            addSelectPlaceMark(point, ids.size, data)
        } else {
            selectedClusterPoint = Pair(point, ids.size)
            selectedClusterData = data
        }

        clusterSelectionListener?.onSelected(ids, point)
    }

    /**
     * Gathers the MapData entries from each placemark's userData list, skipping userData that is
     * not a list and entries that are not MapData. Returns the one with the lowest price.raw, or
     * null when none is found.
     */
    private fun getMapDataByMinPrice(cluster: Cluster): MapData? {
        return cluster.placemarks.mapNotNull {
            if (it.userData != null)
                it
            else
                null
        }
            .map {
                (it.userData as? List<*>)?.filterIsInstance<MapData>()
                    ?: emptyList()
            }
            .flatten()
            .minByOrNull { it.price.raw }
    }

    /**
     * The oldZoom parameter is the zoom of the finished move, and this.oldZoom is the zoom of the
     * previous call. The zoom picks the zoomed or normal collection, which is rebuilt only when
     * the points or the zoom changed and is then faded in over 0.3 seconds if showCircle.
     */
    private fun onPointsReceived(it: List<YandexMapPoint>, oldZoom: Float) {
        if (oldZoom >= 14.5 && isZoomedBehaviourEnabled) {
            // Hiding the collection first lets setVisible below fade it in.
            zoomedClusteredCollection.isVisible = false
            if (it != visibleItems || oldZoom != this.oldZoom) {
                clusteredCollection.clear()
                zoomedClusteredCollection.clear()
                addInfoMarkers(it)
            }
            zoomedClusteredCollection.setVisible(
                /* visible = */ showCircle,
                /* animation = */
                Animation(Animation.Type.SMOOTH, 0.3f),
                /* errorListener = */
                null
            )
        } else {
            clusteredCollection.isVisible = false
            if (it != visibleItems || oldZoom != this.oldZoom) {
                zoomedClusteredCollection.clear()
                clusteredCollection.clear()
                clusteredCollection.addPlacemarks(
                    it.map { it.point },
                    createClusterProvider(1),
                    IconStyle()
                )
                clusteredCollection.clusterPlacemarks(clusterRadius, 21)
            }
            clusteredCollection.removeTapListener(tapListener)
            clusteredCollection.addTapListener(tapListener)
            clusteredCollection.setVisible(
                /* visible = */ showCircle,
                /* animation = */
                Animation(Animation.Type.SMOOTH, 0.3f),
                /* errorListener = */
                null
            )
        }
        // Restores a selection that selectPlaceMarks stored without drawing, but only when data is
        // stored with it.
        if (isZoomedBehaviourEnabled) {
            selectedClusterPoint?.let {
                if (selectedClusterData != null) {
                    addSelectPlaceMark(it.first, it.second, selectedClusterData)
                }
            }
        }
        // Recorded after drawing so the next call compares against what is now shown.
        visibleItems = it
        this.oldZoom = oldZoom
    }

    companion object {
        /**
         * addToMap drops points whose latitude lies outside this range.
         */
        private val LATITUDE_BOUNDS = -89.3..89.3
    }
}
