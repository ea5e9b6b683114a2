/*
 * Holds one search-history entry, which is a SearchFilter with its date and two flags. It builds
 * two request bodies from it: a full one with formatted timestamps, and a short one with the
 * notification flag and a type.
 */
package com.veltario.searchhistory.data

import com.core.models.mnemonics.estate.classKey
import com.core.stuffs.locale.LocaleInteractor
import com.veltario.filter.SearchFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class SearchHistory(
    val id: Long,
    val date: Date,
    val filter: SearchFilter,
    val notificationEnabled: Boolean = false,
    val isSaved: Boolean = false
) {
    /**
     * Each default is a new Date() made at call time, so a caller that passes nothing stamps both
     * fields with the current time.
     */
    fun toRequest(viewedDate: Date = Date(), createdDate: Date = Date()) : SearchHistoryRequest {
        // Both timestamps use this pattern in the default time zone; ZZZZ prints the offset in RFC
        // 822 form, such as +0300.
        val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", LocaleInteractor.locale)
        val estateClass = this.filter.class_2.classKey()
        inFormat.timeZone = TimeZone.getDefault()

        return SearchHistoryRequest(
            this.filter.toRequest(),
            this.date.toString(),
            estateClass,
            this.notificationEnabled,
            inFormat.format(viewedDate),
            inFormat.format(createdDate)
        )
    }

    fun toUpdateRequest() : UpdateSearchHistoryRequest =
        UpdateSearchHistoryRequest(
            this.notificationEnabled,
            type = if (this.isSaved) "saved" else "history"
        )

    companion object
}
