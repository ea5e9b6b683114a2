/*
 * Takes the user's feedback comment and checks that it is not blank. It then sends the comment
 * through the evaluation interactor while a loader overlay covers the screen. On success the
 * current dialog is replaced by a confirmation alert. On failure an error dialog appears, and its
 * button resends the same comment. A blank comment never reaches the interactor; the view is told
 * to show an error instead. Both outcomes of a send close the loader before any dialog opens.
 */
package com.veltario.client.features.evaluation.feedback

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.common.CommonAnalyticEvent
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import javax.inject.Inject

class EvaluationFeedbackPresenter @Inject constructor(
        override val schedulers: SchedulersProvider,
        private val dialogRouter: DialogRouter,
        private val loaderOverlayInteractor: LoaderOverlayInteractor,
        private val networkStatusService: NetworkStatusService,
        private val evaluationInteractor: EvaluationInteractor,
        private val resourceManager: ResourceManager
) : RxMvpPresenter<EvaluationFeedbackView>() {


    /**
     * A comment made only of whitespace counts as blank, so it is rejected without starting the
     * loader.
     */
    fun onSendClick(comment: String) {
        if (comment.isBlank()) {
            viewState.showError()
        } else {
            loaderOverlayInteractor.startLoading()
            // The second lambda receives the failure throwable; the first takes no arguments and
            // handles the completed send.
            bindSubscriptionAsync(
                    evaluationInteractor.sendFeedback(comment),
                    {
                        loaderOverlayInteractor.finishLoading()
                        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.RATE_SEND_MESSAGE)
                        // exit runs before forward, so the feedback dialog closes and the
                        // confirmation alert takes its place rather than stacking on top of it.
                        dialogRouter.exit()
                        dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.Arguments(
                                message = resourceManager.getString(R.string.shared_contacting_success),
                                positiveButtonText = resourceManager.getString(R.string.shared_ok),
                                positiveButtonColor = ColorDesc.textSecondary
                        )))
                    },
                    {
                        loaderOverlayInteractor.finishLoading()
                        // Retries sending the same comment from the error dialog
                        val resultListener = ResultListener { onSendClick(comment) }
                        // Network failures get a connection message, and any other error gets the
                        // generic save-failed text; both offer the same retry action.
                        if (it.isNetworkError()) {
                            showErrorDialog(R.string.shared_error_internet_connection, resultListener)
                        } else {
                            showErrorDialog(R.string.profile_save_failed, resultListener)
                        }
                    }
            )
        }
    }

    /**
     * Closes the dialog without sending anything.
     */
    fun onExitClick() {
        dialogRouter.exit()
    }

    /**
     * The dialog callback calls onResult with Unit, which for the retry listener re-enters
     * onSendClick with the original comment and restarts the loader.
     */
    private fun showErrorDialog(messageRes: Int, resultListener: ResultListener) {
        dialogRouter.forward(AlertDialogScreen(AlertDialogFragment
                .ErrorArguments(messageRes) { resultListener.onResult(Unit) }))
    }
}
