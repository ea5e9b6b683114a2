package ru.melrano.mobile.clickstream.boundary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsConfigurator;
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsDefaultConfigurator;
import ru.melrano.mobile.clickstream.configuration.SberbankAnalyticsDefaultConfiguratorManager;
import ru.melrano.mobile.clickstream.factory.DefaultNetworkFactory;
import ru.melrano.mobile.clickstream.factory.NetworkFactory;
import ru.melrano.mobile.clickstream.factory.SberbankAnalyticsFactory;
import ru.melrano.mobile.clickstream.interactor.SberbankAnalyticsMediator;
import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.SberbankAnalyticsEvent;
import ru.melrano.mobile.clickstream.models.data.converters.ConverterToAnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkResult;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Отвечает за взаимодействие с конечным пользователем. Предоставляет удобный API: билдер и метод для постановки события в очередь на отправку.
 */
public class SberbankAnalytics implements ISberbankAnalytics {

    /**
     * This list keeps the builder's listeners and each distinct listener passed to sendEvent.
     */
    private final List<RequestReadyListener> mRequestReadyListeners = new ArrayList<>();

    @NonNull
    private final SberbankAnalyticsMediator mAnalyticsMediator;

    /**
     * Ставит в очередь на отправку в сбербанк аналитику новое событие SberbankAnalyticsEvent
     * @param event Событие для отправки SberbankAnalyticsEvent
     * @param requestReadyListener Колбэк готовности события к отправке
     */
    public void sendEvent(SberbankAnalyticsEvent event, @Nullable RequestReadyListener requestReadyListener) {
        // The listener is stored before the event is queued. When the caller passes none, or one
        // already stored, nothing is added.
        if (requestReadyListener != null && !mRequestReadyListeners.contains(requestReadyListener)) {
            mRequestReadyListeners.add(requestReadyListener);
        }
        mAnalyticsMediator.retainEvent(event);
    }

    /**
     * Ставит в очередь на отправку в сбербанк аналитику новое событие SberbankAnalyticsEvent
     * @param event Событие для отправки SberbankAnalyticsEvent
     */
    @Override
    public void sendEvent(SberbankAnalyticsEvent event) {
        sendEvent(event, null);
    }

    /**
     * Конструктор конфигурируемых объектов
     */
    private SberbankAnalytics(List<RequestReadyListener> requestReadyListeners, @NonNull SberbankAnalyticsMediator analyticsMediator) {
        // The elements are copied into this object's own list, so changes to the builder's list
        // afterwards do not reach this instance.
        this.mRequestReadyListeners.addAll(requestReadyListeners);
        this.mAnalyticsMediator = analyticsMediator;
    }

    /**
     * Билдер {@link SberbankAnalytics}
     */
    public static class Builder {

        /**
         * One static factory serves every Builder. Each build that creates a configurator asks it
         * for a new event sender.
         */
        private static final NetworkFactory DEFAULT_NETWORK_FACTORY = new DefaultNetworkFactory();

        @NonNull
        private final Context mContext;

        @NonNull
        private final List<String> mRestoreProfileKeys;

        @NonNull
        private final List<RequestReadyListener> mRequestReadyListeners;

        //Урл для отправки событий
        @Nullable
        private String mUrl;

        @Nullable
        private SberbankAnalyticsConfigurator mSberbankAnalyticsConfigurator;

        @Nullable
        private AnalyticsMetaCollector mAnalyticsMetaCollector;

        @Nullable
        private AnalyticsProfileCollector mAnalyticsProfileCollector;

        @NonNull
        private NetworkFactory mNetworkFactory = DEFAULT_NETWORK_FACTORY;

        /**
         * False unless setAnalyticsDbEnabled(true) is called.
         */
        private boolean mIsDbEnabled;

        /**
         * Конструктор билдера
         * @param context контекст приложения
         */
        public Builder(@NonNull Context context) {
            // Only the context is checked here. Missing collectors surface when build runs.
            mContext = Preconditions.checkNotNull(context);
            mRequestReadyListeners = new ArrayList<>();
            mRestoreProfileKeys = new ArrayList<>();
        }

        /**
         * Устанавливает кастомный урл для сервиса
         * @param customUrl Урл сервиса. Пишем с ендпоинтом.
         * @throws NullPointerException если аргумент равен нулю
         * @return ссылку на себя
         */
        public Builder setCustomUrl(@NonNull String customUrl) {
            // This is kept in the builder and passed on in build only when set. Otherwise the
            // manager's default URL stays.
            mUrl = Preconditions.checkNotNull(customUrl, "Url can't be null!");
            return this;
        }

        /**
         * Предоставляет реализацию функций, позволяющих собирать мету и профиль.
         * @param metaCollector реализованная функция в виде интерфейса {@link AnalyticsMetaCollector}
         * @param profileCollector реализованная функция в виде интерфейса {@link AnalyticsProfileCollector}
         * @throws NullPointerException если аргумент функция metaCollector равен нулю
         * @throws NullPointerException если аргумент функция profileCollector равен нулю
         * @return ссылку на себя
         */
        public Builder setAnalyticsMetaCollector(@NonNull AnalyticsMetaCollector metaCollector, @NonNull AnalyticsProfileCollector profileCollector) {
            // Both collectors are required together. Build fails in the manager if this was never
            // called, because the manager checks both for null.
            mAnalyticsMetaCollector = Preconditions.checkNotNull(metaCollector, "Meta getter can't be null!");
            mAnalyticsProfileCollector = Preconditions.checkNotNull(profileCollector, "Profile getter can't be null!");
            return this;
        }

        /**
         * Включает или отключает работу с базой данных.
         * @param enableDb true, если работа с БД включена
         * @return ссылку на себя
         */
        public Builder setAnalyticsDbEnabled(boolean enableDb) {
            mIsDbEnabled = enableDb;
            return this;
        }

        /**
         * Конструирует аналитику.
         * @return аналитика
         * @throws NullPointerException если не заданы сборщики меты и профиля
         */
        public ISberbankAnalytics build() {
            // Once a configurator exists, later build calls reuse it. Setter calls made after the
            // first build then have no effect on the configuration.
            if (this.mSberbankAnalyticsConfigurator == null) {
                SberbankAnalyticsDefaultConfiguratorManager defaultConfigurator = new SberbankAnalyticsDefaultConfiguratorManager();
                defaultConfigurator.setAnalyticsMetaCollector(mAnalyticsMetaCollector, mAnalyticsProfileCollector);
                if (mUrl != null) {
                    defaultConfigurator.setUrl(mUrl);
                }
                defaultConfigurator.setEventSender(mNetworkFactory.createEventSender());
                // The empty braces create an anonymous subclass, which records
                // SberbankAnalyticsNetworkResult as its generic superclass argument.
                defaultConfigurator.setConverter(new ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult>() { });
                defaultConfigurator.setDbEnabled(mIsDbEnabled);
                // Only a non-empty list changes the manager's keys.
                defaultConfigurator.setRestoreProfileKeys(mRestoreProfileKeys);
                mSberbankAnalyticsConfigurator = new SberbankAnalyticsDefaultConfigurator(defaultConfigurator);
            }
            SberbankAnalyticsFactory sberbankAnalyticsFactory = new SberbankAnalyticsFactory(this.mSberbankAnalyticsConfigurator, mContext);
            // Each call makes a new factory and mediator, but the listener list is copied.
            return new SberbankAnalytics(mRequestReadyListeners, sberbankAnalyticsFactory.buildSberbankAnalyticsMediator());
        }
    }
}
