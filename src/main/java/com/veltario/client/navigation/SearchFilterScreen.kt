package com.veltario.client.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.veltario.client.features.searchfilter.SearchFilterFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * The fragment has no newInstance: it reads "IS_VISIBLE_BACK_BUTTON" from its arguments. As the
 * search tab's root it shows no back button.
 */
class SearchFilterScreen(
    private val isVisibleBackButton: Boolean = false
) : FragmentScreen() {

    override fun create(): Fragment = SearchFilterFragment().apply {
        arguments = bundleOf("IS_VISIBLE_BACK_BUTTON" to this@SearchFilterScreen.isVisibleBackButton)
    }
}
