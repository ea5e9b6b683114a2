/*
 * Holds one analytics event as a serializable record whose getters Jackson writes as JSON
 * properties. Only eventAction and timeStamp are non-null, and both default to empty strings.
 * Every other field is nullable and defaults to null. syntheticId is declared in the class body
 * rather than the constructor. So it is left out of the generated toString, copy and componentN
 * functions, and copy resets it to 0. Equality and hashing are written by hand over the twelve
 * constructor fields, so two events that differ only in syntheticId are equal and hash the same.
 */
package ru.melrano.mobile.clickstream.models.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Данные одного события аналитики.
 */
data class AnalyticsData(
    /**
     * Далее по тексту _категория события. Класс события._
     */
    @get:JsonProperty
    val eventCategory: String? = null,

    /**
     * Далее по тексту _событие_
     * Обязательное поле
     */
    @get:JsonProperty
    val eventAction: String = "",

    /**
     * Далее по тексту _действие пользователя_.
     */
    @get:JsonProperty
    val eventType: String? = null,

    /**
     * Далее по тексту _данные_
     */
    @get:JsonProperty
    val value: String? = null,

    /**
     * Время события (Обязательно)
     */
    @get:JsonProperty
    val timeStamp: String = "",

    /**
     * Широта.
     */
    @get:JsonProperty
    val geoLatitude: String? = null,

    /**
     * Долгота.
     */
    @get:JsonProperty
    val geoLongitude: String? = null,

    /**
     * Сотовый провайдер пользователя.
     */
    @get:JsonProperty
    val cellularProvider: String? = null,

    /**
     * Заряд батареи пользователя.
     */
    @get:JsonProperty
    val batteryLevel: String? = null,

    /**
     * Тип соединения пользователя.
     */
    @get:JsonProperty
    val connectionType: String? = null,

    /**
     * Внутренний ip адрес пользователя.
     */
    @get:JsonProperty
    val internalIP: String? = null,

    /**
     * Дополнительные поля [AnalyticsProperty]
     */
    @get:JsonProperty
    val properties: List<AnalyticsProperty>? = null,
) : Serializable {
    /**
     * Синтетический идентификатор события, не участвует в сравнении
     */
    var syntheticId: Long = 0

    /**
     * Compares the twelve constructor properties in the same order that hashCode mixes them, which
     * keeps equal objects at equal hashes; syntheticId is not compared.
     */
    override fun equals(other: Any?): Boolean {
        // A same-reference check returns early without comparing fields.
        if (this === other) return true
        // Null, or any object that is not an AnalyticsData, is unequal.
        return if (other is AnalyticsData) {
            // properties is compared with List equality, element by element through
            // AnalyticsProperty's generated equals, so element order matters.
            eventCategory == other.eventCategory
                    && eventAction == other.eventAction
                    && eventType == other.eventType
                    && value == other.value
                    && timeStamp == other.timeStamp
                    && geoLatitude == other.geoLatitude
                    && geoLongitude == other.geoLongitude
                    && cellularProvider == other.cellularProvider
                    && batteryLevel == other.batteryLevel
                    && connectionType == other.connectionType
                    && internalIP == other.internalIP
                    && properties == other.properties
        } else false
    }

    /**
     * Folds the fields with the multiplier 31, counting null as 0, and Int overflow simply wraps.
     * An event with all defaults hashes to 0, because every null gives 0 and "".hashCode() is 0.
     */
    override fun hashCode(): Int {
        var result = eventCategory?.hashCode() ?: 0
        result = 31 * result + eventAction.hashCode()
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + (geoLatitude?.hashCode() ?: 0)
        result = 31 * result + (geoLongitude?.hashCode() ?: 0)
        result = 31 * result + (cellularProvider?.hashCode() ?: 0)
        result = 31 * result + (batteryLevel?.hashCode() ?: 0)
        result = 31 * result + (connectionType?.hashCode() ?: 0)
        result = 31 * result + (internalIP?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }
}
