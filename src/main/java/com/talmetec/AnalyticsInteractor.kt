package com.talmetec

import android.util.Log
import com.talmetec.providers.AnalyticsProvider
import com.talmetec.providers.FirebaseAnalyticsProvider
import com.talmetec.providers.YandexMetricaAnalyticsProvider
import com.dratatix.KeyValueStorage

/**
 * Основной класс для работы с аналитикой
 */
object AnalyticsInteractor {

    /**
     * Every provider added here receives each event, so the same provider added twice receives
     * each event twice.
     */
    private val providerList = mutableListOf<AnalyticsProvider>()
    private var userId: String? = null
    private var userPhone: String? = null
    private var isAppBuildConfigDebug = false

    lateinit var crashAnalyticProvider: CrashlyticsProvider
    lateinit var firebaseAnalyticsProvider: FirebaseAnalyticsProvider

    fun addProvider(provider: AnalyticsProvider) {
        // The last Firebase provider added replaces any earlier one in firebaseAnalyticsProvider.
        if (provider is FirebaseAnalyticsProvider) {
            firebaseAnalyticsProvider = provider
        }
        providerList.add(provider)
    }

    fun initialize(isAppBuildConfigDebug: Boolean, keyValueStorage: KeyValueStorage?) {
        this.isAppBuildConfigDebug = isAppBuildConfigDebug
        // Without storage or a stored id, events are tagged "unauthorizedUser". Until this runs,
        // no userId is attached at all.
        userId = keyValueStorage?.getString("userId") ?: "unauthorizedUser"
    }

    fun setUserId(id: Long?, keyValueStorage: KeyValueStorage) {
        val value = id?.toString() ?: "unauthorizedUser"
        userId = value
        keyValueStorage.putString("userId", value)
    }

    fun setUserPhone(phone: String?, isAuthorized: Boolean, keyValueStorage: KeyValueStorage) {
        val value =
            phone ?: if (isAuthorized) "authorizedUserNoPhone" else "unauthorizedUserNoPhone"
        userPhone = value
        keyValueStorage.putString("userPhone", value)
    }

    /**
     * Универсальный метод для отправки события в аналитику
     * @param event - извесное событие
     * @param args - доп аргументы
     */
    fun sendEvent(event: BaseAnalyticEvent, args: Map<String, Any?>? = null) {
        logEvent(event.eventName, args)
        providerList.forEach { provider ->
            if (provider is YandexMetricaAnalyticsProvider && isAppBuildConfigDebug) {
                return@forEach
            }
            provider.sendEvent(event.eventName, getResultArgs(args))
        }
    }

    /**
     * Sends each event, in order, as sendEvent does.
     */
    fun sendMultipleEvents(events: List<BaseAnalyticEvent>) = events.forEach { sendEvent(it) }

    /**
     * Sends the variant of the event whose name ends with the given suffix.
     */
    fun sendEvent(event: BaseAnalyticEvent, suffix: String) =
        sendEvent(object : BaseAnalyticEvent { override val eventName = event.eventName + suffix })

    /**
     * Sends the event to Firebase only (the conversions it counts).
     */
    fun sendEventToFb(event: BaseAnalyticEvent, args: Map<String, Any?>? = null) {
        logEvent(event.eventName, args)
        firebaseAnalyticsProvider.sendEvent(event.eventName, getResultArgs(args))
    }

    /**
     * Универсальный метод для отправки ошибки. Также отправляет событие с сообщением ошибки в аналитику
     * @param event - произошедшее событие
     * @param error - собственно нужна сама ошибка (можно и кастомную создать)
     * @param args - доп аргументы
     */
    fun reportError(event: BaseAnalyticEvent, error: Throwable, args: Map<String, Any?> = mapOf()) {
        val errorMessage = error.localizedMessage ?: error.message ?: "Unknown error"
        // The right-hand map wins, so an "error" key in args replaces the error message.
        sendEvent(event, mapOf("error" to errorMessage) + args)
        providerList.forEach {
            it.reportError(event, error)
        }
    }

    private fun getResultArgs(args: Map<String, Any?>?): Map<String, Any?> {
        // Значения длиннее 100 символов обрезаются до 100
        val resultArgs = args?.mapValues { (_, value) ->
            val stringValue = value.toString()
            // Only values over 100 characters become strings. Shorter ones keep their type, so an
            // Int stays an Int for a typed Bundle put.
            stringValue.takeIf { it.length > 100 }?.substring(0, 100) ?: value
        }?.toMutableMap() ?: mutableMapOf()
        // These overwrite any caller-supplied "userId" or "userPhone" keys.
        userId?.let { resultArgs["userId"] = it }
        userPhone?.let { resultArgs["userPhone"] = it }
        return resultArgs
    }

    private fun logEvent(name: String, args: Map<String, Any?>?) {
        // Logs the caller's args as given, before truncation and without the user fields.
        val argsString = args?.toList()?.joinToString("\n") { (key, value) -> "$key: $value" }
        val message = listOfNotNull(name, argsString).joinToString("\n")
        Log.d("analyticEventLog", message)
    }
}
