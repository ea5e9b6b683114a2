// Stand-in for part of the Sber clickstream analytics SDK (not served here): analytics events are
// kept in memory and sent nowhere.
package ru.melrano.mobile.clickstream.factory;

import android.content.Context;

import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator;
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediator;

public class SberbankAnalyticsFactory {
    public SberbankAnalyticsFactory(SberbankAnalyticsConfigurator configurator, Context context) {
    }

    public SberbankAnalyticsMediator buildSberbankAnalyticsMediator() {
        return new SberbankAnalyticsMediator();
    }
}
