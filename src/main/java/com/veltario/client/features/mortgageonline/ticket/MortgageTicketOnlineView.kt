/*
 * Commands a presenter sends to the ticket screen: show a loader, an error or questionnaire data,
 * dial a phone, or show a success stub.
 */
package com.veltario.client.features.mortgageonline.ticket

import com.arellomobile.mvp.MvpView
import com.veltario.mortgageonline.data.questionnaire.ui.FullQuestionnaireUi

interface MortgageTicketOnlineView: MvpView {

    fun showLoader()

    fun showError(throwable: Throwable)

    fun showData(ui: FullQuestionnaireUi)

    fun call(phone: String)

    fun showStubSuccessSentQuestionnaire()

}
