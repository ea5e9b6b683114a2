/*
 * Geometry helpers for map points. They compute a bounding box, thin a list to about a given
 * count, test whether points coincide after rounding, match cluster placemarks back to app points,
 * and find the nearest point. All of them are stateless companion functions that work only on the
 * lists passed in.
 */
package com.quararo.map.algorithm

import com.quararo.map.view.YandexMapPoint
import com.quararo.map.view.isEquivalentTo
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster

import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.sqrt

class CommonAlgorithm {
    companion object {

        /**
         * Finds the min and max latitude and longitude in one pass. The box runs from (minLat,
         * minLon) to (maxLat, maxLon); for example, (1,5) and (3,2) give (1,2) to (3,5). An empty
         * list makes first() throw.
         */
        fun getBounds(listPoint: List<Point>): BoundingBox {
            var minLatitude = listPoint.first().latitude
            var maxLatitude = listPoint.first().latitude
            var minLongitude = listPoint.first().longitude
            var maxLongitude = listPoint.first().longitude
            listPoint.forEachIndexed { _, item ->
                if (minLatitude > item.latitude) minLatitude = item.latitude
                if (maxLatitude < item.latitude) maxLatitude = item.latitude
                if (minLongitude > item.longitude) minLongitude = item.longitude
                if (maxLongitude < item.longitude) maxLongitude = item.longitude
            }
            return BoundingBox(Point(minLatitude, minLongitude), Point(maxLatitude, maxLongitude))
        }

        fun approximationPointAlgorithm(listPoint: List<Point>, count: Int): List<Point> {
            // Keeps every step-th point, starting at index 0. For example, 10 points with count 3
            // use integer division to give step 3, so roundToInt changes nothing. That keeps
            // indices 0, 3, 6 and 9, which is four points, more than count. With fewer points than
            // count, all of them are kept. Count must be positive, or the division throws.
            val step = if (listPoint.size < count) 1 else (listPoint.size / count).toDouble().roundToInt()
            val list = ArrayList<Point>()
            listPoint.forEachIndexed { index, point ->
                if (index % step == 0) {
                    list.add(point)
                }
            }
            return list
        }

        // Points are compared after rounding coordinates to four decimal places
        fun isSingleCluster(yandexMapPoints: List<YandexMapPoint>) : Boolean {
            val yandexMapPointsList = yandexMapPoints.map { x -> x.id to x.point }
            // Each coordinate is rounded to four decimal places, so 55.75123 becomes 55.7512.
            // Every point is then compared with the first one, and any mismatch gives false. An
            // empty list makes first() throw.
            val p1 = Point(round(yandexMapPointsList.first().second.latitude  * 10000) / 10000, round(yandexMapPointsList.first().second.longitude  * 10000) / 10000)
            var isSingle = true
            yandexMapPointsList.forEachIndexed { index, id ->
                val p2 = Point(round(id.second.latitude  * 10000) / 10000, round(id.second.longitude  * 10000) / 10000)
                if (!isEqualsPoints(p1, p2)) {
                    isSingle = false
                }
            }
            return isSingle
        }

        fun getClusterPoints(cluster: Cluster, listPoint: List<YandexMapPoint>): List<YandexMapPoint> {
            // Each app point is added at most once, when any placemark geometry is equivalent to
            // it. return@point stops scanning placemarks for that point. The result keeps the
            // order of listPoint.
            val points = cluster.placemarks.map { it.geometry }
            val list = ArrayList<YandexMapPoint>()
            listPoint.forEach point@{
                points.forEach { singlePoint ->
                    if (singlePoint.isEquivalentTo(it.point)) {
                        list.add(it)
                        return@point
                    }
                }
            }
            return list
        }

        fun findNearestPoint(objectPoint: Point, listPoints: List<YandexMapPoint>): YandexMapPoint {
            // Pairs each point with its distance and keeps the smallest. On ties the earlier point
            // wins because of <=. An empty list returns a placeholder with id 0 and a default
            // Point.
            return listPoints
                .map { point ->
                    point to distanceSquared(point.point, objectPoint)
                }
                .takeIf(List<Pair<YandexMapPoint, Double>>::isNotEmpty)
                ?.reduce { distancePointOne, distancePointTwo ->
                    if (distancePointOne.second <= distancePointTwo.second) distancePointOne else distancePointTwo
                }
                ?.first
                ?: YandexMapPoint(0, Point())
        }

        /**
         * Returns the square root of the summed squares, which is the plain Euclidean distance in
         * degree units; for example, (0,0) to (3,4) gives 5.
         */
        private fun distanceSquared(item: Point, otherItem: Point): Double {
            return sqrt(
                (item.latitude - otherItem.latitude).pow(2.0) +
                        (item.longitude - otherItem.longitude).pow(2.0)
            )
        }

        private fun isEqualsPoints(p1: Point, p2: Point) : Boolean {
            return p1.isEquivalentTo(p2)
        }

    }
}
