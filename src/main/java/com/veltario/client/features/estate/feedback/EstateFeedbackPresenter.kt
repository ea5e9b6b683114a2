/*
 * Runs a two-stage feedback dialog for one estate object. On creation it loads the problem list,
 * preselects one problem and shows the first stage, and separately keeps the view's client phone
 * updated. The user picks a problem with onProblemChecked, opens the second stage with onNextClick
 * and submits with onSendClick. checkedProblemId is the state shared between the stages, and it is
 * kept when the user goes back. Sending shows a loader and then ends in one of four ways: a
 * success alert, a field error, a retry dialog, or a phone-edit flow that sends again after the
 * profile reloads.
 */
package com.veltario.client.features.estate.feedback

import androidx.annotation.StringRes
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.estate.feedback.EstateProblemUi
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.estate.feedback.EstateFeedbackInteractor
import com.veltario.client.buisness.estate.feedback.PhoneRequiredException
import com.veltario.client.buisness.tickets.InvalidPhoneException
import com.veltario.client.buisness.tickets.PhoneWasNotConfirmedException
import com.veltario.client.buisness.tickets.PhoneWasNotSetException
import com.veltario.client.di.EstateObjectId
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.objectsui.analytics.EstateFeedbackAnalyticsEvents.OBJECTS_VIEW_FEEDBACK_CLOSE
import com.veltario.objectsui.analytics.EstateFeedbackAnalyticsEvents.OBJECTS_VIEW_FEEDBACK_CONTINUE_
import com.veltario.objectsui.analytics.EstateFeedbackAnalyticsEvents.OBJECTS_VIEW_FEEDBACK_SEND_
import com.veltario.objectsui.analytics.EstateFeedbackAnalyticsEvents.OBJECTS_VIEW_FEEDBACK_SEND_ERROR
import com.veltario.objectsui.analytics.EstateFeedbackAnalyticsEvents.OBJECTS_VIEW_FEEDBACK_SEND_SUCCESS
import com.veltario.uikit.phone.UserPhoneView
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Single
import javax.inject.Inject

