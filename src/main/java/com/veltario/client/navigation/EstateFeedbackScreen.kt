/*
 * Opens the feedback dialog for one estate object. The objectId given at construction is forwarded
 * to EstateFeedbackFragment.newInstance on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.estate.feedback.EstateFeedbackFragment
import com.veltario.client.smartnavigation.DialogScreen

class EstateFeedbackScreen(
    private val objectId: Long
) : DialogScreen() {

    override fun create(): DialogFragment = EstateFeedbackFragment.newInstance(objectId)
}
