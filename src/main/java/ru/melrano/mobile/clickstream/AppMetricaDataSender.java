/*
 * Reports the outcome of one attempt to send analytics events as a single event to an AppMetrica
 * reporter. The event carries the number of records left in the database and, on success only, the
 * number of events sent.
 */
package ru.melrano.mobile.clickstream;

import androidx.annotation.NonNull;

import com.yandex.metrica.IReporter;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.clickstream.utils.Preconditions;

public class AppMetricaDataSender {

    @NonNull
    private final IReporter mReporter;

    public AppMetricaDataSender(@NonNull IReporter reporter) {
        mReporter = Preconditions.checkNotNull(reporter);
    }

    public void reportSimpleEvent(boolean isSuccess, int recordSentCount, int recordInDatabaseCount) {
        Map<String, Object> eventParameters = new HashMap<>();
        // The remaining-records count goes into both outcomes, so a failure event carries just
        // this one parameter.
        eventParameters.put("Осталось в БД", recordInDatabaseCount);
        if (isSuccess) {
            eventParameters.put("Отправлено событий", recordSentCount);
            mReporter.reportEvent("FromSberAnalyticsToAppMetrica: Событие отправлено успешно", eventParameters);
        } else {
            mReporter.reportEvent("FromSberAnalyticsToAppMetrica: Событие не отправлено", eventParameters);
        }
    }
}
