// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.geometry;

/** A world point in degrees. No value equality: the app compares coordinates itself. */
public class Point {
    private final double latitude;
    private final double longitude;

    public Point() { this(0.0, 0.0); }

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    @Override
    public String toString() { return "Point(" + latitude + ", " + longitude + ")"; }
}
