/*
 * Opens the online mortgage params dialog with both the questionnaire params and the online
 * mortgage params it was built with.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.core.models.data.mortgageonline.params.MortgageOnlineParams

import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlineFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams

class OnlineMortgageParamsScreen(
    private val params: QuestionnaireParams,
    private val onlineParams: MortgageOnlineParams
) : DialogScreen() {

    /**
     * Arguments go in the order newInstance expects: questionnaire params first, then online
     * params.
     */
    override fun create(): DialogFragment = MortgageParamsOnlineFragment.newInstance(params, onlineParams)
}
