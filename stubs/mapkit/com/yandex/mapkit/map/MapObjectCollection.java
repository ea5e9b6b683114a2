// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.geometry.Polygon;
import com.yandex.mapkit.geometry.Polyline;
import com.yandex.runtime.image.ImageProvider;

public class MapObjectCollection extends BaseMapObjectCollection {
    MapObjectCollection(Map map) { super(map); }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        return add(new PlacemarkMapObject(point, image));
    }

    public PolygonMapObject addPolygon(Polygon polygon) { return add(new PolygonMapObject(polygon)); }

    public PolylineMapObject addPolyline(Polyline polyline) { return add(new PolylineMapObject(polyline)); }

    public CircleMapObject addCircle(Circle circle, int strokeColor, float strokeWidth, int fillColor) {
        return add(new CircleMapObject(circle, strokeColor, strokeWidth, fillColor));
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        return add(new ClusterizedPlacemarkCollection(map, clusterListener));
    }

    private <T extends MapObject> T add(T mapObject) {
        children.add(mapObject);
        return mapObject;
    }
}
