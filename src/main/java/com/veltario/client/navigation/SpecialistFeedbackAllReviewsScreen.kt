/*
 * Describes a dialog destination that constructs the reviews fragment directly rather than through
 * a factory, and stores the specialist id in its arguments Bundle.
 */
package com.veltario.client.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsFragment
import com.veltario.client.smartnavigation.DialogScreen

class SpecialistFeedbackAllReviewsScreen(private val specialistId: Long) : DialogScreen() {
    override fun create(): DialogFragment {
        // The id travels only through this Bundle, so the reading side must use the same
        // "specialist_id" key.
        return SpecialistFeedbackAllReviewsFragment().apply { arguments = Bundle().apply { putLong("specialist_id", specialistId) } }
    }
}
