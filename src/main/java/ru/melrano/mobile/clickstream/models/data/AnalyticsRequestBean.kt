/*
 * Groups a meta map, a profile map and a list of events into one serializable request, and every
 * field defaults to empty.
 */
package ru.melrano.mobile.clickstream.models.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Unlike meta and data, profile is private and has no JsonProperty getter.
 */
data class AnalyticsRequestBean(
    @get:JsonProperty val meta: Map<String, String> = emptyMap(),
    private val profile: Map<String, String> = emptyMap(),
    @get:JsonProperty val data: List<AnalyticsData> = emptyList()
) : Serializable
