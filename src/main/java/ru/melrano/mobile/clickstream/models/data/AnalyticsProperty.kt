package ru.melrano.mobile.clickstream.models.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Класс для добавления любых дополнительных данных в проперти события
 */
data class AnalyticsProperty(
    @get:JsonProperty val key: String,
    @get:JsonProperty val value: String?
) : Serializable
