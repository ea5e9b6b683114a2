// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObjectCollection;

public class Response {
    private final GeoObjectCollection collection;

    public Response(GeoObjectCollection collection) { this.collection = collection; }

    public GeoObjectCollection getCollection() { return collection; }
}
