// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

import java.util.List;

public class SuggestItem {
    private final String displayText;
    private final List<String> tags;

    public SuggestItem(String displayText, List<String> tags) {
        this.displayText = displayText;
        this.tags = tags;
    }

    public String getDisplayText() { return displayText; }

    public List<String> getTags() { return tags; }
}
