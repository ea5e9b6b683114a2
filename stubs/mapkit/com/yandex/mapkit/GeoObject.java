// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit;

import com.yandex.mapkit.geometry.Geometry;
import java.util.List;

public class GeoObject {
    private final String name;
    private final List<Geometry> geometry;
    private final MetadataContainer metadataContainer;

    public GeoObject(String name, List<Geometry> geometry, MetadataContainer metadataContainer) {
        this.name = name;
        this.geometry = geometry;
        this.metadataContainer = metadataContainer;
    }

    public String getName() { return name; }

    public List<Geometry> getGeometry() { return geometry; }

    public MetadataContainer getMetadataContainer() { return metadataContainer; }

    /** Metadata items by their class. */
    public static class MetadataContainer {
        private final java.util.Map<Class<?>, Object> items = new java.util.HashMap<>();

        public <T> void setItem(Class<T> type, T item) { items.put(type, item); }

        public <T> T getItem(Class<T> type) { return type.cast(items.get(type)); }
    }
}
