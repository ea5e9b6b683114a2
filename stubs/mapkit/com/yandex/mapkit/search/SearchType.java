// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

/** Search result kinds, as bits of a mask. */
public enum SearchType {
    GEO(1), BIZ(2);

    public final int value;

    SearchType(int value) { this.value = value; }
}
