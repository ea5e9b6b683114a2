package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.core.models.data.estate.list.EstateListByRecommendationsParameters
import com.veltario.client.features.map.recommendations.RecommendationsMapFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Opened from the search map, the map shows its top filter bar.
 */
class RecommendationsMapScreen(
    private val parameters: EstateListByRecommendationsParameters,
    private val isFromSearchMap: Boolean
) : FragmentScreen() {

    override fun create(): Fragment = RecommendationsMapFragment.newInstance(parameters, isFromSearchMap)
}
