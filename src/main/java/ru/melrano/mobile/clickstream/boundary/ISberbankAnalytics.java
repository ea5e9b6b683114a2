package ru.melrano.mobile.clickstream.boundary;

import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;

/**
 * This is the type Builder.build returns, so callers see only the single-argument sendEvent.
 */
public interface ISberbankAnalytics {

    /**
     * Ставит в очередь на отправку в сбербанк аналитику новое событие SberbankAnalyticsEvent
     * @param event Событие для отправки SberbankAnalyticsEvent
     */
    void sendEvent(SberbankAnalyticsEvent event);
}
