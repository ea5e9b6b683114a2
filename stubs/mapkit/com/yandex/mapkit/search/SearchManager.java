// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObject;
import com.yandex.mapkit.GeoObjectCollection;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Searches without a geocoder behind them, answered at once through the listener from what the
 * app passes: a text search finds one object named by the text, at the centre of the search
 * window (or at the user position when the window is a point); a search at a point finds one
 * object there, whose address has no known components. Blank text finds nothing.
 */
public class SearchManager {
    public SuggestSession createSuggestSession() { return new SuggestSession(); }

    public Session submit(String text, Geometry geometry, SearchOptions options, Session.SearchListener listener) {
        List<GeoObjectCollection.Item> items = new ArrayList<>();
        Point at = center(geometry);
        if (at == null) at = options.getUserPosition();
        if (text != null && !text.trim().isEmpty() && at != null) {
            Address.Component component = new Address.Component(text.trim(), Collections.<Address.Component.Kind>emptyList());
            items.add(new GeoObjectCollection.Item(geoObject(text.trim(), at, new Address(Collections.singletonList(component)))));
        }
        listener.onSearchResponse(new Response(new GeoObjectCollection(items)));
        return new Session();
    }

    public Session submit(Point point, Integer zoom, SearchOptions options, Session.SearchListener listener) {
        GeoObject found = geoObject(null, point, new Address(Collections.<Address.Component>emptyList()));
        listener.onSearchResponse(new Response(new GeoObjectCollection(
                Collections.singletonList(new GeoObjectCollection.Item(found)))));
        return new Session();
    }

    private static GeoObject geoObject(String name, Point point, Address address) {
        GeoObject.MetadataContainer metadata = new GeoObject.MetadataContainer();
        metadata.setItem(ToponymObjectMetadata.class, new ToponymObjectMetadata(address));
        return new GeoObject(name, Collections.singletonList(Geometry.fromPoint(point)), metadata);
    }

    private static Point center(Geometry geometry) {
        if (geometry == null) return null;
        if (geometry.getPoint() != null) return geometry.getPoint();
        BoundingBox box = geometry.getBoundingBox();
        if (box == null) return null;
        return new Point((box.getSouthWest().getLatitude() + box.getNorthEast().getLatitude()) / 2,
                (box.getSouthWest().getLongitude() + box.getNorthEast().getLongitude()) / 2);
    }
}
