// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.models.data;

/** One event to send. */
public class SberbankAnalyticsEvent {
}
