package com.quararo.map.algorithm

import com.yandex.mapkit.geometry.Point

/**
 * Convex hull of map points (Andrew's monotone chain, longitude as x and latitude as y). The hull
 * runs counter-clockwise and is not closed: the first point is not repeated at the end.
 */
object ConvexHull {

    fun calculate(points: List<Point>): MutableList<Point> {
        val sorted = points.sortedWith(compareBy<Point>({ it.longitude }, { it.latitude }))
        if (sorted.size < 3) return sorted.toMutableList()
        val lower = mutableListOf<Point>()
        for (point in sorted) {
            while (lower.size >= 2 && cross(lower[lower.size - 2], lower.last(), point) <= 0) lower.removeAt(lower.lastIndex)
            lower.add(point)
        }
        val upper = mutableListOf<Point>()
        for (point in sorted.asReversed()) {
            while (upper.size >= 2 && cross(upper[upper.size - 2], upper.last(), point) <= 0) upper.removeAt(upper.lastIndex)
            upper.add(point)
        }
        lower.removeAt(lower.lastIndex)
        upper.removeAt(upper.lastIndex)
        return (lower + upper).toMutableList()
    }

    private fun cross(o: Point, a: Point, b: Point): Double =
        (a.longitude - o.longitude) * (b.latitude - o.latitude) - (a.latitude - o.latitude) * (b.longitude - o.longitude)
}
