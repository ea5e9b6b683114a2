/*
 * Opens the career dialog of the online mortgage flow, passing on the questionnaire params given
 * at construction.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.mortgageonline.career.CareerOnlineMortgageFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams

/**
 * The name comes from DialogScreen, so it is the class name whatever params hold.
 */
class OnlineMortgageCareerScreen(
    private val params: QuestionnaireParams
) : DialogScreen() {

    override fun create(): DialogFragment = CareerOnlineMortgageFragment.newInstance(params)
}
