/*
 * Maps a domain search history record to its ObjectBox entity, filter relation included.
 */
@file:JvmName("SearchHistoryEntityKt")

package com.veltario.client.data.database.historysearch

import com.veltario.client.buisness.searchfilter.toDb
import com.veltario.searchhistory.data.SearchHistory

fun SearchHistory.toDb() = SearchHistoryEntity(
    id = id,
    viewedDate = date,
    isSaved = isSaved,
    notificationsEnabled = notificationEnabled,
).apply {
    // A null domain filter leaves the relation target empty.
    filter.target = this@toDb.filter?.toDb()
}
