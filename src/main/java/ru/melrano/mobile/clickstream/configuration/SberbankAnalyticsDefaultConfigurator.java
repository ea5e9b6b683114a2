/*
 * Presents a SberbankAnalyticsDefaultConfiguratorManager through the SberbankAnalyticsConfigurator
 * interface. Each getter reads the manager on every call and caches nothing, so changes made to
 * the manager later are seen.
 */
package ru.melrano.mobile.clickstream.configuration;

import androidx.annotation.NonNull;

import java.util.List;

import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public class SberbankAnalyticsDefaultConfigurator implements SberbankAnalyticsConfigurator {

    @NonNull
    private final SberbankAnalyticsDefaultConfiguratorManager mConfiguratorManager;

    public SberbankAnalyticsDefaultConfigurator(@NonNull SberbankAnalyticsDefaultConfiguratorManager configuratorManager) {
        // A null manager is rejected here, so every getter below can delegate without its own
        // check.
        mConfiguratorManager = Preconditions.checkNotNull(configuratorManager);
    }

    @Override
    public String ulrGetter() {
        return mConfiguratorManager.getUrl();
    }

    @Override
    public AnalyticsEventSender senderGetter() {
        // Throws NullPointerException if no event sender was set on the manager.
        return mConfiguratorManager.getEventSender();
    }

    @Override
    public AnalyticsMetaCollector metaCollectorGetter() {
        // Throws NullPointerException if the manager has no meta collector; the profile collector
        // getter below does the same.
        return mConfiguratorManager.getAnalyticsMetaCollector();
    }

    @Override
    public AnalyticsProfileCollector profileCollectorGetter() {
        return mConfiguratorManager.getAnalyticsProfileCollector();
    }

    @Override
    public int chunkSizeGetter() {
        // The manager's defaults are 10 events per chunk, a 10000 timer delay and 1 month for
        // cleanup, and it has no setters for them.
        return mConfiguratorManager.getChunkSize();
    }

    @Override
    public long timerDelay() {
        return mConfiguratorManager.getTimerDelay();
    }

    @Override
    public boolean isDbEnabled() {
        return mConfiguratorManager.getIsDbEnabled();
    }

    @Override
    public int clearMonthCount() {
        return mConfiguratorManager.getClearMonthCount();
    }

    @Override
    public List<String> restoreProfileKeys() {
        // Returns the manager's own list rather than a copy, so changes to it alter the
        // configuration.
        return mConfiguratorManager.getRestoreProfileKeys();
    }
}
