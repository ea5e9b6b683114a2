/*
 * Turns a SearchFilter into the Gson body that saves a search. The filter is converted to its
 * request form, a display name is built from a string resource, and every timestamp uses one
 * shared format.
 */
package com.veltario.client.data.network.subscription

import com.core.models.mnemonics.estate.classKey
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterRequest
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SaveSearchRequest(
    @SerializedName("filter")
    val filterRequest: SearchFilterRequest,
    @SerializedName("name")
    val name: String?,
    @SerializedName("class")
    val `class`: String,
    @SerializedName("notifications")
    val notifications: Boolean?,
    @SerializedName("last_viewed")
    val lastViewed: String,
    @SerializedName("created")
    val created: String
)

fun SearchFilter.toSaveSearchRequest(
    resourceManager: ResourceManager,
    notifications: Boolean? = null,
    viewedDate: Date = Date(),
    createdDate: Date = Date()
): SaveSearchRequest {
    /**
     * Formats in the device's default time zone with a numeric offset at the end, such as +0300; a
     * new formatter is made on each call.
     */
    val dateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", LocaleInteractor.getLocale())
            .apply { timeZone = TimeZone.getDefault() }
    /**
     * The name embeds the current time, not viewedDate or createdDate; a class with no key becomes
     * an empty string.
     */
    return SaveSearchRequest(
        filterRequest = this.toRequest(),
        name = resourceManager.getString(R.string.subscription_from, dateFormat.format(Date())),
        `class` = `class`.classKey().orEmpty(),
        notifications = notifications,
        lastViewed = dateFormat.format(viewedDate),
        created = dateFormat.format(createdDate)
    )
}
