// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.map;

import android.view.View;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The map of one map view: camera, layers of objects and listeners. Screen and world points are
 * related by the Web Mercator projection (256 px tiles) around the camera target and the view's
 * size. Camera moves take effect at once, are recorded, and are reported to the camera listeners.
 */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final Logo logo = new Logo();
    private final java.util.Map<String, MapObjectCollection> layers = new LinkedHashMap<>();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final List<CameraPosition> cameraMoves = new ArrayList<>();
    final List<ClusterizedPlacemarkCollection> clusterized = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;
    private boolean nightModeEnabled;
    private MapLoadedListener mapLoadedListener;

    public Map(View view) { this.view = view; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /** Read-back of every camera move, oldest first. */
    public List<CameraPosition> getCameraMoves() { return Collections.unmodifiableList(new ArrayList<>(cameraMoves)); }

    public void move(CameraPosition position) { move(position, null, null); }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        cameraMoves.add(position);
        for (ClusterizedPlacemarkCollection collection : new ArrayList<>(clusterized)) collection.recluster();
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, CameraUpdateReason.APPLICATION, true);
        }
        if (callback != null) callback.onMoveFinished(true);
    }

    public void addCameraListener(CameraListener listener) { cameraListeners.add(listener); }

    public void removeCameraListener(CameraListener listener) { cameraListeners.remove(listener); }

    public MapObjectCollection addMapObjectLayer(String layerId) {
        MapObjectCollection layer = new MapObjectCollection(this);
        layers.put(layerId, layer);
        return layer;
    }

    /** Read-back of the layer last added under this id, or null. */
    public MapObjectCollection getMapObjectLayer(String layerId) { return layers.get(layerId); }

    public Logo getLogo() { return logo; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public boolean isNightModeEnabled() { return nightModeEnabled; }

    public void setNightModeEnabled(boolean enabled) { nightModeEnabled = enabled; }

    public void setMapLoadedListener(MapLoadedListener listener) { mapLoadedListener = listener; }

    /** Called by the map view when it starts: with nothing to load, the map counts as loaded. */
    public void reportLoaded() {
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded(null);
    }

    /** The camera that shows the whole box in the view, centred on it. */
    public CameraPosition cameraPosition(BoundingBox box) {
        double x1 = worldX(box.getSouthWest().getLongitude(), 0), x2 = worldX(box.getNorthEast().getLongitude(), 0);
        double y1 = worldY(box.getSouthWest().getLatitude(), 0), y2 = worldY(box.getNorthEast().getLatitude(), 0);
        double dx = Math.abs(x2 - x1), dy = Math.abs(y2 - y1);
        double zx = dx == 0 ? MAX_ZOOM : log2(view.getWidth() / dx);
        double zy = dy == 0 ? MAX_ZOOM : log2(view.getHeight() / dy);
        float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zx, zy)));
        Point target = new Point(latitude((y1 + y2) / 2, 0), longitude((x1 + x2) / 2, 0));
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public VisibleRegion visibleRegion(CameraPosition position) {
        float w = view.getWidth(), h = view.getHeight();
        return new VisibleRegion(
                screenToWorld(new ScreenPoint(0, 0), position), screenToWorld(new ScreenPoint(w, 0), position),
                screenToWorld(new ScreenPoint(0, h), position), screenToWorld(new ScreenPoint(w, h), position));
    }

    public ScreenPoint worldToScreen(Point point) {
        float zoom = cameraPosition.getZoom();
        Point target = cameraPosition.getTarget();
        double x = worldX(point.getLongitude(), zoom) - worldX(target.getLongitude(), zoom) + view.getWidth() / 2.0;
        double y = worldY(point.getLatitude(), zoom) - worldY(target.getLatitude(), zoom) + view.getHeight() / 2.0;
        return new ScreenPoint((float) x, (float) y);
    }

    public Point screenToWorld(ScreenPoint screenPoint) { return screenToWorld(screenPoint, cameraPosition); }

    private Point screenToWorld(ScreenPoint screenPoint, CameraPosition position) {
        float zoom = position.getZoom();
        Point target = position.getTarget();
        double x = worldX(target.getLongitude(), zoom) + screenPoint.getX() - view.getWidth() / 2.0;
        double y = worldY(target.getLatitude(), zoom) + screenPoint.getY() - view.getHeight() / 2.0;
        return new Point(latitude(y, zoom), longitude(x, zoom));
    }

    static double pixelDistance(Point a, Point b, float zoom) {
        return Math.hypot(worldX(a.getLongitude(), zoom) - worldX(b.getLongitude(), zoom),
                worldY(a.getLatitude(), zoom) - worldY(b.getLatitude(), zoom));
    }

    private static double size(float zoom) { return 256 * Math.pow(2, zoom); }

    private static double worldX(double longitude, float zoom) { return (longitude + 180) / 360 * size(zoom); }

    private static double worldY(double latitude, float zoom) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * size(zoom);
    }

    private static double longitude(double x, float zoom) { return x / size(zoom) * 360 - 180; }

    private static double latitude(double y, float zoom) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size(zoom)))));
    }

    private static double log2(double value) { return Math.log(value) / Math.log(2); }
}
