/*
 * Declares the calls a create-feedback screen accepts: showing or hiding rating criteria, message
 * text, an empty-message error, a loader, errors, alert content and button visibility.
 */
package com.veltario.client.features.feedback.createfeedback

import com.arellomobile.mvp.MvpView
import com.core.models.data.newcomplex.feedback.FeedbackCriteriaUi
import com.veltario.uikit.alert.AlertUi

interface CreateFeedbackView : MvpView {
    fun showCriteria(criteria: List<FeedbackCriteriaUi>)
    fun showMessage(message: String)
    fun showEmptyMessageError()
    fun clearFocus()
    fun showLoader()
    fun showError(throwable: Throwable)
    fun fillAlert(ui: AlertUi)
    fun hideCriteria()
    fun changeButtonVisibility(visible: Boolean)
}
