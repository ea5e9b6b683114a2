// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.network;

/** Sends the events to the analytics service. */
public interface AnalyticsEventSender {
}
