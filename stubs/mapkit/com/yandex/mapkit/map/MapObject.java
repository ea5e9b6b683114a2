// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;

/** Something added to a map: keeps its user data and visibility. */
public abstract class MapObject {
    private Object userData;
    private boolean visible = true;

    public Object getUserData() { return userData; }

    public void setUserData(Object userData) { this.userData = userData; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    /** There is nothing to animate: the change is immediate and onFinished (if any) runs at once. */
    public void setVisible(boolean visible, Animation animation, Runnable onFinished) {
        this.visible = visible;
        if (onFinished != null) onFinished.run();
    }
}
