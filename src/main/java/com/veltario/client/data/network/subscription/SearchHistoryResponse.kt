/*
 * Holds a saved search or history entry as Gson reads it and converts it to a SearchHistory domain
 * object. The nested filter is mapped through the city, application city and walls repositories,
 * and the conversion also picks a date and a saved flag.
 */
package com.veltario.client.data.network.subscription

import com.core.stuffs.locale.LocaleInteractor
import com.veltario.searchhistory.data.SearchHistory
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class SearchHistoryResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("client_id")
    val clientId: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("class")
    val `class`: String?,
    @SerializedName("notifications")
    val notifications: Boolean?,
    @SerializedName("notifications_email")
    val notificationsEmail: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("last_viewed")
    val lastViewed: String?,
    @SerializedName("last_notify")
    val lastNotify: String?,
    @SerializedName("last_email")
    val lastEmail: String?,
    @SerializedName("md5")
    val md5: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("filter")
    val filter: FilterResponse?
) {

    /**
     * Returns null when the filter is absent or its own mapping returns null; a missing
     * notifications flag becomes false.
     */
    fun toDomain(
        cityRepository: CityRepository,
        applicationCityRepository: ApplicationCityRepository,
        wallsRepository: WallsRepository
    ): SearchHistory? {
        // The two patterns differ: lastViewed needs both date and time, while created is read only
        // up to the day.
        val strictDateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale())
        val alternativeDateFormatter = SimpleDateFormat("yyyy-MM-dd", LocaleInteractor.getLocale())
        // Prefers lastViewed, then created, then the current time; a value that is present but
        // does not match its pattern makes parse throw ParseException instead of falling through
        // to the next option.
        val date = lastViewed?.let(strictDateFormatter::parse)
            ?: created?.let(alternativeDateFormatter::parse)
            ?: Date()
        // isSaved is true only when type equals "saved"; null or any other type gives false.
        return filter?.toDomain(cityRepository, applicationCityRepository, wallsRepository)
            ?.let { SearchHistory(
                id = id,
                date = date,
                filter = it,
                notificationEnabled = notifications ?: false,
                isSaved = type == SearchHistoryType.SAVED.apiName
            ) }
    }

    private enum class SearchHistoryType(val apiName: String) {
        HISTORY("history"), SAVED("saved")
    }
}
