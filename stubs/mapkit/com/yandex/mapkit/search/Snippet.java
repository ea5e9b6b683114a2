// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

/** Snippet kinds, as bits of a mask. */
public enum Snippet {
    NONE(0);

    public final int value;

    Snippet(int value) { this.value = value; }
}
