// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Placemarks grouped into clusters by clusterPlacemarks: greedily, in the order they were added,
 * each group holding the placemarks within clusterRadius screen pixels of its first one at the
 * camera's zoom. Groups of two or more become clusters, reported to the cluster listener; above
 * minZoom nothing is grouped. The grouping is redone after each camera move.
 */
public class ClusterizedPlacemarkCollection extends BaseMapObjectCollection {
    private final ClusterListener clusterListener;
    private final List<Cluster> clusters = new ArrayList<>();
    private double clusterRadius = -1;
    private int minZoom;

    ClusterizedPlacemarkCollection(Map map, ClusterListener clusterListener) {
        super(map);
        this.clusterListener = clusterListener;
        map.clusterized.add(this);
    }

    public List<PlacemarkMapObject> addPlacemarks(List<Point> points, ImageProvider image, IconStyle style) {
        List<PlacemarkMapObject> added = new ArrayList<>();
        for (Point point : points) {
            PlacemarkMapObject placemark = new PlacemarkMapObject(point, image);
            children.add(placemark);
            added.add(placemark);
        }
        return added;
    }

    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clusterRadius = clusterRadius;
        this.minZoom = minZoom;
        recluster();
    }

    /** Read-back of the clusters formed by the last grouping. */
    public List<Cluster> getClusters() { return Collections.unmodifiableList(new ArrayList<>(clusters)); }

    @Override
    public void clear() {
        super.clear();
        clusters.clear();
    }

    void recluster() {
        clusters.clear();
        if (clusterRadius < 0) return;
        float zoom = map.getCameraPosition().getZoom();
        if (zoom > minZoom) return;
        List<PlacemarkMapObject> left = new ArrayList<>();
        for (MapObject child : children) {
            if (child instanceof PlacemarkMapObject) left.add((PlacemarkMapObject) child);
        }
        List<Cluster> formed = new ArrayList<>();
        while (!left.isEmpty()) {
            PlacemarkMapObject first = left.remove(0);
            List<PlacemarkMapObject> group = new ArrayList<>();
            group.add(first);
            for (PlacemarkMapObject other : new ArrayList<>(left)) {
                if (Map.pixelDistance(first.getGeometry(), other.getGeometry(), zoom) <= clusterRadius) {
                    group.add(other);
                    left.remove(other);
                }
            }
            if (group.size() > 1) {
                double lat = 0, lon = 0;
                for (PlacemarkMapObject placemark : group) {
                    lat += placemark.getGeometry().getLatitude();
                    lon += placemark.getGeometry().getLongitude();
                }
                formed.add(new Cluster(new Point(lat / group.size(), lon / group.size()), group));
            }
        }
        clusters.addAll(formed);
        for (Cluster cluster : formed) clusterListener.onClusterAdded(cluster);
    }
}
