// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.models.data.converters;

/** Turns events into the request bean; T is the network result type. */
public abstract class ConverterToAnalyticsRequestBean<T> {
}
