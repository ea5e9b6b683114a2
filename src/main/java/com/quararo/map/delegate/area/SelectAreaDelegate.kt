/*
 * Lets the user draw a selection area on the map with one finger. Each touch is turned into a
 * world point, and each move draws a segment on a dedicated map-object layer. On lift, the
 * collected points are thinned, turned into a convex hull, validated and handed to the listener as
 * a closed ring. startDrawing must come first: it locks map gestures and sets the paint mode that
 * isDrawing checks, and a successful stroke calls endDrawing itself. Polygons and the circle drawn
 * through the public helpers share the same layer, so every layer clear removes them too.
 */
package com.quararo.map.delegate.area

import android.view.MotionEvent
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.withAlpha
import com.quararo.map.R
import com.quararo.map.algorithm.CommonAlgorithm
import com.quararo.map.algorithm.ConvexHull
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Circle
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import timber.log.Timber

/**
 * Делегат инструментов для рисования полигонов (секущей области).
 */
class SelectAreaDelegate(private val mapView: MapView) {

    /**
     * Notified only when a stroke yields a valid area; a failed stroke produces no callback.
     */
    private var onPaintingEndedListener: OnPaintingEndedListener? = null
    /**
     * Raw touch points of the current stroke in world coordinates; createPolygon replaces them
     * with the simplified hull and then empties the list.
     */
    private var listPoint: MutableList<Point>
    private val layerArea = mapView.map.addMapObjectLayer("area")
    /**
     * Holds only the latest circle, because each drawCircle call overwrites the reference;
     * clearCircle can remove just this one.
     */
    private var circle: CircleMapObject? = null
    private var modePaint: Boolean = false
    private val strokeColor: Int = ColorDesc.Attribute(R.attr.colorSelectAreaBorder).create(mapView.context)
    /**
     * The fill colour is also used as the outline colour of the drawn segments.
     */
    private val fillColor: Int =
        ColorDesc.Attribute(R.attr.colorSelectAreaBackground).create(mapView.context).withAlpha(24)

    init {
        listPoint = arrayListOf()
    }

    /**
     * Выводит секущую область в режим отрисовки.
     */
    fun startDrawing() {
        // With map gestures off, finger movement goes to drawing instead of panning or zooming the
        // map.
        mapView.setNoninteractive(true)
        modePaint = true
    }

    /**
     * Выводит секущую область из режима отрисовки.
     */
    fun endDrawing() {
        mapView.setNoninteractive(false)
        modePaint = false
        // Removes every object on the layer, including segments, polygons and the circle.
        layerArea.clear()
    }

    /**
     * Метод, проверяющий нажатие и сводящие его касание к рисованию секущей области.
     */
    fun isDrawing(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val point = mapView.screenToWorld(ScreenPoint(x, y))

        return if (modePaint) {
            // The first event of a stroke only records its start point, whatever its action. Later
            // events other than UP and MOVE are still consumed but change nothing.
            if (listPoint.isEmpty()) {
                listPoint.add(point)
            } else {
                when (event.action) {
                    // For example, a stroke of DOWN, 40 MOVEs and UP records 41 points and draws
                    // 40 segments, then UP builds the area.
                    MotionEvent.ACTION_UP -> createPolygon()
                    MotionEvent.ACTION_MOVE -> drawPolyline(point)
                }
            }
            true
        } else {
            // Returning false outside paint mode lets the caller handle the event as a normal map
            // gesture.
            false
        }
    }

    /**
     * Метод, удаляющий нарисованные секущие полигоны.
     */
    fun clearPolygon() {
        listPoint.clear()
        layerArea.clear()
    }

    /**
     * Проверяет, что среди точек есть хотя бы три различные и они не лежат на одной линии.
     */
    private fun isValidatePoints(): Boolean {
        // Points count as duplicates when their coordinates are equal after conversion to Float.
        // Three taps on the same spot give one unique pair and fail the check.
        val uniquePairs = HashSet<Pair<Float, Float>>()
        val filteredList = mutableListOf<Point>()
        listPoint.forEach { point ->
            val pair = Pair(point.longitude.toFloat(), point.latitude.toFloat())
            if (uniquePairs.add(pair)) {
                filteredList.add(point)
            }
        }

        return if (filteredList.size < 3) {
            false
        } else {
            // The line test runs on the whole list, not on the deduplicated one.
            !isLine()
        }
    }

