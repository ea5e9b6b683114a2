/*
 * Declares every setting the analytics components read: the target URL, the event sender, the meta
 * and profile collectors, the chunk size, the timer delay, the database switch, the cleanup month
 * count and the profile keys to restore.
 */
package ru.melrano.mobile.clickstream.configuration;

import java.util.List;

import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;

public interface SberbankAnalyticsConfigurator {
    String ulrGetter();

    AnalyticsEventSender senderGetter();

    AnalyticsMetaCollector metaCollectorGetter();
    AnalyticsProfileCollector profileCollectorGetter();

    int chunkSizeGetter();

    long timerDelay();

    boolean isDbEnabled();

    int clearMonthCount();

    List<String> restoreProfileKeys();
}
