/*
 * Opens the favorites list. This is a class rather than an object, so each construction gives a
 * separate instance, compared by identity, with no arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.favorite.FavoriteListFragment
import com.veltario.client.smartnavigation.FragmentScreen

class FavoriteListScreen : FragmentScreen() {

    override fun create(): Fragment = FavoriteListFragment.newInstance()
}
