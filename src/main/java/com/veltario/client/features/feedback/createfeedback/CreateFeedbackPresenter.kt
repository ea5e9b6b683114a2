/*
 * Runs the screen for writing or editing a user's feedback on a new complex. It loads the scoring
 * criteria, tracks the scores the user sets, checks the message and the scores, and sends the
 * result. The criteria are the complex's evaluated ones taken from the full criteria list; in edit
 * mode they are prefilled from the existing review. ratingRelay holds the list shown to the view
 * and completedCriteria holds the scores to send, and onValueChange updates both. After a
 * successful send, the review is recorded through the interactor, the dialog closes and result
 * code 111 is broadcast with the review id.
 */
package com.veltario.client.features.feedback.createfeedback

import com.talmetec.AnalyticsInteractor
import com.core.models.data.newcomplex.feedback.FeedbackCriteria
import com.core.models.data.newcomplex.feedback.FeedbackCriteriaUi
import com.core.models.data.newcomplex.feedback.toUi
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.newcomplex.NewComplexFeedbackAnalyticEvent
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.data.database.feedback.FeedbackScoreEntity
import com.veltario.client.data.database.feedback.toFeedbackNewComplexCriteria
import com.veltario.client.data.network.feedback.FeedbackNewComplexCriteria
import com.veltario.client.data.network.feedback.toDb
import com.veltario.client.di.IsCreating
import com.veltario.client.di.IsRentHouses
import com.veltario.client.di.NewComplexId
import com.veltario.client.di.ReviewId
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single

