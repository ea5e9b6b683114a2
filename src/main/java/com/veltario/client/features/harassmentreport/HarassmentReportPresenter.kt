/*
 * Drives a report screen where the user picks one reason from a fixed list and then sends a report
 * built from it. The selection is a single index into ReportReason.list. Each item click
 * recomputes that index and pushes the list back to the view. Sending first works out the comment,
 * which is the user's free text for OTHER and the reason's own string otherwise. It then formats
 * the comment with the source into a template and submits it through evaluationInteractor, showing
 * a loader overlay until it succeeds or fails. The send button is hidden while the keyboard is
 * open.
 */
package com.veltario.client.features.harassmentreport

import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectAdapter
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectItem
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.core.stuffs.android.throwable.isNetworkError

class HarassmentReportPresenter(
    private val snackBarInteractor: SnackBarInteractor,
    private val evaluationInteractor: EvaluationInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<HarassmentReportView>(), SimpleSingleSelectAdapter.Listener {

    /**
     * A value of -1 means nothing is selected, and onSendClick then does nothing because
     * getOrNull(-1) returns null.
     */
    private var selectedIndex = -1
    private val reasons = ReportReason.list

    init {
        viewState.setReasons(reasons, selectedIndex)

        // Visibility is the inverse of the keyboard state, so info.isOpen = true hides the send
        // button and false shows it.
        bindSubscriptionAsync(KeyboardInfoHolder.observe(), { info ->
            viewState.setSendButtonVisibility(!info.isOpen)
        })
    }

    override fun onClickSimpleSingleListener(item: SimpleSingleSelectItem) {
        // The selection is matched on displayed text, not on position. If no reason's resolved
        // string equals item.firstText, indexOfFirst gives -1 and the selection is cleared. If two
        // reasons resolved to the same text, the first one in the list would win.
        selectedIndex = reasons.indexOfFirst { resourceManager.getString(it.reasonRes) == item.firstText }
        viewState.setReasons(reasons, selectedIndex)
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onSendClick(source: String, otherComment: String) {
        val reason = reasons.getOrNull(selectedIndex) ?: return
        // isBlank treats a whitespace-only comment such as "  " as empty, so an OTHER report needs
        // at least one visible character.
        if (reason == ReportReason.OTHER && otherComment.isBlank())
            viewState.showCommentEmptyError()
        else {
            val comment =
                if (reason == ReportReason.OTHER) otherComment
                else resourceManager.getString(reason.reasonRes)

            // The source and the comment are passed as format arguments to shared_report_template,
            // in that order.
            send(reasonText = resourceManager.getString(
                R.string.shared_report_template, source, comment
            ))
        }
    }

    private fun send(reasonText: String) {
        // onSubscribe starts the loader, and both the success and error paths finish it before
        // doing anything else, so the overlay is always removed whichever way the request ends.
        bindSubscriptionAsync(
            evaluationInteractor.sendFeedback(reasonText),
            onSuccess = {
                loaderOverlayInteractor.finishLoading()

                dialogRouter.exit()
                snackBarInteractor.long(R.string.shared_reported)
            },
            onError = {
                loaderOverlayInteractor.finishLoading()
                val onCloseClick = { viewState.fillAlert(AlertUi.Empty) }
                val onRetry = { send(reasonText) }
                val alertUi = when {
                    // The branches are checked in order, so an error matching both checks is shown
                    // as a service error. Any error matching neither check gets SimpleError.
                    it.isServerError() -> AlertUi.ServiceError(onRetry, onCloseClick)
                    it.isNetworkError() -> AlertUi.NetworkError(onRetry, onCloseClick)
                    else -> AlertUi.SimpleError(onRetry, onCloseClick)
                }
                viewState.fillAlert(alertUi)
            },
            onSubscribe = { loaderOverlayInteractor.startLoading() }
        )
    }
}
