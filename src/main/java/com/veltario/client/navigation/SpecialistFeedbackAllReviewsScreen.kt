package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.specialistslist.feedbackall.SpecialistFeedbackAllReviewsFragment
import com.veltario.client.smartnavigation.DialogScreen

class SpecialistFeedbackAllReviewsScreen : DialogScreen() {
    override fun create(): DialogFragment {
        // Calls the fragment's no-argument constructor directly, so this screen supplies it no
        // arguments.
        return SpecialistFeedbackAllReviewsFragment()
    }
}
