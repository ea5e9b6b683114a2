/*
 * Drives the property screen. It streams the borrower's property data, maps it to estate and
 * vehicle lists, and pushes both to the view. It also routes add, edit and delete actions to other
 * screens. The stream starts from the injected params and restarts with Content params when a
 * later questionnaire change yields content. Every screen it opens gets the latest params from
 * currentParams. Deleting asks for confirmation first, then runs the removal under the loader
 * overlay and shows a retryable error dialog if it fails.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty

import androidx.annotation.StringRes
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.QuestionnaireParamsQualifier
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.recycler.PropertyItemCellViewDelegate
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.PropertyEstateScreen
import com.veltario.client.navigation.PropertyTransportScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.FullQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.property.PropertyCellViewItem
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MortgageOnlinePropertyPresenter(
    @QuestionnaireParamsQualifier params: QuestionnaireParams,
    private val dialogRouter: DialogRouter,
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
    private val questionnaireInteractor: MortgageQuestionnaireInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    override val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager
) : RxMvpPresenter<MortgageOnlinePropertyView>(), PropertyItemCellViewDelegate.Listener {

    /**
     * Kept separately so that observeBorrower can replace the stream. onDestroy disposes it by
     * hand.
     */
    private var observeBorrowerDisposable: Disposable? = null
    /**
     * Read by every navigation handler, so screens opened after a questionnaire with content
     * arrives target that borrower and ticket.
     */
    private var currentParams: QuestionnaireParams = params

    init {
        observeBorrower(params)
        // The initial state is already covered by the observeBorrower call above, so only later
        // distinct changes fetch the questionnaire. A fetched questionnaire that is not Content
        // changes nothing.
        bindSubscriptionAsync(
            questionnaireInteractor.observeHasQuestionnaire()
                .distinctUntilChanged()
                .skip(1) // пропускаем первое значение
                .flatMapSingle { questionnaireInteractor.get() },
            onNext = {
                if (it is FullQuestionnaire.Content) {
                    currentParams =
                        QuestionnaireParams.Content(
                            it.mainBorrower.id,
                            QuestionnaireTicketParams.Ticket(it.ticketId)
                        )
                    // Example: main borrower id 5 with ticket 9 gives Content(5, Ticket(9)), and
                    // the borrower stream restarts on those params.
                    observeBorrower(currentParams)
                }
            }
        )
    }

    private fun observeBorrower(params: QuestionnaireParams) {
        // Disposing first keeps at most one borrower subscription, so an old stream never keeps
        // updating the view after a restart.
        observeBorrowerDisposable?.dispose()
        // The debounce turns a burst of updates within 100 ms into one mapped value, and
        // distinctUntilChanged drops a value equal to the last one shown. Work and disposal run on
        // io; view updates run on main.
        observeBorrowerDisposable = questionnaireInteractor.observeBorrower(params)
            .map { it.property.toUi(resourceManager, mortgageOnlineCatalogsInteractor) }
            .debounce(100, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .unsubscribeOn(schedulers.io())
            .subscribe({ ui ->
                viewState.updateEstateRecycler(ui.estates)
                viewState.updateTransportRecycler(ui.transport)

                // Sent on every value that reaches the view, not only on the first load.
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_LOAD_SUCCESS)
            }, {
                // An error ends this stream. Nothing resubscribes until a questionnaire change
                // calls observeBorrower again.
                AnalyticsInteractor.reportError(MortgageOnlineAnalyticEvent.OWN_LOAD_ERROR, it)
                Timber.e(it)
            }, {})
    }

    override fun onDestroy() {
        observeBorrowerDisposable?.dispose()
        super.onDestroy()
    }

    override fun onEditClick(item: PropertyCellViewItem) {
        // The flag chooses the estate screen or the transport screen. Both receive the same
        // EditParams, built from currentParams and the item's ids and text.
        if (item.isPropertyEstate) {
            AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_EDIT_PROPERTY)

            dialogRouter.forward(
                PropertyEstateScreen(
                    OwnPropertyScreenParams.EditParams(
                        currentParams,
                        item.idObject,
                        item.tableId,
                        item.text
                    )
                )
            )
        } else {
            AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_EDIT_CAR)

            dialogRouter.forward(
                PropertyTransportScreen(
                    OwnPropertyScreenParams.EditParams(
                        currentParams,
                        item.idObject,
                        item.tableId,
                        item.text
                    )
                )
            )
        }
    }

    override fun onDeleteClick(item: PropertyCellViewItem) {
        // Nothing is removed here. Removal starts only from the dialog's positive button, and the
        // dialog title includes the item's text.
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.Arguments(
                    title = resourceManager.getString(R.string.mortgage_online_delete_title, item.text),
                    positiveButtonText = resourceManager.getString(R.string.shared_delete),
                    negativeButtonText = resourceManager.getString(R.string.shared_cancel),
                    positiveButtonColor = ColorDesc.primaryNormal,
                    negativeButtonColor = ColorDesc.textDisable,
                    positiveCallback = { removePropertyItem(item.tableId) }
                )
            )
        )
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    fun onAddObjectEstateClick() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_ADD_PROPERTY)

        dialogRouter.forward(PropertyEstateScreen(OwnPropertyScreenParams.AddParams(currentParams)))
    }

    fun onAddVehiclesClick() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_ADD_CAR)

        dialogRouter.forward(PropertyTransportScreen(OwnPropertyScreenParams.AddParams(currentParams)))
    }

    /**
     * Closes the screen the same way back does, then sends the save analytics event.
     */
    fun onSaveClick() {
        dialogRouter.exit()
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_SAVED)
    }

    private fun removePropertyItem(tableId: Long) {
        // Completion is delayed by 200 ms. onSubscribe shows the loader and both completion and
        // error hide it, so each attempt pairs one start with one finish.
        bindSubscriptionAsync(
            questionnaireInteractor.removeTableField(id = tableId).delay(200, TimeUnit.MILLISECONDS),
            onComplete = {
                loaderOverlayInteractor.finishLoading()

                ResultBroadcasters.sendResult(90237, true)
            },
            onError = {
                loaderOverlayInteractor.finishLoading()

                val resultListener = ResultListener { removePropertyItem(tableId) }
                if (it.isNetworkError()) {
                    showErrorDialog(R.string.shared_error_internet_connection, resultListener)
                } else {
                    showErrorDialog(R.string.errors_server_please_retry, resultListener)
                }
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    /**
     * With a null listener the retry button does nothing. Every caller in this class passes a
     * listener.
     */
    private fun showErrorDialog(@StringRes messageResId: Int, listener: ResultListener?) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(
                    messageRes = messageResId,
                    onRetry = { listener?.onResult(Unit) }
                )
            )
        )
    }
}
