/*
 * Holds the holiday work-hours header and mobile text parsed from JSON, and converts them into the
 * HolidaysWorkInfo domain object.
 */
package com.veltario.client.data.network.catalogs.worktime

import com.veltario.client.data.repositories.country.city.office.HolidaysWorkInfo
import com.google.gson.annotations.SerializedName

class HolidaysWorkInfoResponse(
    @SerializedName("text_header")
    val title: String,
    @SerializedName("text_time_mobile")
    val aboutHolidays: String,
) {

    /**
     * Passes both strings through unchanged and always passes true as the third argument, so every
     * converted object has that flag set.
     */
    fun toDomain(): HolidaysWorkInfo {
        return HolidaysWorkInfo(title, aboutHolidays, true)
    }
}
