// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.interactor;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;

public class SberbankAnalyticsMediator {
    private final List<SberbankAnalyticsEvent> mEvents = new ArrayList<>();

    public synchronized void retainEvent(SberbankAnalyticsEvent event) {
        mEvents.add(event);
    }
}
