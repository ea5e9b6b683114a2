/*
 * Gson body for creating a history entry. Each private field is read only through serialization,
 * under its SerializedName key. Both class and notifications may be null.
 */
package com.veltario.searchhistory.data

import com.veltario.filter.SearchFilterRequest
import com.google.gson.annotations.SerializedName

class SearchHistoryRequest(
    @SerializedName("filter")
    private val filter: SearchFilterRequest,
    @SerializedName("name")
    private val name: String,
    @SerializedName("class")
    private val `class`: String?,
    @SerializedName("notifications")
    private val notifications: Boolean?,
    @SerializedName("last_viewed")
    private val lastViewed: String,
    @SerializedName("created")
    private val created: String
)
