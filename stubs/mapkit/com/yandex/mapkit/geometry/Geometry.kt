// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering, written from the app's calls.
package com.yandex.mapkit.geometry

/** A world point in degrees. No value equality: the app compares coordinates itself. */
class Point(val latitude: Double, val longitude: Double) {
    constructor() : this(0.0, 0.0)

    override fun toString() = "Point($latitude, $longitude)"
}

class BoundingBox(val southWest: Point, val northEast: Point)

class Circle(val center: Point, val radius: Float)

class LinearRing(points: List<Point>) {
    val points: List<Point> = points.toList()
}

class Polygon(val outerRing: LinearRing, innerRings: List<LinearRing>) {
    val innerRings: List<LinearRing> = innerRings.toList()
}

class Polyline(points: List<Point>) {
    val points: List<Point> = points.toList()
}

/** A point or a bounding box. */
class Geometry private constructor(val point: Point?, val boundingBox: BoundingBox?) {
    companion object {
        fun fromPoint(point: Point) = Geometry(point, null)

        fun fromBoundingBox(boundingBox: BoundingBox) = Geometry(null, boundingBox)
    }
}
