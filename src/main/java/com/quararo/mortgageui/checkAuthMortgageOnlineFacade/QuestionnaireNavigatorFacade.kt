/*
 * Contract for opening the mortgage questionnaire screen with the given online-mortgage
 * parameters.
 */
package com.quararo.mortgageui.checkAuthMortgageOnlineFacade

import com.core.models.data.mortgageonline.params.MortgageOnlineParams

interface QuestionnaireNavigatorFacade {

    /**
     * Сделать переход на форму опроса
     * */
    fun navigateToQuestionnaire(params: MortgageOnlineParams)
}
