/*
 * Opens favorites on a map. The EstateListParametersParcelable given at construction is passed to
 * FavoriteMapFragment.newInstance each time create runs.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.map.favorite.FavoriteMapFragment
import com.veltario.client.smartnavigation.FragmentScreen

class FavoriteMapScreen(private val params: EstateListParametersParcelable) : FragmentScreen() {

    override fun create(): Fragment = FavoriteMapFragment.newInstance(params)
}
