/*
 * Holds the chosen rating and drives the feedback dialog. It picks the classic or emoji layout
 * once, updates the hint or emoji as the rating changes, and sends the rating with the comment
 * through the interactor. All view calls go through viewState, so those made from init are kept
 * and replayed once the fragment attaches.
 */
package com.veltario.client.features.servicefeedback.createservicefeedback

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.abtesting.ABServiceFeedbackScreenMode
import com.veltario.client.buisness.analytics.servicefeedback.ServiceFeedbackAnalyticsEvent
import com.veltario.client.features.servicefeedback.ServiceFeedbackInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogScreen

class CreateServiceFeedbackPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val serviceFeedbackInteractor: ServiceFeedbackInteractor
) : RxMvpPresenter<CreateServiceFeedbackView>() {

    /**
     * Read once at construction, so the layout mode stays fixed for the life of this presenter.
     */
    private val classicScreen: Boolean = ABServiceFeedbackScreenMode.getServiceScreenClassic()
    /**
     * Starts at 5, so sending without touching either rating control reports 5.
     */
    private var rating: Int = 5

    init {
        showNeededRating()
    }


    fun setRatingChange(rating: Int) {
        this.rating = rating
        if (classicScreen) {
            viewState.setInputHint(this.rating)
        } else {
            viewState.setEmoji(this.rating)
        }
    }

    fun showNeededRating() {
        if (classicScreen) {
            viewState.showClassic()
        } else if (!classicScreen) {
            viewState.showEmoji()
            viewState.showEmojisInput()
        }
    }

    fun onExitClick() {
        dialogRouter.exit()
    }

    /**
     * Every attempt, including a retry, logs NPS_SEND_TRY. Success logs NPS_SEND and closes the
     * dialog, while failure opens an error dialog.
     */
    fun onEstimateClick(comment: String) {
        AnalyticsInteractor.sendEvent(ServiceFeedbackAnalyticsEvent.NPS_SEND_TRY)
        bindSubscriptionAsync(serviceFeedbackInteractor.send(rating, comment),
            {
                AnalyticsInteractor.sendEvent(ServiceFeedbackAnalyticsEvent.NPS_SEND)
                dialogRouter.exit()
            }, {
                // Error dialog retries sending the same comment
                dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.ErrorArguments(R.string.feedback_message_sending_error) {
                    onEstimateClick(comment)
                }))
            }
        )
    }
}
