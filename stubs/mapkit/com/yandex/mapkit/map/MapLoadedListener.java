// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.map;

/** Called once the map view is started (there are no tiles to wait for). */
public interface MapLoadedListener {
    void onMapLoaded(Object statistics);
}
