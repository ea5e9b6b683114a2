/*
 * Describes a full-fragment destination that passes a specialist id and a from-ticket flag to the
 * detail fragment's factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.specialistslist.detail.SpecialistDetailFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * fromTicket defaults to false and is handed over as isOpenFromTicket.
 */
class SpecialistDetailScreen(
    private val specialistId: Long,
    private val fromTicket: Boolean = false
) : FragmentScreen() {
    override fun create(): Fragment {
        return SpecialistDetailFragment.newInstance(
            specialistId = specialistId,
            isOpenFromTicket = fromTicket
        )
    }
}
