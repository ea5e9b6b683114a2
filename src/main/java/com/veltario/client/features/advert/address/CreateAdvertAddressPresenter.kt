/*
 * Runs the screen for editing an advert draft's address: it loads the draft address for the estate
 * class, keeps the edited address in one relay, and pushes changes to the view. Each field edit
 * replaces the relay value with an updated copy. An address picked in the selector dialog is
 * turned into coordinates and then a house, whose ids are merged into the address. Saving checks
 * the required fields for the estate type and, only if all pass, closes the dialog and broadcasts
 * the address.
 */
package com.veltario.client.features.advert.address

import com.core.models.data.estate.House
import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.advert.CreateAdvertInteractor
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.di.EstateTypeId
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.objects.estate.EstateInteractor
import com.dorroro.address.business.SearchYandexAddressInteractor
import com.dorroro.address.business.SuggestItemTags
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import com.fenritro.screens.dadata.address.AddressParams
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.selector.simpleselector.SimpleSelectorScreen
import javax.inject.Inject

class CreateAdvertAddressPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    @EstateTypeId private val estateTypeId: PrimitiveWrapper<String>,
    private val dialogRouter: DialogRouter,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val searchYandexAddressInteractor: SearchYandexAddressInteractor,
    private val estateInteractor: EstateInteractor,
    private val stubFacade: StubFacade,
    private val createAdvertInteractor: CreateAdvertInteractor,
) : RxMvpPresenter<CreateAdvertAddressView>(), PlaceholderView.Listener {
    /**
     * Current address state of the screen; since it is created with a default, it always has a
     * value, which every `value!!` read below relies on.
     */
    private val addressUi = BehaviorRelay.createDefault(AddressData())
    /**
     * Resolved once at construction; it decides which fields are configured, which are validated
     * and whether old apartments are offered in the selector.
     */
    private val estateType = EstateType[estateTypeId.value]

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        // Retrying from the error placeholder reloads the draft the same way as on first start.
        loadAddress()
    }

    /**
     * Only String results are handled; any other result type falls through the `when` and is
     * ignored.
     */
    private val onAddressSelected = ResultListener {
        when (it) {
            is String -> onAddressSelected(it)
        }
    }

    init {
        // Registering here is what lets `getResultCodeByListener` in `onAddressClick` route the
        // selector's answer back to this listener.
        registerResult(onAddressSelected)

        // `distinctUntilChanged` means the button visibility is only updated when the keyboard
        // actually opens or closes, not on every repeated report.
        bindSubscriptionAsync(
            KeyboardInfoHolder.observe().distinctUntilChanged(),
            onNext = {
                viewState.changeButtonVisibility(it.isOpen)
            },
        )

        loadAddress()

        // `skip(1)` drops the empty default held by the relay, so the first redraw comes from the
        // loaded draft. The comparer looks only at flat, entrance, plot and flat-on-floor, so a
        // change to `addressDadata` alone is treated as a duplicate; that is why `clearAddress`
        // and `getAddressCoordinates` call `fillAddressValue` themselves.
        bindSubscriptionAsync(
            addressUi.hide()
                .skip(1)
                .distinctUntilChanged { old, new ->
                    (old.numberFlat == new.numberFlat) &&
                            (old.numberEntrance == new.numberEntrance) &&
                            (old.numberPlot == new.numberPlot) &&
                            (old.flatOnFloor == new.flatOnFloor)
                },
            onNext = {
                fillAddressUi(it)
                viewState.fillAddressValue(
                    value = it.addressDadata.orEmpty(),
                    estateClass = estateType.estateClass,
                )
            },
        )
    }

    /**
     * The selector opens with the current address text, or an empty item when none is set, and
     * asks for suggestions down to entrance level.
     */
    fun onAddressClick() {
        dialogRouter.forward(
            SimpleSelectorScreen(
                params = AddressParams(
                    initial = SimpleSelectorItem(addressUi.value!!.addressDadata.orEmpty()),
                    listener = getResultCodeByListener(onAddressSelected),
                    showOldApartments = estateType.estateClass == EstateClass.COTTAGES,
                    levels = listOf(SuggestItemTags.ENTRANCE),
                )
            )
        )
    }

    /**
     * Blank input is stored as null, so "  " and "" both clear the entrance rather than saving
     * whitespace.
     */
    fun onNumberEntranceChanged(numberEntrance: String?) {
        addressUi.accept(
            addressUi.value!!.copy(
                numberEntrance = numberEntrance
                    .takeIf { !it.isNullOrBlank() }
            )
        )
    }

    fun onNumberFlatChanged(numberFlat: String?) {
        addressUi.accept(
            addressUi.value!!.copy(
                numberFlat = numberFlat
                    .takeIf { !it.isNullOrBlank() }
            )
        )
    }

    /**
     * Non-numeric text is stored as null: "3" becomes 3, while "3a" or "" become null, which
     * `checkPossibilitySave` then reports for shares in new buildings.
     */
    fun onFlatOnFloorChanged(flatOnFloor: String?) {
        addressUi.accept(
            addressUi.value!!.copy(
                flatOnFloor = flatOnFloor
                    ?.toIntOrNull()
            )
        )
    }

    fun onPlotNumberChanged(numberPlot: String?) {
        addressUi.accept(
            addressUi.value!!.copy(
                numberPlot = numberPlot
                    .takeIf { !it.isNullOrBlank() }
            )
        )
    }

    /**
     * The view is updated directly because the relay subscription ignores changes that touch only
     * `addressDadata`.
     */
    fun clearAddress() {
        addressUi.accept(addressUi.value!!.copy(addressDadata = null))
        viewState.fillAddressValue(
            value = addressUi.value!!.addressDadata.orEmpty(),
            estateClass = estateType.estateClass,
        )
    }

    /**
     * The dialog is closed before the address is sent under result code 8844, and nothing happens
     * at all when validation fails.
     */
    fun onSaveClick() {
        if (checkPossibilitySave()) {
            dialogRouter.exit()

            ResultBroadcasters.sendResult(8844, addressUi.value!!,)
        }
    }

    fun onCloseClick() {
        dialogRouter.exit()
    }

    /**
     * `configureFields` runs before the draft is pushed into the relay, so the view is set up for
     * the estate type before values arrive; on failure the error placeholder appears and its
     * action calls this again.
     */
    private fun loadAddress() = bindSubscriptionAsync(
        createAdvertInteractor.getDraft(estateType.estateClass)
            .map { it.addressData },
        onSuccess = {
            viewState.configureFields(estateType)
            addressUi.accept(it)
            viewState.changeButtonVisibility(false)
        },
        onError = {
            showAddressLoadingError()
        },
        onSubscribe = {
            viewState.showLoader()
            viewState.changeButtonVisibility(true)
        },
    )

    private fun showAddressLoadingError() {
        viewState.changeButtonVisibility(true)
        viewState.fillPlaceholder(ui = PlaceholderUiData.SimpleError(this))
    }

    /**
     * Every check runs without returning early, so all invalid fields are marked at once; for a
     * townhouse with no plot and no flat number, both errors show and the result is false.
     */
    private fun checkPossibilitySave(): Boolean {
        var isAllCorrect = true

        // Focus is cleared first, before any field is marked with an error.
        viewState.clearFocus()

        with(addressUi.value!!) {
            if (addressDadata.isNullOrEmpty()) {
                viewState.showErrorAddressField()
                isAllCorrect = false
            }

            // Cottages need a plot number, and townhouses also a flat number; every other class
            // needs an entrance and a flat number, except a share in a new building, which needs
            // only flat-on-floor.
            when(estateType.estateClass) {
                EstateClass.COTTAGES -> {
                    if (numberPlot.isNullOrEmpty()) {
                        viewState.showErrorNumberPlot()
                        isAllCorrect = false
                    }

                    if (estateType == EstateType.TOWNHOUSE) {
                        if (numberFlat.isNullOrEmpty()) {
                            viewState.showErrorNumberFlat()
                            isAllCorrect = false
                        }
                    }
                }
                else -> {
                    when (estateType) {
                        EstateType.SHARE_IN_NEW_BUILDING -> {
                            if (flatOnFloor == null) {
                                viewState.showErrorFlatOnFloor()
                                isAllCorrect = false
                            }
                        }
                        else -> {
                            if (numberEntrance.isNullOrEmpty()) {
                                viewState.showErrorNumberEntrance()
                                isAllCorrect = false
                            }

                            if (numberFlat.isNullOrEmpty()) {
                                viewState.showErrorNumberFlat()
                                isAllCorrect = false
                            }
                        }
                    }
                }
            }
        }

        return isAllCorrect
    }

    private fun fillAddressUi(data: AddressData) {
        viewState.fillAddressValues(
            addressUi = data,
            estateType = estateType,
        )
    }

    // Coordinates are only looked up when the selected address differs from the current one
    private fun onAddressSelected(address: String) {
        // The `!!` read is the current relay value, so picking the same address text again does
        // nothing.
        address.takeIf { it != addressUi.value!!.addressDadata }
            ?.let { getAddressCoordinates(address = it) }
    }

    /**
     * The coordinate search and the house lookup are chained; the house lookup is subscribed on
     * the io scheduler and results are observed on main. A failure anywhere in the chain is
     * replaced by `House(0)`, so success still stores the chosen address with that house's ids. A
     * missing city id falls back to `DEFAULT_CITY_ID`. The loader overlay starts on subscribe and
     * is finished on both success and error.
     */
    private fun getAddressCoordinates(
        address: String,
    ): Disposable = bindSubscription(
        searchYandexAddressInteractor.getCoordinatesByAddress(query = address)
            .flatMap { coordinates ->
                estateInteractor.getByCoords(
                    latitude = coordinates.latitude.toDouble(),
                    longitude = coordinates.longitude.toDouble(),
                )
                    .subscribeOn(schedulers.io())
            }
            .onErrorReturn { House(0) }
            .observeOn(schedulers.main()),
        onSuccess = {
            addressUi.accept(
                addressUi.value!!.copy(
                    cityId = it.cityId ?: DEFAULT_CITY_ID,
                    addressDadata = address,
                    houseId = it.id,
                    districtId = it.districtId,
                    streetId = it.streetId,
                )
            )

            viewState.fillAddressValue(
                value = address,
                estateClass = estateType.estateClass,
            )

            loaderOverlayInteractor.finishLoading()
        },
        onError = {
            loaderOverlayInteractor.finishLoading()

            showAlert(e = it) {
                // Retry repeats the whole lookup for the same address string.
                getAddressCoordinates(address = address)
            }
        },
        onSubscribe = {
            loaderOverlayInteractor.startLoading()
        }
    )

    /**
     * Both callbacks first clear the alert with `AlertUi.Empty`; retry then runs the given action.
     */
    private fun showAlert(e: Throwable, function: () -> Unit) {
        val onConfirmRetry = {
            viewState.fillAlert(AlertUi.Empty)

            function()
        }

        val onClose = {
            viewState.fillAlert(AlertUi.Empty)
        }

        // A `NoNetworkException` gets the network-specific alert, and any other error gets the
        // generic one.
        viewState.fillAlert(
            if (e is NoNetworkException) AlertUi.NetworkError(onButtonClick = onConfirmRetry, onCloseClick = onClose)
            else AlertUi.SimpleError(onButtonClick = onConfirmRetry, onCloseClick = onClose)
        )
    }

    companion object
}