@InjectViewState
class EstateFeedbackPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    @EstateObjectId id: PrimitiveWrapper<Long>,
    private val dialogRouter: DialogRouter,
    private val estateFeedbackInteractor: EstateFeedbackInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val clientPhoneFacade: ClientPhoneFacade,
    internal val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val resourceManager: ResourceManager
) : RxMvpPresenter<EstateFeedbackView>(), UserPhoneView.Listener {

    /**
     * Unwrapped once here and passed as estateId to every send.
     */
    private val objectId: Long = id.value
    /**
     * Stays null until the problems load or the user picks one; onNextClick does nothing while it
     * is null.
     */
    private var checkedProblemId: Long? = null

    init {
        // Проблемы
        bindSubscriptionAsync(getProblems(), { problems ->
            checkedProblemId = problems.firstOrNull { it.isOtherProblem }?.id ?: problems.lastOrNull()?.id
            viewState.showFirstStage(problems, checkedProblemId)
        })
        // Телефон
        bindSubscriptionAsync(
            clientPhoneFacade.observe().map { it.toUi(this) },
            { viewState.setClientPhone(it) }
        )
    }


    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    /**
     * Used by both init and onBackClick, so going back fetches the list again instead of reusing
     * the first result.
     */
    private fun getProblems(): Single<List<EstateProblemUi>> {
        return estateFeedbackInteractor
            .get()
            .map { it.map { problem -> problem.toUi() } }
    }

    // region callbacks

    fun onNextClick() {
        checkedProblemId?.let { problemId ->
            AnalyticsInteractor.sendEvent(OBJECTS_VIEW_FEEDBACK_CONTINUE_, checkedProblemId.toString())
            // The second stage is built from the problem fetched by id, not from the item in the
            // first-stage list.
            bindSubscriptionAsync(
                estateFeedbackInteractor.getById(problemId).map { it.toUi() },
                { viewState.showSecondStage(it) }
            )
        }
    }

    fun onBackClick() {
        // Passes the current checkedProblemId so that the choice made before Next stays checked.
        bindSubscriptionAsync(getProblems(), { problems -> viewState.backToFirstStage(problems, checkedProblemId) })
    }

    fun onExitClick() {
        AnalyticsInteractor.sendEvent(OBJECTS_VIEW_FEEDBACK_CLOSE)
        dialogRouter.exit()
    }

    fun onSendClick(problem: EstateProblemUi, phoneNumber: String?, message: String?) {
        AnalyticsInteractor.sendEvent(
            OBJECTS_VIEW_FEEDBACK_SEND_,
            problem.id.toString()
        )
        // Every success and error branch below must finish the loader. A retry through onSendClick
        // starts it again and sends the SEND_ analytics event again.
        loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(
            estateFeedbackInteractor
                .sendFeedback(
                    problemId = problem.id,
                    estateId = objectId,
                    feedback = problem.feedback,
                    phone = phoneNumber,
                    message = message
                ),
            {
                loaderOverlayInteractor.finishLoading()
                AnalyticsInteractor.sendEvent(OBJECTS_VIEW_FEEDBACK_SEND_SUCCESS)
                // The feedback dialog is closed first; the success alert is then opened on its
                // own.
                dialogRouter.exit()
                dialogRouter.forward(
                    AlertDialogScreen(
                        AlertDialogFragment.Arguments(
                            title = resourceManager.getString(
                                R.string.estate_feedback_send_success
                            ),
                            messageRes = R.string.estate_feedback_send_success_message,
                            positiveButtonTextRes = R.string.shared_ok
                        )
                    )
                )
            },
            { throwable ->
                loaderOverlayInteractor.finishLoading()
                AnalyticsInteractor.sendEvent(OBJECTS_VIEW_FEEDBACK_SEND_ERROR)
                // The order of these checks matters. PhoneRequiredException is tested first, and
                // the network check comes before the server check, so an error that matches both
                // gets the internet message. Anything left unmatched falls through to the generic
                // message, which still offers a retry.
                when {
                    throwable is PhoneRequiredException -> viewState.showEmptyPhoneError()
                    throwable.isNetworkError() -> {
                        showErrorDialog(R.string.shared_error_internet_connection, problem, phoneNumber, message)
                    }
                    throwable is InvalidPhoneException -> viewState.showInvalidPhoneError()
                    // A phone that was not set and a phone that was not confirmed go through the
                    // same verification flow.
                    throwable is PhoneWasNotSetException -> startPhoneVerification(problem, phoneNumber, message)
                    throwable is PhoneWasNotConfirmedException -> startPhoneVerification(problem, phoneNumber, message)
                    throwable.isServerError() -> {
                        showErrorDialog(R.string.errors_server_please_retry, problem, phoneNumber, message)
                    }
                    else -> {
                        showErrorDialog(R.string.shared_something_went_wrong, problem, phoneNumber, message)
                    }
                }
            }
        )
    }

    fun onProblemChecked(problemId: Long) {
        // Only stores the choice; the view is not redrawn.
        checkedProblemId = problemId
    }

    private fun showErrorDialog(
        @StringRes messageResId: Int,
        problem: EstateProblemUi,
        phoneNumber: String?,
        message: String?
    ) {
        // onRetry keeps the same problem, phone and message, so a retry sends exactly the same
        // input.
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(
                    messageRes = messageResId,
                    onRetry = { onSendClick(problem, phoneNumber, message) }
                )
            )
        )
    }

    /**
     * Registers a listener for the phone-edit result before opening the editor. When that result
     * arrives, the keyboard is dismissed and the profile is reloaded. On success, onSendClick runs
     * again with the arguments it was first given; on failure, only the loader is finished. The
     * listener is registered even when phoneNumber is null.
     */
    private fun startPhoneVerification(problem: EstateProblemUi, phoneNumber: String?, message: String?) {
        // 102 is the result code delivered after the phone has been edited
        ResultBroadcasters.setResultListener(102) {
            viewState.dismissKeyboard()
            bindSubscriptionAsync(
                profileInteractor.load(),
                {
                    onSendClick(problem, phoneNumber, message)
                },
                {
                    loaderOverlayInteractor.finishLoading()
                }
            )
        }
        // The phone editor opens only when a number was entered, and it opens prefilled with that
        // number.
        phoneNumber?.let {
            dialogRouter.forward(
                PhoneEditScreen(
                    PhoneEditFragment.Arguments(it)
                )
            )
        }
    }

    // endregion
}
