// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

/** Suggest kinds, as bits of a mask. */
public enum SuggestType {
    GEO(1), BIZ(2), TRANSIT(4);

    public final int value;

    SuggestType(int value) { this.value = value; }
}
