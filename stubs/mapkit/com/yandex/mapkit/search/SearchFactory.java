// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

import android.content.Context;

public class SearchFactory {
    private static final SearchFactory INSTANCE = new SearchFactory();

    public static void initialize(Context context) {}

    public static SearchFactory getInstance() { return INSTANCE; }

    public SearchManager createSearchManager(SearchManagerType type) { return new SearchManager(); }
}
