/*
 * Describes a dialog destination that hands a prebuilt SpecialistFeedbackFragment.Arguments object
 * unchanged to that fragment's newInstance factory on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackFragment
import com.veltario.client.smartnavigation.DialogScreen

class SpecialistFeedbackScreen(
    private val data: SpecialistFeedbackFragment.Arguments
) : DialogScreen() {
    override fun create(): DialogFragment {
        return SpecialistFeedbackFragment.newInstance(data)
    }
}
