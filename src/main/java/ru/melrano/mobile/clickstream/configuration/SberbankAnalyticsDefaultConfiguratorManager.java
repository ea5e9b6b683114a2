package ru.melrano.mobile.clickstream.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.clickstream.meta.AnalyticsMetaCollector;
import ru.melrano.mobile.clickstream.meta.AnalyticsProfileCollector;
import ru.melrano.mobile.clickstream.models.data.converters.ConverterToAnalyticsRequestBean;
import ru.melrano.mobile.clickstream.network.AnalyticsEventSender;
import ru.melrano.mobile.clickstream.network.SberbankAnalyticsNetworkResult;
import ru.melrano.mobile.clickstream.utils.CollectionUtils;
import ru.melrano.mobile.clickstream.utils.Preconditions;

/**
 * Конфигуратор по умолчанию для аналитики. Нужно указать AnalyticsMetaCollector и AnalyticsEventSender
 * Позволяет задать урл
 */
public class SberbankAnalyticsDefaultConfiguratorManager {

    /**
     * This is final and only ever appended to, so keys accumulate across setRestoreProfileKeys
     * calls.
     */
    @NonNull private final List<String> mRestoreProfileKeys;

    /**
     * Урл для отправки событий в сбербанк аналитику
     */
    @NonNull
    private String mUrl;

    /**
     * Отправитель событий на сервис.
     */
    @Nullable
    private AnalyticsEventSender mEventSender;

    @Nullable
    private ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> mConverter;

    @Nullable
    private AnalyticsMetaCollector mAnalyticsMetaCollector;

    @Nullable
    private AnalyticsProfileCollector mAnalyticsProfileCollector;

    /**
     * Размер пачки событий.
     */
    private int mChunkSize = 10;

    /**
     * Задержка таймера между запусками.
     */
    private long mTimerDelay = 10000;

    /**
     * Включена ли работа с БД.
     */
    private boolean mIsDbEnabled;

    /**
     * Количество месяцев для очистки БД.
     */
    private int mClearMonthCount = 1;

    /**
     * Конструктор по умолчанию
     */
    public SberbankAnalyticsDefaultConfiguratorManager() {
        // This default applies unless setUrl is called. Builder calls setUrl only when a custom
        // URL was given.
        this.mUrl = "https://analytics.example:8097/metrics/app";
        this.mRestoreProfileKeys = new ArrayList<>();
    }

    /**
     * Устанавливает кастомный урл для сервиса
     * @param url Урл сервиса. Пишется с ендпоинтом.
     * @throws NullPointerException если аргумент равен нулю
     */
    public void setUrl(@NonNull String url) {
        // This replaces the default URL. The value is read lazily through getUrl.
        mUrl = Preconditions.checkNotNull(url);
    }

    /**
     * Задает отправитель событий.
     * @param sender отправитель событий на сервис
     * @throws NullPointerException если аргумент равен нулю
     */
    public void setEventSender(@NonNull AnalyticsEventSender sender) {
        mEventSender = Preconditions.checkNotNull(sender);
    }

    /**
     * @return размер пачки событий, которые потом нужно отправить сервису.
     */
    int getChunkSize() {
        return this.mChunkSize;
    }

    /**
     * Параметр для регулировки вызова с интервалом для записи событий в очереди.
     * @return таймаут между запусками
     */
    long getTimerDelay() {
        return this.mTimerDelay;
    }

    /**
     * Предоставляет функции, которые позволяют собирать мету и профиль.
     * @param metaCollector реализованная функция в виде интерфейса {@link AnalyticsMetaCollector}
     * @param profileCollector реализованная функция в виде интерфейса {@link AnalyticsProfileCollector}
     * @throws NullPointerException если аргумент равен нулю
     */
    public void setAnalyticsMetaCollector(@NonNull AnalyticsMetaCollector metaCollector, @NonNull AnalyticsProfileCollector profileCollector) {
        // Both collectors are checked, but if the second check fails the first is already stored.
        mAnalyticsMetaCollector = Preconditions.checkNotNull(metaCollector);
        mAnalyticsProfileCollector = Preconditions.checkNotNull(profileCollector);
    }

    /**
     * Задает конвертер в бин запроса.
     * @param converter реализация {@link ConverterToAnalyticsRequestBean}
     * @throws NullPointerException если аргумент равен нулю
     */
    public void setConverter(@NonNull ConverterToAnalyticsRequestBean<SberbankAnalyticsNetworkResult> converter) {
        mConverter = Preconditions.checkNotNull(converter);
    }

    /**
     * Включение или отключение работы с базой данных.
     */
    public void setDbEnabled(boolean isDbEnabled) {
        this.mIsDbEnabled = isDbEnabled;
    }

    /**
     * Добавляет ключи профиля, которые нужно восстанавливать из базы. Пустой список игнорируется.
     *
     * @param restoreProfileKeys - список названий нужных ключей.
     */
    public void setRestoreProfileKeys(List<String> restoreProfileKeys) {
        // An empty list leaves the keys unchanged. addAll keeps duplicates and the existing order.
        if (CollectionUtils.isNotEmpty(restoreProfileKeys)) {
            mRestoreProfileKeys.addAll(restoreProfileKeys);
        }
    }

    /**
     * Получатель мета данных для вставки в события
     * @throws NullPointerException если мета данная не задана
     * @return предоставляемая функция получения меты
     */
    AnalyticsMetaCollector getAnalyticsMetaCollector() {
        // Package-private getters defer the null check to read time. Configuring the manager can
        // therefore happen in any order before the first read.
        return Preconditions.checkNotNull(mAnalyticsMetaCollector, "Meta getter must be set!");
    }

    AnalyticsProfileCollector getAnalyticsProfileCollector() {
        return Preconditions.checkNotNull(mAnalyticsProfileCollector, "Meta getter must be set!");
    }

    /**
     * Используемый урл для отправки запросов на сервис
     * @return адрес сервиса
     */
    String getUrl() {
        return this.mUrl;
    }

    /**
     * Обработчик отправки ивентов
     * @throws NullPointerException если отправитель не задан
     * @return отправитель событий
     */
    AnalyticsEventSender getEventSender() {
        // The sender is required. Builder always sets it through the network factory before
        // wrapping the manager.
        return Preconditions.checkNotNull(mEventSender, "EventSeder was not set!");
    }

    /**
     * Получение состояния работы с БД
     * @return состояние
     */
    boolean getIsDbEnabled() {
        return this.mIsDbEnabled;
    }

    /**
     * Получение количества месяцев для очистки базы.
     * @return количество месяцев
     */
    int getClearMonthCount() {
        return this.mClearMonthCount;
    }

    /**
     * @return список ключей профиля для восстановления из базы
     */
    List<String> getRestoreProfileKeys() {
        // The internal list itself is returned, so changes made by the caller alter this manager's
        // keys.
        return mRestoreProfileKeys;
    }
}
