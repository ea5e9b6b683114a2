/*
 * Drives a form for adding or editing one real-estate property in a mortgage questionnaire,
 * keeping the draft as a MortgageEstateProperty in a BehaviorRelay. In add mode the relay starts
 * with an empty model; in edit mode it is filled once the borrower has loaded. Each text-field and
 * selector handler replaces the relay's value with a copy that changes one field, and the init
 * pipeline rebuilds the view's fields from the catalogs only when a selector id changes. Saving
 * sends the relay's current value to the questionnaire interactor, then either closes the screen
 * and broadcasts a result or shows an error dialog that can retry.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import androidx.annotation.StringRes
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.EstatePropertyScreenParamsQualifier

import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.borrower.property.estate.MortgageEstateProperty
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.SelectorScreens
import com.veltario.client.navigation.AlertDialogScreen
import timber.log.Timber

class PropertyEstatePresenter(
    override val schedulers: SchedulersProvider,
    @EstatePropertyScreenParamsQualifier
    private val params: OwnPropertyScreenParams,
    private val questionnaireInteractor: MortgageQuestionnaireInteractor,
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val dialogRouter: DialogRouter
) : RxMvpPresenter<PropertyEstateView>() {

    /**
     * Every handler reads value!!, so the relay must already hold a model. In add mode that is
     * true from construction; in edit mode it is true only after loadEstateProperty succeeds.
     */
    private val estatePropertyRelay = BehaviorRelay.create<MortgageEstateProperty>()
    /**
     * True only in edit mode. The clear-error calls below receive true only when this flag is set
     * and the text is blank, so in add mode they always receive false.
     */
    private val isRequiredEnabled = params is OwnPropertyScreenParams.EditParams

    init {
        when(params) {
            is OwnPropertyScreenParams.EditParams -> loadEstateProperty(params)
            is OwnPropertyScreenParams.AddParams -> estatePropertyRelay.accept(MortgageEstateProperty())
        }
        // The view gets the raw params, so it can tell add mode from edit mode.
        viewState.setScreenState(params)
        // A BehaviorRelay replays its latest value to a new subscriber, so the empty model
        // accepted above in add mode still reaches the view. For example, typeId changing from 3
        // to 5 passes through, but an area edit from 80 to 85 is dropped here.
        estatePropertyRelay
            // rebuild the fields only when one of the selector values changes
            .distinctUntilChanged { old, new ->
                old.typeId == new.typeId && old.propertyTypeId == new.propertyTypeId && old.basisOfOwnershipId == new.basisOfOwnershipId
            }
            .map { presentationModel ->
                presentationModel.toUi(mortgageOnlineCatalogsInteractor, isRequiredEnabled)
            }
            .bindSubscriptionAsync(
                onNext = { uiCommonFields ->
                    viewState.setCustomFields(uiCommonFields)
                    viewState.setCommonFields(uiCommonFields)
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Key 120 is the key that every selector below registers under. Removing it means a
        // selector result that arrives after the presenter is destroyed no longer writes into the
        // relay.
        ResultBroadcasters.removeResultListener(919)
        ResultBroadcasters.removeResultListener(120)
    }

    fun onBackClick() {
        // The draft is discarded; only the two not-saved events are sent.
        dialogRouter.exit()
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_NOT_SAVED)
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_NOT_SAVED)
    }

    fun onSaveClick() {
        // Saves whatever the relay holds at tap time, including null fields. The third callback
        // starts the loader, and both the success and error callbacks finish it.
        questionnaireInteractor.save(params.questionnaireParams, estatePropertyRelay.value!!)
            .bindSubscriptionAsync(
                { AnalyticsInteractor.apply {
                    sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE)
                    sendEvent(MortgageOnlineAnalyticEvent.OWN_REALTY_SAVED)
                }
                    loaderOverlayInteractor.finishLoading()
                    dialogRouter.exit()
                    // Runs after exit and broadcasts true under key 90237 to any listener
                    // registered for that key.
                    ResultBroadcasters.sendResult(90237, true)},
                {
                    AnalyticsInteractor.apply {
                        reportError(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE_ERROR, it)
                        reportError(MortgageOnlineAnalyticEvent.OWN_REALTY_SAVED, it)
                    }
                    loaderOverlayInteractor.finishLoading()
                    // Only network errors get the connection message; every other failure gets the
                    // generic server-retry message.
                    if (it.isNetworkError) {
                        showErrorDialog(R.string.shared_error_internet_connection)
                    } else {
                        showErrorDialog(R.string.errors_server_please_retry)
                    }
                },
                {
                    loaderOverlayInteractor.startLoading()
                }
            )
    }

    /**
     * toIntOrNull stores 85 for "85", but null for "", " 85" or "8.5". Only square changes, so the
     * init pipeline filters this emission and the fields are not rebuilt.
     */
    fun afterAreaChanged(area: String) {
        estatePropertyRelay.accept(
            estatePropertyRelay.value!!
                .copy(
                    square = area.toIntOrNull()
                )
        )
        // "abc" is not blank, so this passes false even though square became null.
        viewState.clearAreaError(isRequiredEnabled && area.isBlank())
    }

    fun afterRoominessChanged(roominess: String) {
        estatePropertyRelay.accept(
            estatePropertyRelay.value!!
                .copy(
                    roomsCount = roominess.toIntOrNull()
                )
        )
        viewState.clearRoominessError(isRequiredEnabled && roominess.isBlank())
    }

    fun afterAcquisitionYearChanged(acquisitionYear: String) {
        estatePropertyRelay.accept(
            estatePropertyRelay.value!!
                .copy(
                    acquisitionYear = acquisitionYear.toIntOrNull()
                )
        )
        viewState.clearAcquisitionYearError(isRequiredEnabled && acquisitionYear.isBlank())
    }

    /**
     * Parsed as Long, so a value above Int.MAX_VALUE, such as 3000000000, is kept rather than
     * turned into null.
     */
    fun afterMarketValueChanged(marketValue: String) {
        estatePropertyRelay.accept(
            estatePropertyRelay.value!!
                .copy(
                    cost = marketValue.toLongOrNull()
                )
        )
        viewState.clearMarketValueError(isRequiredEnabled && marketValue.isBlank())
    }

    fun afterAddressChanged(value: String) {
        // The address is stored exactly as typed, blank included.
        estatePropertyRelay.accept(estatePropertyRelay.value!!.copy(address = value))
        viewState.clearAddressError(isRequiredEnabled && value.isBlank())
    }

    fun onEstateTypeClick() {
        // Hides the keyboard and clears focus before the selector opens.
        viewState.hideKeyboard()
        viewState.clearFocus()
        // A listener that removes itself after one result. It takes the first id of the returned
        // List<Long>, so an empty list leaves typeId unchanged.
        ResultBroadcasters.setResultListener(120) { result ->
            val typeId = (result as List<Long>).firstOrNull()
            if (typeId != null) {
                estatePropertyRelay.accept(
                    estatePropertyRelay.value!!
                        .copy(
                            typeId = typeId
                        )
                )
            }
            ResultBroadcasters.removeResultListener(120)
        }
        dialogRouter.forward(SelectorScreens.MortgagePropertyEstateTypeSelectorScreen(
            selectedId = estatePropertyRelay.value!!.typeId ?: 0L
        ))
    }

    fun onTypeOfPropertyClick() {
        viewState.hideKeyboard()
        viewState.clearFocus()
        // Same key 120 as the other two selectors; this listener writes propertyTypeId instead.
        ResultBroadcasters.setResultListener(120) { result ->
            val propertyTypeId = (result as List<Long>).firstOrNull()
            if (propertyTypeId != null) {
                estatePropertyRelay.accept(
                    estatePropertyRelay.value!!
                        .copy(
                            propertyTypeId = propertyTypeId
                        )
                )
            }
            ResultBroadcasters.removeResultListener(120)
        }
        dialogRouter.forward(SelectorScreens.PropertyTypeSelectorScreen(
            selectedId = estatePropertyRelay.value!!.propertyTypeId ?: 0L
        ))
    }

    fun onBasisOfOwnershipClick() {
        viewState.hideKeyboard()
        viewState.clearFocus()
        // Same one-shot pattern; this listener writes basisOfOwnershipId.
        ResultBroadcasters.setResultListener(120) { result ->
            val basisOfOwnershipId = (result as List<Long>).firstOrNull()
            if (basisOfOwnershipId != null) {
                estatePropertyRelay.accept(
                    estatePropertyRelay.value!!
                        .copy(
                            basisOfOwnershipId = basisOfOwnershipId
                        )
                )
            }
            ResultBroadcasters.removeResultListener(120)
        }
        dialogRouter.forward(SelectorScreens.BasisOfOwnershipSelectorScreen(
            selectedId = estatePropertyRelay.value!!.basisOfOwnershipId ?: 0L
        ))
    }

    fun onClearBasisOfOwnershipClick() {
        // Setting a selector id to null counts as a selector change, so the init pipeline rebuilds
        // the fields.
        estatePropertyRelay.accept(
            estatePropertyRelay.value!!.copy(
                basisOfOwnershipId = null
            )
        )
    }

    fun onClearEstateTypeClick() {
        estatePropertyRelay.accept(
            estatePropertyRelay.value!!.copy(
                typeId = null
            )
        )
    }

    fun onClearTypeOfPropertyClick() {
        estatePropertyRelay.accept(
            estatePropertyRelay.value!!.copy(
                propertyTypeId = null
            )
        )
    }

    /**
     * Picks the estate whose tableId matches the screen params. A load error, or no matching
     * estate, is logged and closes the screen.
     */
    private fun loadEstateProperty(params: OwnPropertyScreenParams.EditParams) {
        // The first successful value fills the relay and starts the field pipeline. Until then,
        // any handler that reads value!! would throw.
        questionnaireInteractor
            .getBorrower(params.questionnaireParams)
            .map { questionnaire -> questionnaire.property.estates.firstOrNull { it.tableId == params.tableId } }
            .bindSubscriptionAsync(
                onSuccess = {
                    estatePropertyRelay.accept(it!!)
                },
                onError = {
                    Timber.e(it)
                    dialogRouter.exit()
                }
            )
    }

    private fun showErrorDialog(@StringRes errorsId: Int) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(errorsId, {
                    // Retrying runs the whole save again with the relay's current value, including
                    // the loader start and the analytics events.
                    onSaveClick()
                })
            ))
    }

}
