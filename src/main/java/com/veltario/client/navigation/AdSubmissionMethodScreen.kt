/*
 * A navigation screen that opens the advert submission-method fragment, passing the given estate
 * class unchanged to its newInstance; the screen holds no other state.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.features.advert.creationmethod.AdSubmissionMethodFragment
import com.veltario.client.smartnavigation.FragmentScreen

class AdSubmissionMethodScreen(
    private val estateClass: EstateClass
) : FragmentScreen() {

    override fun create(): Fragment = AdSubmissionMethodFragment.newInstance(estateClass)
}
