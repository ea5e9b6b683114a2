package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.features.advert.create.AdSubmissionMethod
import com.veltario.client.features.advert.create.CreateAdvertFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * Opens the advert form. Outside the default city no submission method is chosen (the method
 * screen is skipped there), so the advert goes through a specialist.
 */
class AddObjectTicketScreen(
    private val estateClass: EstateClass,
    private val method: AdSubmissionMethod = AdSubmissionMethod.THROUGH_SPECIALIST,
    private val isEstimateFlat: Boolean = false
) : DialogScreen() {

    override fun create(): DialogFragment = CreateAdvertFragment.newInstance(estateClass, method, isEstimateFlat)
}
