/*
 * Opens the personal data dialog of the online mortgage flow with the questionnaire params held
 * since construction.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.mortgageonline.personaldata.PersonalDataOnlineMortgageFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams

class OnlineMortgagePersonalDataScreen(
    private val params: QuestionnaireParams
) : DialogScreen() {

    /**
     * Params captured once at construction feed every call of create().
     */
    override fun create(): DialogFragment = PersonalDataOnlineMortgageFragment.newInstance(params)
}
