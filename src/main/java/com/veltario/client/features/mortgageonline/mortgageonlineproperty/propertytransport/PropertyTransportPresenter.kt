/*
 * Backs a form for adding or editing one transport item in a borrower's mortgage questionnaire. A
 * single draft lives in a relay: edit mode fills it from the loaded questionnaire, and add mode
 * seeds it with an empty item. Each field handler replaces the draft with a copy holding the new
 * value, but the view is only rebuilt when the vehicle type changes. Saving uploads the current
 * draft under a loader, then either closes the screen and broadcasts a result or offers a retry
 * dialog. Handlers read the draft with `value!!`, so in edit mode they rely on the load having
 * finished first.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.di.EstatePropertyScreenParamsQualifier
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor
import com.veltario.mortgageonline.data.questionnaire.borrower.property.transport.MortgageTransportProperty
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.SelectorScreens.MortgagePropertyTransportTypeSelectorScreen
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class PropertyTransportPresenter(
    @EstatePropertyScreenParamsQualifier
    private val params: OwnPropertyScreenParams,
    private val questionnaireInteractor: MortgageQuestionnaireInteractor,
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter

) : RxMvpPresenter<PropertyTransportView>() {

    /**
     * This is the one draft that every handler reads and copies. BehaviorRelay keeps the latest
     * value so `.value` can be read at any time, but it stays empty until init or a successful
     * load fills it.
     */
    private val transportPropertyRelay =
        BehaviorRelay.create<MortgageTransportProperty>()
    /**
     * Required-field errors apply only in edit mode; in add mode every clear…Error call gets
     * false, so blank fields are never flagged.
     */
    private val isRequiredEnabled = params is OwnPropertyScreenParams.EditParams
    private val defaultDate: Date = Calendar.getInstance().apply {
        set(1988, 0, 1)
    }.time

    init {
        // If params is neither variant, nothing seeds the relay, and the first handler that reads
        // `value!!` throws.
        if (params is OwnPropertyScreenParams.EditParams) {
            loadTransportProperty(params)
        } else if (params is OwnPropertyScreenParams.AddParams) {
            transportPropertyRelay.accept(MortgageTransportProperty())
        }
        viewState.setScreenState(params)

        // Values are compared only by typeId, so typing text does not re-render the form. For
        // example, brand "A"→"AB" with typeId 5 is dropped, while picking type 7 passes through.
        // The first value always passes.
        transportPropertyRelay
            .distinctUntilChanged { old, new -> old.typeId == new.typeId}
            .map { property ->
                property.toUi(mortgageOnlineCatalogsInteractor, isRequiredEnabled)
            }
            .bindSubscriptionAsync { uiProperty ->
                viewState.setCustomFields(uiProperty)
                viewState.setCommonFields(uiProperty)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listeners under keys 919 and 120 so that a pending selector result cannot call
        // back into this destroyed presenter.
        ResultBroadcasters.removeResultListener(919)
        ResultBroadcasters.removeResultListener(120)
    }

    fun onBackClick() {
        dialogRouter.exit()
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_NOT_SAVED)
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_NOT_SAVED)
    }

    fun onSaveClick() {
        // Uploads whatever the draft holds at click time, with no field validation here.
        val borrowerParams = params.questionnaireParams
        val propertyToUpload: MortgageTransportProperty = transportPropertyRelay.value!!
        // The loader starts on subscribe and is finished on both outcomes before any navigation.
        // On success the screen closes and true is broadcast under key 90237.
        questionnaireInteractor.save(borrowerParams, propertyToUpload)
            .bindSubscriptionAsync(
                onComplete = {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE)
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_TRANSPORT_SAVED)
                    loaderOverlayInteractor.finishLoading()
                    dialogRouter.exit()
                    ResultBroadcasters.sendResult(
                        90237,
                        true
                    )
                },
                onError = {
                    AnalyticsInteractor.reportError(
                        MortgageOnlineAnalyticEvent.ONLINE_FORM_SAVE_ERROR,
                        it
                    )
                    AnalyticsInteractor.reportError(
                        MortgageOnlineAnalyticEvent.OWN_TRANSPORT_SAVED,
                        it
                    )
                    loaderOverlayInteractor.finishLoading()
                    if (it.isNetworkError) {
                        // Network failures get the connection message and all other errors get the
                        // server-retry message. Either dialog's retry runs the whole save again.
                        showErrorDialog(R.string.shared_error_internet_connection)
                    } else {
                        showErrorDialog(R.string.errors_server_please_retry)
                    }
                },
                onSubscribe = {
                    loaderOverlayInteractor.startLoading()
                }
            )
    }

    fun onVehicleTypeClick() {
        // Keyboard and focus are cleared first, so a pending text edit is not left active behind
        // the selector.
        viewState.hideKeyboard()
        viewState.clearFocus()
        // The result is cast to List<Long> and only its first element is used, so an empty list
        // leaves the type unchanged. The listener removes itself after one result.
        ResultBroadcasters.setResultListener(120) { result ->
            val type = (result as List<Long>).firstOrNull()
            type?.let { vehicleTypeId ->
                transportPropertyRelay.accept(
                    transportPropertyRelay.value!!.copy(
                        typeId = vehicleTypeId
                    )
                )
            }
            ResultBroadcasters.removeResultListener(120)
        }
        // The selector opens with the current type preselected, or 0L when none is set.
        dialogRouter.forward(
            MortgagePropertyTransportTypeSelectorScreen(
                transportPropertyRelay.value!!.typeId ?: 0L
            )
        )
    }

    fun onClearVehicleTypeClick() {
        // Setting typeId to null changes the type, so it passes the distinct filter and the form
        // re-renders without type-specific fields.
        transportPropertyRelay.accept(transportPropertyRelay.value!!.copy(typeId = null))
    }

    /**
     * Like the other after…Changed handlers, this copies the draft with the one new value and then
     * updates that field's error state.
     */
    fun afterBrandChanged(brand: String) {
        transportPropertyRelay.accept(
            transportPropertyRelay.value!!.copy(
                brand = brand
            )
        )
        // The flag is true only in edit mode for blank text. For example, "  " in edit mode gives
        // true, and "  " in add mode gives false.
        viewState.clearBrandError(isRequiredEnabled && brand.isBlank())
    }

    fun afterModelChanged(model: String) {
        transportPropertyRelay.accept(transportPropertyRelay.value!!.copy(model = model))
        viewState.clearModelError(isRequiredEnabled && model.isBlank())
    }

    fun afterRegistrationNumberChanged(registrationNumber: String) {
        transportPropertyRelay.accept(
            transportPropertyRelay.value!!.copy(
                registrationNumber = registrationNumber
            )
        )
        viewState.clearRegistrationNumberError(isRequiredEnabled && registrationNumber.isBlank())
    }

    fun afterMarketValueChanged(marketValue: String) {
        // toLongOrNull stores null for text such as "abc" or "1 000", while the error flag only
        // checks for blank input. So "abc" stores null and yields a false flag.
        transportPropertyRelay.accept(
            transportPropertyRelay.value!!.copy(
                marketValue = marketValue.toLongOrNull()
            )
        )
        viewState.clearMarketValueError(isRequiredEnabled && marketValue.isBlank())
    }

    fun afterYearOfIssueChanged(yearOfIssue: String) {
        // Same as market value but parsed as Int: "2015" stores 2015, and "20x5" stores null with
        // no error flag.
        transportPropertyRelay.accept(
            transportPropertyRelay.value!!.copy(
                yearOfIssue = yearOfIssue.toIntOrNull()
            )
        )
        viewState.clearYearOfIssueError(isRequiredEnabled && yearOfIssue.isBlank())
    }

    fun afterAcquisitionYearChanged(acquisitionYear: String) {
        transportPropertyRelay.accept(
            transportPropertyRelay.value!!.copy(
                acquisitionYear = acquisitionYear.toIntOrNull()
            )
        )
        viewState.clearAcquisitionYearError(isRequiredEnabled && acquisitionYear.isBlank())
    }

    /**
     * Picks the item whose tableId matches the params. A load error is logged and closes the
     * screen, as the draft would stay unset.
     */
    private fun loadTransportProperty(
        params: OwnPropertyScreenParams.EditParams
    ) {
        // When no item matches tableId, the mapper returns null, which RxJava 2 turns into an
        // error. That case therefore also logs and closes the screen.
        questionnaireInteractor.getBorrower(params.questionnaireParams)
            .map { questionnaire ->
                questionnaire.property.transport.firstOrNull { it.tableId == params.tableId }
            }
            .bindSubscriptionAsync(
                onSuccess = { property ->
                    transportPropertyRelay.accept(property!!)
                },
                onError = {
                    Timber.e(it)
                    dialogRouter.exit()
                }
            )
    }

    /**
     * Retry calls onSaveClick again, so it uploads the draft as it is at retry time.
     */
    private fun showErrorDialog(errorResId: Int) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(
                    messageRes = errorResId,
                    onRetry = {
                        onSaveClick()
                    }
                )
            )
        )
    }
}
