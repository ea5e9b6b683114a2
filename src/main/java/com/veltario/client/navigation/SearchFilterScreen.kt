package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.featuresold.searchfilter.SearchFilterFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * The filter of the search tab. It edits `com.veltario.filter.SearchFilter`, the filter that the estate
 * list, the search map, the search history and the saved searches read, and records each search. As the
 * search tab's root it shows no back button.
 */
class SearchFilterScreen(
    private val isVisibleBackButton: Boolean = false
) : FragmentScreen() {

    override fun create(): Fragment = SearchFilterFragment.newInstance(isVisibleBackButton, false)
}
