// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.factory;

import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;

public class DefaultNetworkFactory implements NetworkFactory {
    @Override
    public AnalyticsEventSender createEventSender() {
        return new AnalyticsEventSender() {
        };
    }
}
