/*
 * Dialog destination for the property step of the online mortgage questionnaire, taking the same
 * parameter type as the family status screen and forwarding it on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.MortgageOnlinePropertyFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams

class MortgageOnlinePropertyScreen(private val params: QuestionnaireParams) : DialogScreen() {
    override fun create(): DialogFragment = MortgageOnlinePropertyFragment.newInstance(params)
}
