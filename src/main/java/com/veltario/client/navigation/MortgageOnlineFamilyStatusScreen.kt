/*
 * Dialog destination for the family status step of the online mortgage questionnaire; the
 * questionnaire parameters are forwarded unchanged to the dialog factory on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.mortgageonline.familystatus.MortgageOnlineFamilyStatusFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams

class MortgageOnlineFamilyStatusScreen(private val params: QuestionnaireParams) : DialogScreen() {
    override fun create(): DialogFragment = MortgageOnlineFamilyStatusFragment.newInstance(params)
}
