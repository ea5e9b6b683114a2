/*
 * Opens the evaluation page for a new complex. The data id given at construction is forwarded to
 * EvaluationNewComplexFragment.newInstance on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.feedback.evaluation.EvaluationNewComplexFragment
import com.veltario.client.smartnavigation.FragmentScreen

class EvaluationNewComplexScreen(private val data: Long) : FragmentScreen() {

    override fun create(): Fragment = EvaluationNewComplexFragment.newInstance(data)
}