class CreateFeedbackPresenter(
    override val schedulers: SchedulersProvider,
    @NewComplexId private val newComplexId: PrimitiveWrapper<Long>,
    @IsCreating private val isCreating: PrimitiveWrapper<Boolean>,
    @ReviewId internal val reviewId: PrimitiveWrapper<Long>,
    @IsRentHouses private val isRentHouses: PrimitiveWrapper<Boolean>,
    internal val dialogRouter: DialogRouter,
    private val newComplexFeedbackInteractor: NewComplexFeedbackInteractor,
    private val profileInteractor: ProfileInteractorClient,
    internal val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val stubFacade: StubFacade
) : RxMvpPresenter<CreateFeedbackView>(), CreateFeedbackDelegate.RatingCallback, PlaceholderView.Listener {

    /**
     * isValidate sets this flag while checking and resets it at the start, so an earlier failure
     * does not carry over.
     */
    private var hasErrorsInput = false
    /**
     * Holds the scores to send, one entry per criterion with the id and score as strings. In edit
     * mode for rent houses, it is replaced by the existing review's scores.
     */
    private var completedCriteria = arrayListOf<FeedbackNewComplexCriteria>()

    /**
     * The empty default keeps value!! from being null in onValueChange and isValidate. The filter
     * below stops the default from reaching showCriteria.
     */
    private val ratingRelay = BehaviorRelay.createDefault<List<FeedbackCriteriaUi>>(emptyList())

    init {
        // ratingRelay is a BehaviorRelay, so the subscription below still receives the latest list
        // whenever the load delivers it.
        loadData()
        bindSubscriptionAsync(ratingRelay.filter { it.isNotEmpty() }, viewState::showCriteria)
        // The button is shown only while the keyboard is closed. distinctUntilChanged drops
        // repeated keyboard states.
        bindSubscription(KeyboardInfoHolder.observe().distinctUntilChanged(), { keyboardInfo ->
            viewState.changeButtonVisibility(!keyboardInfo.isOpen)
        })
    }

    /**
     * Получение списка критериев для оценки
     *
     * @param rentHouses - признак что новостройка является рентной.
     */
    private fun getFeedbackCriteria(rentHouses: Boolean) {
        viewState.showLoader()
        // In edit mode the existing review is read first, so its scores and text can prefill the
        // form.
        if (!isCreating.value) {
            val getExistFeedback = newComplexFeedbackInteractor.getUserReview(reviewId.value)
                .flatMap { existFeedback ->
                    val existCriteria: java.util.ArrayList<FeedbackNewComplexCriteria> = if (rentHouses) existFeedback.toFeedbackNewComplexCriteria() as ArrayList<FeedbackNewComplexCriteria> else arrayListOf()
                    // Existing scores are kept for sending only for rent houses; otherwise
                    // completedCriteria starts empty.
                    completedCriteria = existCriteria
                    newComplexFeedbackInteractor.getEvaluations(newComplexId.value)
                        .flatMap(::loadCriteriaByScores)
                        .map { criteria ->
                            criteria.map {
                                // Each criterion is matched to the review's score by id. A
                                // criterion the review did not score gets a null score passed to
                                // toUi.
                                val existScore = existFeedback.scores.firstOrNull { score -> score.criteriaId == it.id }
                                it.toUi(existScore?.score?.toFloat())
                            }
                        }
                        .observeOn(schedulers.main())
                        .doAfterSuccess {
                            // Runs on the main thread after the list is produced and shows the
                            // saved text. A null content becomes an empty message.
                            viewState.showMessage(existFeedback.content ?: String.empty())
                        }
                }

            // Criteria are shown only for rent houses with at least one criterion; in every other
            // case the criteria block is hidden.
            bindSubscriptionAsync(getExistFeedback, { list ->
                if (isRentHouses.value && list.isNotEmpty()) {
                    ratingRelay.accept(list)
                } else {
                    viewState.hideCriteria()
                }
            }, { error -> viewState.showError(error) })
        } else {
            // In create mode every criterion starts with no score.
            val getFeedback = newComplexFeedbackInteractor.getEvaluations(newComplexId.value)
                .flatMap(::loadCriteriaByScores)
                .map { it.map { it.toUi() } }

            bindSubscriptionAsync(getFeedback, { list ->
                if (isRentHouses.value && list.isNotEmpty()) {
                    ratingRelay.accept(list)
                } else {
                    viewState.hideCriteria()
                }
            }, { error -> viewState.showError(error) })
        }
    }

    /**
     * Keeps only those entries of the full criteria list whose id appears among the evaluations'
     * criteriaIds, in the full list's order. For example, evaluations with ids 5 and 2 over
     * criteria 1 to 6 yield criteria 2 and 5.
     */
    private fun loadCriteriaByScores(criteria: List<FeedbackScoreEntity>): Single<List<FeedbackCriteria>> {
        val criteriaIds = criteria.map { it.criteriaId }
        return newComplexFeedbackInteractor.getFeedbackCriteria().map {
            it.filter { currentItem ->
                criteriaIds.contains(currentItem.id)
            }
        }
    }

    override fun onValueChange(criteriaId: Long, score: Int) {
        // Ids in completedCriteria are strings, so they are converted to Long before comparing.
        // For example, "7" matches criteriaId 7.
        val isContainCriteria = completedCriteria.any { it.criteriaId.toLong() == criteriaId }

        // Обновление оценки существующего критерия
        if (isContainCriteria) {
            val criteriaIndex = completedCriteria.indexOfFirst { it.criteriaId.toLong() == criteriaId }
            // The entry is replaced in place, so each criterion appears only once in the list to
            // send.
            completedCriteria[criteriaIndex] = FeedbackNewComplexCriteria(criteriaId.toString(), score.toString())

            // Добавление нового критерия
        } else {
            completedCriteria.add(FeedbackNewComplexCriteria(criteriaId.toString(), score.toString()))
        }

        ratingRelay.apply {
            // Only the matching item gets the new score, and its error flag is cleared, so a
            // criterion that isValidate flagged stops showing the error once it is rated.
            val updatingList = value!!.map {
                if (it.id == criteriaId) {
                    it.copy(criteriaScore = score.toFloat(), error = false)
                } else {
                    it
                }
            }
            accept(updatingList)
        }
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onCreateButtonFeedbackClick(message: String) {
        // A user who is not authorized is sent to the authorization screen, and nothing is sent.
        if (profileInteractor.isAuthorized()) {
            createFeedback(message)
        } else {
            dialogRouter.forward(AuthorizationScreen())
        }
    }

    internal fun createFeedback(message: String) {
        // On failure isValidate has already shown the errors, so this only clears focus and
        // returns without sending.
        if (!isValidate(message)) {
            viewState.clearFocus()
            return
        }

        // The overlay stays up through the send and the follow-up step. Each success and error
        // branch below hides it again.
        loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(
            newComplexFeedbackInteractor.sendFeedbackNewComplex(completedCriteria, message, newComplexId.value),
            {
                // Create mode records the new review with the post id returned by the send and
                // broadcasts the id this yields. Edit mode updates the existing review and
                // broadcasts the known reviewId.
                if (isCreating.value) {
                    bindSubscriptionAsync(
                        newComplexFeedbackInteractor.addNewCreatedReview(it.postId, message, newComplexId.value, completedCriteria),
                        { reviewId ->
                            loaderOverlayInteractor.finishLoading()
                            dialogRouter.exit()
                            ResultBroadcasters.sendResult(111, reviewId)
                        },
                        { onStoreError() }
                    )
                } else {
                    bindSubscriptionAsync(
                        updateReview(completedCriteria, message),
                        {
                            AnalyticsInteractor.sendEvent(NewComplexFeedbackAnalyticEvent.POST_EDIT_SAVE)
                            loaderOverlayInteractor.finishLoading()
                            dialogRouter.exit()
                            ResultBroadcasters.sendResult(111, reviewId.value)
                        },
                        { onStoreError() }
                    )
                }
            }, {
                // A failed send shows an alert that matches the error type: no network, server
                // error, or any other error. The retry action calls createFeedback again with the
                // same message, which validates again before sending. The dismiss action clears
                // the alert.
                loaderOverlayInteractor.finishLoading()
                viewState.fillAlert(
                    when {
                        it is NoNetworkException -> AlertUi.NetworkError({ createFeedback(message) }, { viewState.fillAlert(AlertUi.Empty) })
                        it.isServerError() -> AlertUi.ServiceError({ createFeedback(message) }, { viewState.fillAlert(AlertUi.Empty) })
                        else -> AlertUi.SimpleError({ createFeedback(message) }, { viewState.fillAlert(AlertUi.Empty) })
                    }
                )
            }
        )
    }

    /**
     * The server has already accepted the feedback, so the alert offers no retry that would send it
     * again.
     */
    private fun onStoreError() {
        loaderOverlayInteractor.finishLoading()
        viewState.fillAlert(AlertUi.ServiceErrorWithoutButton { viewState.fillAlert(AlertUi.Empty) })
    }

    private fun isValidate(feedbackMessage: String): Boolean {
        // Both the blank-message check and the missing-score check always run, so all errors
        // appear at once.
        hasErrorsInput = false

        if (feedbackMessage.isBlank()) {
            hasErrorsInput = true
            viewState.showEmptyMessageError()
        }

        ratingRelay.apply {
            val updatingList = value!!.map {
                // Each criterion without a score is flagged, and any earlier flag on a scored one
                // is cleared. For example, scores 4, null and 5 give errors false, true and false,
                // and the method returns false.
                it.copy(error = if (it.criteriaScore == null) {
                    hasErrorsInput = true
                    true
                } else {
                    false
                })
            }
            accept(updatingList)
        }

        return !hasErrorsInput
    }

    /**
     * Редактирование существующего отзыва к новостройке.
     */
    private fun updateReview(scores: List<FeedbackNewComplexCriteria>, message: String): Single<Long> {
        // Reloads the stored review, replaces its text and scores with the new ones, and passes
        // the copy to addUserReview. The Single emits the value that addUserReview returns.
        return newComplexFeedbackInteractor.getUserReview(reviewId.value)
            .map {
                val review = it.copy(
                    content = message,
                    scores = scores.toDb()
                )
                newComplexFeedbackInteractor.addUserReview(review)
            }
    }

    override fun onStubErrorActionClick() {
        // Retrying from the error stub repeats the whole criteria load, including the existing
        // review in edit mode.
        loadData()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    private fun loadData() {
        // In getFeedbackCriteria, isRentHouses decides whether the existing review's scores are
        // kept for sending.
        getFeedbackCriteria(isRentHouses.value)
    }
}
