// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.meta;

/** Gives the user profile sent with the events. */
public interface AnalyticsProfileCollector {
}
