package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.historysearch.save.SaveHistoryFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * The flag is the fragment's subscribeFromMap: the search map passes true, the estate list false.
 */
class SaveHistoryScreen(
    private val isSubscription: Boolean
) : DialogScreen() {

    override fun create(): DialogFragment = SaveHistoryFragment.newInstance(subscribeFromMap = isSubscription)
}
