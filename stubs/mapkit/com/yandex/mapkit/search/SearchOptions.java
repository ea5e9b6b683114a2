// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;
import java.util.List;

/** Search options; this stand-in reads none of them but the user position. */
public class SearchOptions {
    private final Point userPosition;

    public SearchOptions() { this.userPosition = null; }

    public SearchOptions(int searchTypes, Integer resultPageSize, int snippets, List<String> experimentalSnippets,
                         Point userPosition, String origin, String directPageId, String appleCtx,
                         boolean geometry, String advertPageId, boolean suggestWords,
                         boolean disableSpellingCorrection) {
        this.userPosition = userPosition;
    }

    public Point getUserPosition() { return userPosition; }
}
