// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Placemarks that lie within the cluster radius of each other at the current zoom. */
public class Cluster {
    private final PlacemarkMapObject appearance;
    private final List<PlacemarkMapObject> placemarks;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    Cluster(Point center, List<PlacemarkMapObject> placemarks) {
        this.appearance = new PlacemarkMapObject(center, null);
        this.placemarks = Collections.unmodifiableList(new ArrayList<>(placemarks));
    }

    public PlacemarkMapObject getAppearance() { return appearance; }

    public int getSize() { return placemarks.size(); }

    public List<PlacemarkMapObject> getPlacemarks() { return placemarks; }

    public void addClusterTapListener(ClusterTapListener listener) { tapListeners.add(listener); }

    /** What a user's tap on the cluster would do: the listeners are asked until one handles it. */
    public boolean tap() {
        for (ClusterTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onClusterTap(this)) return true;
        }
        return false;
    }
}
