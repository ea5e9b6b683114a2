/*
 * Describes a dialog destination whose create passes the stored back-button visibility flag into
 * the search history fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.historysearch.SearchHistoryFragment
import com.veltario.client.smartnavigation.DialogScreen

class SearchHistoryScreen(
    private val isVisibleBackButton: Boolean
) : DialogScreen() {
    override fun create(): DialogFragment {
        return SearchHistoryFragment.newInstance(
            isVisibleBackButton = isVisibleBackButton
        )
    }
}
