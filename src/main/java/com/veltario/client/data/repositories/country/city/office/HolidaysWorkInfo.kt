/*
 * Holds the office holiday banner data and maps it to the UI banner. disabledWorkInfo gives a
 * hidden instance with empty texts, used wherever no banner data is available.
 */
package com.veltario.client.data.repositories.country.city.office

import com.veltario.uikit.banner.ApplicationBanner

class HolidaysWorkInfo(
    private val title: String,
    private val aboutHolidays: String,
    private val visibility: Boolean,
) {

    companion object {

        fun disabledWorkInfo(): HolidaysWorkInfo {
            return HolidaysWorkInfo(
                title = String(),
                aboutHolidays = String(),
                visibility = false
            )
        }
    }

    fun toUi(): ApplicationBanner.Holidays {
        // The arguments are passed positionally, so the order visibility, title, aboutHolidays
        // must match the Holidays constructor.
        return ApplicationBanner.Holidays(visibility, title, aboutHolidays)
    }
}
