/*
 * Holds one list row for a history entry; two fields stay private.
 */
package com.veltario.searchhistory.data

import java.util.Date

data class SearchHistoryPreviewUi(
    val id: Long,
    val name: String,
    private val historyViewedTime: String,
    private val filter: String,
    val viewedDate: Date,
    val isSaved: Boolean
)
