// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit;

import java.util.List;

public class GeoObjectCollection {
    private final List<Item> children;

    public GeoObjectCollection(List<Item> children) { this.children = children; }

    public List<Item> getChildren() { return children; }

    public static class Item {
        private final GeoObject obj;

        public Item(GeoObject obj) { this.obj = obj; }

        public GeoObject getObj() { return obj; }
    }
}
