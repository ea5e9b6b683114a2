// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps what is added, in order, and the tap listeners. */
public abstract class BaseMapObjectCollection extends MapObject {
    final Map map;
    final List<MapObject> children = new ArrayList<>();
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    BaseMapObjectCollection(Map map) { this.map = map; }

    /** Read-back of what was added and not removed. */
    public List<MapObject> getChildren() { return Collections.unmodifiableList(new ArrayList<>(children)); }

    public void remove(MapObject mapObject) { children.remove(mapObject); }

    public void clear() { children.clear(); }

    public void addTapListener(MapObjectTapListener listener) { tapListeners.add(listener); }

    public void removeTapListener(MapObjectTapListener listener) { tapListeners.remove(listener); }

    /** What a user's tap on one of the objects would do: the listeners are asked until one handles it. */
    public boolean tap(MapObject mapObject, Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(mapObject, point)) return true;
        }
        return false;
    }
}
