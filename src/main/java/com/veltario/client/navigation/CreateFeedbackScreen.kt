/*
 * Opens the feedback form as a dialog destination. It keeps the data id, creating flag, review id
 * and rent-houses flag, and forwards all four positionally to CreateFeedbackFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.feedback.createfeedback.CreateFeedbackFragment
import com.veltario.client.smartnavigation.DialogScreen

class CreateFeedbackScreen(
    private val data: Long,
    private val isCreating: Boolean,
    private val reviewId: Long,
    private val isRentHouses: Boolean
) : DialogScreen() {

    override fun create(): DialogFragment =
        CreateFeedbackFragment.newInstance(data, isCreating, reviewId, isRentHouses)
}
