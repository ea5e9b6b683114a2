package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.mortgageonline.params.MortgageParamsOnlineFragment
import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams

class OnlineMortgageParamsScreen(
    private val params: QuestionnaireParams
) : DialogScreen() {

    override fun create(): DialogFragment = MortgageParamsOnlineFragment.newInstance(params)
}
