// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.runtime.Error;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suggestions without a geocoder behind them: the text typed so far is the one suggestion (none
 * for blank text), answered at once through the listener.
 */
public class SuggestSession {
    public interface SuggestListener {
        void onResponse(List<SuggestItem> suggest);

        void onError(Error error);
    }

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        List<SuggestItem> items = new ArrayList<>();
        if (text != null && !text.trim().isEmpty()) {
            items.add(new SuggestItem(text.trim(), Collections.<String>emptyList()));
        }
        listener.onResponse(items);
    }
}
