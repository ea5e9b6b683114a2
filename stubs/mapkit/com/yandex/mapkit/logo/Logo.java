// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.logo;

public class Logo {
    private Alignment alignment = new Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM);

    public Alignment getAlignment() { return alignment; }

    public void setAlignment(Alignment alignment) { this.alignment = alignment; }
}
