// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

/** A view holding a Map; it draws nothing (no renderer), so it has no screenshot. */
public class MapView extends FrameLayout {
    private final Map map = new Map(this);
    private final MapWindow mapWindow = new MapWindow(map);
    private boolean noninteractive;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public Map getMap() { return map; }

    public MapWindow getMapWindow() { return mapWindow; }

    /** Reports the map as loaded to its MapLoadedListener, if one is set. */
    public void onStart() { map.reportLoaded(); }

    public void onStop() {}

    public void setNoninteractive(boolean noninteractive) { this.noninteractive = noninteractive; }

    public ScreenPoint worldToScreen(Point point) { return map.worldToScreen(point); }

    public Point screenToWorld(ScreenPoint screenPoint) { return map.screenToWorld(screenPoint); }

    public int height() { return getHeight(); }

    public Bitmap getScreenshot() { return null; }
}
