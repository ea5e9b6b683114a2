/*
 * Describes a dialog destination that holds a history id and a tab-replacement flag, and hands
 * both to the detail fragment's factory when created.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.historysearch.detail.SearchHistoryDetailFragment
import com.veltario.client.smartnavigation.DialogScreen

class SearchHistoryDetailScreen(
    private val historyId: Long,
    private val needReplaceTab: Boolean
) : DialogScreen() {
    override fun create(): DialogFragment {
        return SearchHistoryDetailFragment.newInstance(
            historyId = historyId,
            needReplaceTab = needReplaceTab
        )
    }
}
