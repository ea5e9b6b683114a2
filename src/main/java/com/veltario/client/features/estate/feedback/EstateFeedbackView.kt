/*
 * Declares the screen contract that a presenter drives: a first stage listing problems with an
 * optional checked id, a second stage for one problem, phone errors, keyboard dismissal and phone
 * prefill.
 */
package com.veltario.client.features.estate.feedback

import com.arellomobile.mvp.MvpView
import com.core.models.data.estate.feedback.EstateProblemUi
import com.veltario.uikit.phone.PhoneUi

interface EstateFeedbackView : MvpView {

    fun showFirstStage(problems: List<EstateProblemUi>, checkedProblemId: Long?)

    fun showSecondStage(problem: EstateProblemUi)

    fun backToFirstStage(problems: List<EstateProblemUi>, checkedProblemId: Long?)

    fun showEmptyPhoneError()

    fun showInvalidPhoneError()

    fun dismissKeyboard()

    fun setClientPhone(phone: PhoneUi)

}
