package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.servicefeedback.createservicefeedback.CreateServiceFeedbackFragment
import com.veltario.client.smartnavigation.DialogScreen

/**
 * Opens the service feedback form as a dialog destination. Unlike most siblings, it builds the
 * fragment through its no-argument constructor rather than a newInstance factory.
 */
object CreateServiceFeedbackScreen : DialogScreen() {

    override fun create(): DialogFragment = CreateServiceFeedbackFragment()
}
