/*
 * Stateless shared destination for the gift flat screen; create returns a new fragment from its
 * factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.giftflat.GiftFlatFragment
import com.veltario.client.smartnavigation.FragmentScreen

object GiftFlatScreen : FragmentScreen() {
    override fun create(): Fragment = GiftFlatFragment.newInstance()
}