    /**
     * Метод выполнения проверки, что нарисованный полигон не является линией, состоящий из одного значения широты или долготы.
     */
    private fun isLine(): Boolean {
        var isLongitude = true
        var isLatitude = true
        listPoint.forEach {
            // Each flag stays true only while every point matches the first point's longitude or
            // latitude as a Float. Only areas flattened along one of these axes are caught here.
            isLongitude = isLongitude && (it.longitude.toFloat() == listPoint.first().longitude.toFloat())
            isLatitude = isLatitude && (it.latitude.toFloat() == listPoint.first().latitude.toFloat())
        }
        return isLongitude || isLatitude
    }

    /**
     * Appends the first point again to close the ring. Requires a non-empty list, because first()
     * throws on an empty one.
     */
    private fun closePolygonPoints(list: MutableList<Point>): Boolean {
        val firstPoint = list.first()
        return list.add(firstPoint)
    }

    /**
     * Builds a polygon without holes on the shared layer and returns the map object, so the caller
     * can adjust it further.
     */
    fun drawPolygon(points: List<Point>): PolygonMapObject {
        val polygon = Polygon(LinearRing(points), emptyList())
        val polygonMap = layerArea.addPolygon(polygon)
        polygonMap.strokeColor = strokeColor
        polygonMap.fillColor = fillColor

        return polygonMap
    }

    fun drawCircle(point: Point, radius: Float) {
        circle = layerArea.addCircle(Circle(point, radius), strokeColor, 3f, fillColor)
    }

    fun clearCircle() {
        circle?.let { layerArea.remove(it) }
        circle = null
    }

    fun setOnPaintingEndedListener(onPaintingEndedListener: OnPaintingEndedListener) {
        this.onPaintingEndedListener = onPaintingEndedListener
    }

    fun removeOnPaintingEndedListener() {
        this.onPaintingEndedListener = null
    }

    companion object

    /**
     * Метод формирование массива точек для отрисовывания полигона.
     * Вызов метода проверки нарисованной секущей области на ошибки.
     */
    private fun createPolygon() {
        // The raw points are discarded here. The approximation with parameter 50 thins them, and
        // the hull then keeps only the outer convex boundary.
        listPoint = createPolygonPoints()
        Timber.e("createPolygon $listPoint")

        if (isValidatePoints()) {
            // Closing happens before the callback, so the listener gets the first point repeated
            // at the end.
            closePolygonPoints(listPoint)
            endDrawing()
            // The listener receives this same list object, which is cleared right after the call
            // returns, so a listener that keeps the points must copy them.
            onPaintingEndedListener?.onPaintingEnded(listPoint)
        } else {
            // Paint mode stays on after an invalid stroke, so the user can draw again at once.
            layerArea.clear()
        }

        listPoint.clear()
    }

    private fun drawPolyline(point: Point) {
        // isDrawing guarantees at least one point, so last() cannot fail here. Each move adds a
        // separate two-point polyline rather than extending one line.
        val lastPoint = listPoint.last()
        val polyline = Polyline(mutableListOf(lastPoint, point))
        listPoint.add(point)

        val polylineObject: PolylineMapObject = layerArea.addPolyline(polyline)
        polylineObject.setStrokeColor(strokeColor)
        polylineObject.outlineColor = fillColor
    }

    /**
     * Метод формирования массива координат для построения полигона
     * и выполнение процесса упрощения полученного результата.
     *
     * @return массив упрощенных координат для построения полигона.
     */
    private fun createPolygonPoints(): MutableList<Point> {
        //разреживание точек
        val approximationPointsList = CommonAlgorithm.approximationPointAlgorithm(listPoint, 50)

        //построение выпуклой оболочки
        return ConvexHull.calculate(approximationPointsList)
    }
}
