/*
 * Runs a form for estimating a flat's value. It keeps the user's answers in one relay of
 * PropertyEstimate and the per-field error flags in a second relay, and after each user action it
 * rebuilds the whole list of screen elements from both. Input comes from the text, cell, switcher
 * and segment listener callbacks, from single-choice dialogs, and from selector screens whose
 * results are registered in init. Every change after the restored draft is saved back as a draft.
 * Picking an address looks up its coordinates and then the house at those coordinates, and copies
 * that house's data into the form. The done action validates the form, sends analytics, passes the
 * estimate on and navigates forward.
 */
package com.veltario.client.features.menu.estimateflat

import com.talmetec.AnalyticsInteractor
import com.core.models.data.control.RoomsCountV2Segments
import com.core.models.data.control.SellRentSegments
import com.core.models.data.coordinates.LatLng
import com.core.models.data.estate.House
import com.core.models.mnemonics.estate.BalconyTypes
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.PlateTypes
import com.core.models.mnemonics.estate.RepairTypes
import com.core.models.mnemonics.estate.SanKnotTypes
import com.core.models.mnemonics.estate.TransactionPropertyTypes
import com.core.models.mnemonics.estate.WindowTypes
import com.core.models.mnemonics.estate.getSelectedIds
import com.core.models.mnemonics.estate.getSelectedParams
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.estimateflat.EstimateFlatAnalyticEvent
import com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor
import com.veltario.client.data.estimateflat.PropertyDialogTypes
import com.veltario.client.data.estimateflat.PropertyEstimate
import com.veltario.client.data.estimateflat.PropertyEstimateErrorState
import com.veltario.client.data.estimateflat.getDefaultValuesForProperties
import com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatFactory
import com.veltario.client.features.menu.estimateflat.adapter.EstimateFlatKeys
import com.veltario.client.features.menu.estimateflat.factory.EstimateFlatRentAdFactory
import com.veltario.client.features.menu.estimateflat.factory.EstimateFlatSaleAdFactory
import com.veltario.client.navigation.EstimateCountryScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SegmentedControlSwitcherDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.textfield.TextFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.address.business.SearchYandexAddressInteractor
import com.dorroro.address.business.SuggestItemTags
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.screens.apartmenthas.ApartmentHasParams
import com.fenritro.screens.dadata.address.AddressParams
import com.fenritro.screens.series.SeriesParams
import com.fenritro.selector.SelectorScreen
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.selector.simpleselector.SimpleSelectorScreen

import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles

/**
 * Presenter for the estimate form. Each handler follows the same pattern: it copies the current
 * estimate with the changed fields, accepts the copy into propertyEstimate, and then calls
 * acceptWithoutBind or acceptWithBind so the view gets freshly built elements. The handlers read
 * propertyEstimate.value with !!, which is sound because the relay is created with a default
 * value.
 */
class EstimateFlatPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogFragment: DialogRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val resourceManager: ResourceManager,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val estimatePropertyInteractor: EstimatePropertyInteractor,
    private val searchYandexAddressInteractor: SearchYandexAddressInteractor,
    private val estateInteractor: EstateInteractor,
    private val estimateDataHolder: EstimateDataHolder,
    private val profileInteractorClient: ProfileInteractorClient,
    private val wallsInteractor: WallsInteractor
) : RxMvpPresenter<EstimateFlatView>(), TextFieldDelegate.Listener, CellDelegate.Listener,
    SwitcherCellDelegate.Listener, SegmentedControlSwitcherDelegate.Listener {

    /**
     * Single source of truth for the form's answers. It starts with roomsCount = 1 so the rooms
     * segment has a selection before the draft arrives. Every accept after the first two also
     * triggers a draft save through the subscription in init.
     */
    private val propertyEstimate =
        BehaviorRelay.createDefault<PropertyEstimate>(PropertyEstimate(roomsCount = 1))
    /**
     * Holds the error flags shown next to the fields. Nothing subscribes to it. configureFields
     * reads its current value, so a changed flag only appears on screen after the next
     * acceptWithoutBind or acceptWithBind.
     */
    private val propertyEstimateErrorState =
        BehaviorRelay.createDefault(PropertyEstimateErrorState.DEFAULT_ERROR_STATE)
    /**
     * Reads the transaction type from the live relay, not from any estimate passed as an argument.
     * Local vals named type in onCellClick and onSelectedValueByType hide it inside those methods.
     */
    private val type get() = propertyEstimate.value!!.transactionType

    /**
     * Accumulates across the doIfNull calls of one validation run. isValidateFields resets it to
     * false first, and any missing field sets it to true. No later doIfNull call sets it back to
     * false.
     */
    private var hasErrorsInput = false

    /**
     * Wall groups offered in the wall material dialog. Each group has an id and a list of wall
     * ids. The list is loaded for the app's city and is replaced with the house's city walls after
     * an address lookup, and with the app city's walls again on clear. Dialog indexes always refer
     * to whatever list is current.
     */
    private var walls = wallsInteractor.getWallGroupsByCityId(applicationCityInteractor.getCityId())

    /**
     * The three listeners are registered in init. Their result codes are passed to the selector
     * screens opened in onCellClick, and each one routes the returned value to its typed handler
     * below.
     */
    private val onSeriesSelected = ResultListener { onSeriesSelectedResult(it) }
    private val onApartmentHasSelected = ResultListener { onApartmentHasSelectedResult(it) }
    private val onAddressSelected = ResultListener { onAddressSelectedResult(it) }

    init {

        // Loads the deal types and the saved draft in parallel and merges them, so the form always
        // shows the available deal types.
        val dealTypesSingle = estimatePropertyInteractor.getDealTypes()

        // A draft that fails to load falls back to a fresh estimate with one room, so only a
        // failure to load the deal types reaches onError.
        val getSavedEstimateSingle = estimatePropertyInteractor.getEstimateDraft()
            .onErrorReturn { PropertyEstimate(roomsCount = 1) }

        // Only dealTypes is taken from the first source. Every other field comes from the draft as
        // it was saved.
        val state = Singles.zip(dealTypesSingle, getSavedEstimateSingle) { dealsTypes, estimate ->
            estimate.copy(dealTypes = dealsTypes)
        }

        // Both branches accept exactly one value into the relay and render it. This keeps the
        // emission count fixed at two, which the skip(2) below depends on. On error the current
        // default is re-accepted unchanged.
        bindSubscriptionAsync(
            state,
            onSuccess = {
                propertyEstimate.accept(it)
                acceptWithoutBind(propertyEstimate.value!!)
            },
            onError = {
                propertyEstimate.accept(propertyEstimate.value!!)
                acceptWithoutBind(propertyEstimate.value!!)
            }
        )

        // Skips the initial default value and the restored draft
        val observable: Observable<PropertyEstimate> =
            propertyEstimate.hide()
                .skip(2)

        // Any later accept, such as a field edit, a clear or a house lookup, writes a draft
        // through saveEstimate.
        bindSubscription(observable, { saveEstimate(it) })

        // distinctUntilChanged passes only real keyboard state changes, so the view's button
        // visibility changes only when the keyboard actually opens or closes.
        val keyboardStateObservable =
            KeyboardInfoHolder.observe()
                .distinctUntilChanged()
        // The button is made visible or hidden from the keyboard's isOpen state.
        bindSubscription(keyboardStateObservable, { viewState.changeButtonVisibility(it.isOpen) })

        // The listeners are registered here, before any cell click can hand their result codes to
        // a selector screen.
        registerResult(onSeriesSelected)
        registerResult(onApartmentHasSelected)
        registerResult(onAddressSelected)
    }

    /**
     * The series selector returns a list. Only its first element is used as the series id, and an
     * empty list or a non-list result is ignored.
     */
    private fun onSeriesSelectedResult(result: Any?) {
        val list = result as? List<*>
        if (list != null) {
            val entityId = list.firstOrNull() as Long?
            if (entityId != null) {
                onSeriesSelected(entityId)
            }
        }
    }

    /**
     * Passes the selected feature ids on unchanged. A result that is not a List is dropped.
     */
    private fun onApartmentHasSelectedResult(result: Any?) {
        val list = result as? List<Long>
        if (list != null) {
            onApartmentHasSelected(list)
        }
    }

    /**
     * The address selector is expected to return the chosen address text.
     */
    private fun onAddressSelectedResult(result: Any?) {
        val address = result as String
        onAddressSelected(address)
    }

    /**
     * Handles the two switches. The accuracy switch chooses between the simple form and the
     * detailed sale or rent forms in configureFields. The balcony switch stores a balcony type.
     */
    override fun onSwitcherCheckedChanged(key: ScreenElementKey, isChecked: Boolean) {
        when (key) {
            is EstimateFlatKeys.MoreParametersEvaluate -> {
                // An analytics event is sent for each toggle, before the state changes.
                if (isChecked) {
                    AnalyticsInteractor.sendEvent(EstimateFlatAnalyticEvent.ESTIMATE_ACCURATE_ON)
                } else {
                    AnalyticsInteractor.sendEvent(EstimateFlatAnalyticEvent.ESTIMATE_ACCURATE_OFF)
                }
                // Switching modes changes which fields exist, so the error state is reset to its
                // default right after. Otherwise flags from the previous layout would carry over
                // to the new one.
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(isAdditionParamsAdd = isChecked)
                )
                propertyEstimateErrorState.accept(PropertyEstimateErrorState.DEFAULT_ERROR_STATE)
                acceptWithoutBind(propertyEstimate.value!!)
            }
            is EstimateFlatKeys.BalconySwitcher -> {
                // A checked switch stores BalconyThereIs and an unchecked one stores
                // BalconyAbsent, so after any toggle this field is never null.
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        balconyTypes = if (isChecked) BalconyTypes.BalconyThereIs else BalconyTypes.BalconyAbsent
                    )
                )
                acceptWithoutBind(propertyEstimate.value!!)
            }
        }
    }

    /**
     * Parses each text field into its numeric property on every change. Text that does not parse
     * is stored as null. For example, "12.5" becomes 12.5f for totalArea, while "12,5" or "abc"
     * becomes null, and validation later treats null as missing. Keys not listed leave the
     * estimate unchanged, but the form is still re-rendered.
     */
    override fun afterTextChangeListener(key: ScreenElementKey, text: String) {
        var value: String? = text

        // Blank input clears the value instead of keeping an empty or whitespace string.
        if (text.isBlank()) {
            value = null
        }

        // Area and ceiling height fields parse to Float. Floor, level, bathroom, floor count and
        // build year fields parse to Int, so "3.0" in an Int field becomes null.
        when (key) {
            is EstimateFlatKeys.Square -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(totalArea = value?.toFloatOrNull())
            )
            is EstimateFlatKeys.Floor -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(floor = value?.toIntOrNull())
            )
            is EstimateFlatKeys.LivingSquare -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(livingArea = value?.toFloatOrNull())
            )
            is EstimateFlatKeys.KitchenSquare -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(kitchenArea = value?.toFloatOrNull())
            )
            is EstimateFlatKeys.LevelsCount -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(levelsCount = value?.toIntOrNull())
            )
            is EstimateFlatKeys.CeilingHeight -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(ceilingHeight = value?.toFloatOrNull())
            )
            is EstimateFlatKeys.BathroomCount -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(bathroomCount = value?.toIntOrNull())
            )
            is EstimateFlatKeys.CountFloors -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(countFloor = value?.toIntOrNull())
            )
            is EstimateFlatKeys.BuildYear -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(buildYear = value?.toIntOrNull())
            )
        }

        // Renders the value left by any of the branches above.
        acceptWithoutBind(propertyEstimate.value!!)
    }

    /**
     * Writes one error flag per checked field and returns true when at least one required value is
     * missing, so a true result means the form must not be submitted. Address, total area and
     * floor are always checked. The other fields are checked only in the detailed mode.
     */
    private fun isValidateFields(): Boolean {
        val estateValue = propertyEstimate.value!!
        // Reset here so flags from an earlier run cannot block a form that is now complete.
        hasErrorsInput = false

        // Each check updates a single flag on the relay's latest value, so the flags set by
        // earlier checks in this run are kept.
        propertyEstimateErrorState.accept(
            propertyEstimateErrorState.value!!.copy(addressHasError = doIfNull(estateValue.address))
        )

        propertyEstimateErrorState.accept(
            propertyEstimateErrorState.value!!.copy(totalAreaHasError = doIfNull(estateValue.totalArea))
        )

        propertyEstimateErrorState.accept(
            propertyEstimateErrorState.value!!.copy(floorAreaHasError = doIfNull(estateValue.floor))
        )

        // The fields checked below are the ones the detailed sale and rent factories show.
        if (estateValue.isAdditionParamsAdd) {

            //floor field recheck
            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(floorAreaHasError = doIfNull(estateValue.floor))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(livingAreaHasError = doIfNull(estateValue.livingArea))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(kitchenAreaHasError = doIfNull(estateValue.kitchenArea))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(levelsCountHasError = doIfNull(estateValue.levelsCount))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(ceilingHeightHasError = doIfNull(estateValue.ceilingHeight))
            )


            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(plateHasError = doIfNull(estateValue.plateType))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(repairHasError = doIfNull(estateValue.repairTypes))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(sanKnotHasError = doIfNull(estateValue.sanKnotTypes))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(bathroomCountHasError = doIfNull(estateValue.bathroomCount))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(windowsTypeHasError = doIfNull(estateValue.windowType))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(wallMaterialHasError = doIfNull(estateValue.wallMaterial))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(countFloorsHasError = doIfNull(estateValue.countFloor))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(buildYearHasError = doIfNull(estateValue.buildYear))
            )

            propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(houseSeriesHasError = doIfNull(estateValue.houseSeriesId))
            )

            // Rent requires at least one apartment feature, and an empty list counts the same as
            // null. Sale requires a balcony type instead.
            if (type is TransactionPropertyTypes.Rent) {
                // isNullOrEmpty is checked here because doIfNull would accept an empty list.
                if (estateValue.apartmentHas.isNullOrEmpty()) {
                    propertyEstimateErrorState.accept(
                        propertyEstimateErrorState.value!!.copy(apartmentHasError = true)
                    )

                    hasErrorsInput = true
                } else {
                    propertyEstimateErrorState.accept(
                        propertyEstimateErrorState.value!!.copy(apartmentHasError = false)
                    )
                }
            } else {
                // For sale the balcony type must be set, since onSegmentChanged leaves it null for
                // Sell.
                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(balconyHasError = doIfNull(estateValue.balconyTypes))
                )
            }
        }

        // The flag is computed only here; onDoneActionClick reads this return value and does not
        // read the field itself.
        return hasErrorsInput
    }

    /**
     * Handles the clear icon on the right of a cell. It resets that cell's value and its error
     * flag, then re-renders once at the end. For estate type, "clear" means going back to FLAT
     * rather than null.
     */
    override fun onCellRightItemFirstClick(item: CellElement) {
        val key = item.key
        when (key) {
            is EstimateFlatKeys.EstateType -> {
                // Estate type is never left empty, so the selector always has a current choice.
                propertyEstimate.accept(propertyEstimate.value!!.copy(estateType = EstateType.FLAT))
            }

            is EstimateFlatKeys.Address -> {
                // Clearing the address also drops the data taken from the found house
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        address = null,
                        countFloor = null,
                        ceilingHeight = null,
                        buildYear = null,
                        wallMaterial = null,
                        houseSeriesId = null,
                        houseSeriesName = null
                    )
                )
                // Clearing the address also removes the address error, so the cell stops showing
                // red after being emptied.
                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(addressHasError = false)
                )
            }

            is EstimateFlatKeys.Plate -> {
                propertyEstimate.accept(propertyEstimate.value!!.copy(plateType = null))
                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(plateHasError = false)
                )
            }

            is EstimateFlatKeys.WindowsType -> {
                propertyEstimate.accept(propertyEstimate.value!!.copy(windowType = null))
                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(windowsTypeHasError = false)
                )
            }

            is EstimateFlatKeys.Repair -> {
                propertyEstimate.accept(propertyEstimate.value!!.copy(repairTypes = null))
                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(repairHasError = false)
                )
            }

            is EstimateFlatKeys.Balcony -> {
                propertyEstimate.accept(propertyEstimate.value!!.copy(balconyTypes = null))

                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(balconyHasError = false)
                )
            }

            is EstimateFlatKeys.SanKnot -> {
                propertyEstimate.accept(propertyEstimate.value!!.copy(sanKnotTypes = null))

                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(sanKnotHasError = false)
                )
            }

            is EstimateFlatKeys.WallMaterial -> {
                // The id and the display name are cleared together so the cell cannot show a name
                // without a stored wall.
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        wallMaterial = null,
                        wallMaterialName = null
                    )
                )

                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(wallMaterialHasError = false)
                )
            }

            is EstimateFlatKeys.HouseSeries -> {
                // The series name and id are reset as a pair, the same way they are set in
                // onSeriesSelected.
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        houseSeriesName = null,
                        houseSeriesId = null
                    )
                )

                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(houseSeriesHasError = false)
                )
            }

            is EstimateFlatKeys.ApartmentHas -> {
                // After this apartmentHas is null, which getSelectedIds in onCellClick must accept
                // when the selector is opened again.
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        apartmentHas = null
                    )
                )

                propertyEstimateErrorState.accept(
                    propertyEstimateErrorState.value!!.copy(apartmentHasError = false)
                )
            }
        }

        // A key not listed above still re-renders without changing anything.
        acceptWithoutBind(propertyEstimate.value!!)
    }

    /**
     * Handles the two segmented controls: sell or rent, and rooms count.
     */
    override fun onSegmentChanged(item: SegmentItem, key: ScreenElementKey) {
        when (key) {
            is EstimateFlatKeys.TypeOperation -> {
                // Any segment other than SELL or RENT is treated as Sell.
                val types = when (item) {
                    SellRentSegments.SELL -> TransactionPropertyTypes.Sell
                    SellRentSegments.RENT -> TransactionPropertyTypes.Rent
                    else -> TransactionPropertyTypes.Sell
                }

                // For rent the balcony is forced to BalconyAbsent, and for sale it is set to null
                // so the user has to pick it. This means the rent balcony requirement is always
                // met.
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        transactionType = types,
                        balconyTypes = if (types is TransactionPropertyTypes.Rent) BalconyTypes.BalconyAbsent else null
                    )
                )
                // Changing the transaction type swaps the detailed factory, so stale flags are
                // dropped.
                propertyEstimateErrorState.accept(PropertyEstimateErrorState.DEFAULT_ERROR_STATE)
                acceptWithoutBind(propertyEstimate.value!!)
            }

            is EstimateFlatKeys.RoomsCount -> {
                // ONE, TWO and THREE map to 1, 2 and 3. Any other segment maps to 4. For example,
                // the last segment of a four-option control yields roomsCount = 4.
                val roomCount = when (item) {
                    RoomsCountV2Segments.ONE -> 1
                    RoomsCountV2Segments.TWO -> 2
                    RoomsCountV2Segments.THREE -> 3
                    else -> 4
                }

                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(roomsCount = roomCount)
                )
                acceptWithoutBind(propertyEstimate.value!!)
            }
        }
    }

    /**
     * Applies a choice from a single-selector dialog. The index refers to the same list that
     * onCellClick used to build that dialog's items, so both lists must keep the same order. For
     * balcony, getActionsBySell is used in both places.
     */
    fun onSelectedValueByType(type: PropertyDialogTypes, index: Int) {
        when (type) {
            is PropertyDialogTypes.EstateType -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(estateType = EstateType.estimateFlatTypes[index])
            )

            is PropertyDialogTypes.Plate -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(plateType = PlateTypes.actions[index])
            )

            is PropertyDialogTypes.Window -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(windowType = WindowTypes.actions[index])
            )

            is PropertyDialogTypes.Repair -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(repairTypes = RepairTypes.actions[index])
            )

            is PropertyDialogTypes.Balcony -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(balconyTypes = BalconyTypes.getActionsBySell()[index])
            )

            is PropertyDialogTypes.SanKnot -> propertyEstimate.accept(
                propertyEstimate.value!!.copy(sanKnotTypes = SanKnotTypes.actions[index])
            )

            is PropertyDialogTypes.WallMaterial -> {
                // walls may have been replaced by a house lookup after the dialog opened. The
                // index is taken against the current list, and an index outside it would throw.
                val wall = walls[index]

                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        wallMaterial = wall.id,
                        wallMaterialName = wall.name
                    )
                )
            }
        }

        acceptWithoutBind(propertyEstimate.value!!)
    }

    /**
     * Focusing a text field removes its error flag, so the user can correct the value without the
     * red state. The form is then rebuilt so the change shows.
     */
    override fun onTextFocusChangeListener(key: ScreenElementKey) {
        when (key) {
            is EstimateFlatKeys.Square -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(totalAreaHasError = false)
            )
            is EstimateFlatKeys.Floor -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(floorAreaHasError = false)
            )
            is EstimateFlatKeys.LivingSquare -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(livingAreaHasError = false)
            )
            is EstimateFlatKeys.KitchenSquare -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(kitchenAreaHasError = false)
            )
            is EstimateFlatKeys.LevelsCount -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(levelsCountHasError = false)
            )
            is EstimateFlatKeys.CeilingHeight -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(ceilingHeightHasError = false)
            )
            is EstimateFlatKeys.BathroomCount -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(bathroomCountHasError = false)
            )
            is EstimateFlatKeys.CountFloors -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(countFloorsHasError = false)
            )
            is EstimateFlatKeys.BuildYear -> propertyEstimateErrorState.accept(
                propertyEstimateErrorState.value!!.copy(buildYearHasError = false)
            )
        }

        // This re-render is needed because the error relay has no subscriber of its own.
        acceptWithoutBind(propertyEstimate.value!!)
    }

    /**
     * Opens the right picker for a cell. Enum-like fields open a single-choice dialog whose result
     * comes back through onSelectedValueByType. Series, apartment features and address open
     * selector screens whose results come back through the registered listeners.
     */
    override fun onCellClick(item: CellElement) {
        val propertyEstimateValue = propertyEstimate.value!!
        when (val key = item.key) {
            is EstimateFlatKeys.EstateType -> {
                val type = PropertyDialogTypes.EstateType
                val items = EstateType.estimateFlatTypes.map {
                    resourceManager.getString(it.stringRes)
                }

                // Preselects the current estate type by its position in estimateFlatTypes.
                viewState.showSingleSelectorByType(
                    type, items, EstateType.estimateFlatTypes.indexOf(propertyEstimateValue.estateType)
                )
            }

            is EstimateFlatKeys.Plate -> {
                val type = PropertyDialogTypes.Plate
                val items =
                    PlateTypes.actions.map {
                        resourceManager.getString(it.resId)
                    }
                viewState.showSingleSelectorByType(
                    type, items, PlateTypes.actions.indexOf(propertyEstimateValue.plateType)
                )
            }

            is EstimateFlatKeys.WindowsType -> {
                val type = PropertyDialogTypes.Window
                val items = WindowTypes.actions.map {
                    resourceManager.getString(it.resId)
                }

                // A null window type opens the dialog with the first item preselected, and the
                // same holds for repair, balcony and sanitary unit below.
                viewState.showSingleSelectorByType(
                    type,
                    items,
                    propertyEstimateValue.windowType?.let { WindowTypes.actions.indexOf(it) } ?: 0
                )
            }

            is EstimateFlatKeys.Repair -> {
                val type = PropertyDialogTypes.Repair
                val items = RepairTypes.actions.map {
                    resourceManager.getString(it.resId)
                }
                viewState.showSingleSelectorByType(
                    type,
                    items,
                    propertyEstimateValue.repairTypes?.let { RepairTypes.actions.indexOf(it) } ?: 0
                )
            }

            is EstimateFlatKeys.Balcony -> {
                val type = PropertyDialogTypes.Balcony
                val items = BalconyTypes.getActionsBySell().map {
                    resourceManager.getString(it.resId)
                }
                viewState.showSingleSelectorByType(
                    type,
                    items,
                    propertyEstimateValue.balconyTypes?.let { BalconyTypes.getActionsBySell().indexOf(it) }
                        ?: 0
                )
            }

            is EstimateFlatKeys.SanKnot -> {
                val type = PropertyDialogTypes.SanKnot
                val items = SanKnotTypes.actions.map {
                    resourceManager.getString(it.resId)
                }
                viewState.showSingleSelectorByType(
                    type,
                    items,
                    propertyEstimateValue.sanKnotTypes?.let { SanKnotTypes.actions.indexOf(it) }
                        ?: 0
                )
            }

            is EstimateFlatKeys.WallMaterial -> {
                val type = PropertyDialogTypes.WallMaterial
                // Wall names come from the current walls list, the same list onSelectedValueByType
                // indexes into.
                val items = walls.map {
                    it.name
                }
                // getPositionWalls returns null only for an unset wall, and in that case the first
                // item is preselected.
                viewState.showSingleSelectorByType(
                    type,
                    items,
                    getPositionWalls(propertyEstimateValue.wallMaterial) ?: 0
                )
            }

            is EstimateFlatKeys.HouseSeries -> {
                // The series selector is scoped to the app city and gets the current series id as
                // its selection. listOfNotNull turns an unset id into an empty list.
                val params = SeriesParams(
                    applicationCityInteractor.getCityId(),
                    listOfNotNull(propertyEstimate.value!!.houseSeriesId),
                    getResultCodeByListener(onSeriesSelected)
                )

                dialogFragment.forward(
                    SelectorScreen(params)
                )
            }

            is EstimateFlatKeys.ApartmentHas -> {
                // Passes the currently selected feature ids so the selector opens with them
                // checked.
                val params = ApartmentHasParams(
                    propertyEstimate.value!!.apartmentHas.getSelectedIds(),
                    getResultCodeByListener(onApartmentHasSelected)
                )

                dialogFragment.forward(
                    SelectorScreen(params)
                )
            }

            is EstimateFlatKeys.Address -> {
                // The address picker starts with the current address, or an empty initial value
                // when none is set. Suggestions are limited to the ENTRANCE level.
                val params = AddressParams(
                    initial = SimpleSelectorItem(propertyEstimateValue.address.orEmpty()),
                    listener = getResultCodeByListener(onAddressSelected),
                    levels = listOf(SuggestItemTags.ENTRANCE),
                )

                dialogFragment.forward(
                    SimpleSelectorScreen(params)
                )
            }
        }
    }

    /**
     * Finds the index of the group whose own id or contained wall ids match wallId. Example: walls
     * = [group 1 with [5, 6], group 2 with [7]] gives 1 for wallId 7, 0 for wallId 1, -1 for
     * wallId 9, and null for a null id.
     */
    private fun getPositionWalls(wallId: Long?): Int? {
        wallId?.let { w ->
            var position = 0
            walls.forEach {
                // The first matching group wins, so an id that appears in several groups resolves
                // to the earliest one.
                if (it.id == w || it.walls.contains(w)) {
                    return position
                }

                position++
            }
            // -1 means the id was given but no group matched. Callers that use getOrNull turn this
            // into a null name.
            return -1
        }

        // null is kept apart from -1 so callers can tell "nothing chosen" from "not in this city's
        // list".
        return null
    }

    /**
     * Leaves the screen through the fragment router.
     */
    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * Re-renders the current estimate with binding, through the view's setDataWithBind path.
     */
    fun saveStateToCache() {
        acceptWithBind(propertyEstimate.value!!)
    }

    /**
     * Resets the form but keeps the deal types, the sell or rent choice and the accuracy switch,
     * so the layout stays the same. Rooms go back to 1, and for rent the balcony is set to
     * BalconyAbsent as in onSegmentChanged.
     */
    fun onClearClick() {
        propertyEstimate.accept(
            PropertyEstimate(
                dealTypes = propertyEstimate.value!!.dealTypes,
                transactionType = type,
                balconyTypes = if (type is TransactionPropertyTypes.Rent) BalconyTypes.BalconyAbsent else null,
                isAdditionParamsAdd = propertyEstimate.value!!.isAdditionParamsAdd,
                roomsCount = 1
            )
        )

        viewState.clearFocus()
        propertyEstimateErrorState.accept(PropertyEstimateErrorState.DEFAULT_ERROR_STATE)
        // A house lookup may have loaded another city's walls, so the app city's list is restored.
        walls = wallsInteractor.getWallGroupsByCityId(applicationCityInteractor.getCityId())

        // Uses the bind variant because every field changes at once, as after a house lookup.
        acceptWithBind(propertyEstimate.value!!)
    }

    /**
     * Submits the form. When validation reports missing fields, it only re-renders so the new
     * error flags appear.
     */
    fun onDoneActionClick() {
        val estateValue = propertyEstimate.value!!

        // isValidateFields returns true when fields are missing.
        if (isValidateFields()) {
            acceptWithoutBind(estateValue)
            return
        }

        AnalyticsInteractor.sendMultipleEvents(
            listOf(
                if (profileInteractorClient.isAuthorized()) EstimateFlatAnalyticEvent.ESTIMATE_AUTHORIZED
                else EstimateFlatAnalyticEvent.ESTIMATE_UNAUTHORIZED,
                if (estateValue.isAdditionParamsAdd) EstimateFlatAnalyticEvent.ESTIMATE_FLAT_ACCURATE_ON
                else EstimateFlatAnalyticEvent.ESTIMATE_FLAT_ACCURATE_OFF,
                EstimateFlatAnalyticEvent.SHOW_RESULT
            )
        )

        // In simple mode the estimate goes through getDefaultValuesForProperties before
        // submission. In detailed mode it is submitted as entered.
        estimateDataHolder.submitEstimateData(
            if (!estateValue.isAdditionParamsAdd) {
                estateValue.getDefaultValuesForProperties()
            } else estateValue
        )

        // Navigation happens only after the data holder has the estimate.
        fragmentRouter.forward(EstimateCountryScreen("menu"))
    }

    /**
     * getSeriesHouse returns the series directly or null. An unknown id leaves the estimate
     * unchanged and skips the re-render.
     */
    private fun onSeriesSelected(seriesId: Long) {
        estimatePropertyInteractor.getSeriesHouse(seriesId)
            ?.let { series ->
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        houseSeriesId = series.id,
                        houseSeriesName = series.name
                    )
                )

                acceptWithoutBind(propertyEstimate.value!!)
            }
    }

    /**
     * Builds the elements for the given estimate and passes them to the view's setData. It is used
     * after single-field edits.
     */
    private fun acceptWithoutBind(propertyEstimate: PropertyEstimate) {
        viewState.setData(configureFields(propertyEstimate))
    }

    /**
     * Builds the elements the same way but passes them to setDataWithBind. It is used after
     * whole-form changes: cache restore, clear and house lookup.
     */
    private fun acceptWithBind(propertyEstimate: PropertyEstimate) {
        viewState.setDataWithBind(configureFields(propertyEstimate))
    }

    /**
     * Picking the same address again is ignored. This avoids a new lookup that would reset the
     * flat fields in loadInfoByCoordinates.
     */
    private fun onAddressSelected(address: String) {
        if (address == propertyEstimate.value!!.address) return

        getAddressCoordinates(address)
    }

    /**
     * Converts the raw ids into the apartmentHas parameters. The rent validation requires this
     * list to be non-empty.
     */
    private fun onApartmentHasSelected(selectedIds: List<Long>) {
        propertyEstimate.accept(
            propertyEstimate.value!!.copy(
                apartmentHas = selectedIds.getSelectedParams()
            )
        )

        acceptWithoutBind(propertyEstimate.value!!)
    }

    private fun getAddressCoordinates(address: String) {
        // When the coordinate lookup succeeds, the overlay is finished by the house lookup
        // callbacks in loadInfoByCoordinates; a failed lookup finishes it here.
        loaderOverlayInteractor.startLoading()

        // The address is stored only once coordinates are found. A failed lookup keeps the
        // previous address and only stops the loader.
        val coordinateObservable = searchYandexAddressInteractor.getCoordinatesByAddress(address)

        // On success the house lookup is started first, and then the address is written into the
        // estimate.
        bindSubscription(
            coordinateObservable.subscribeOn(schedulers.main()),
            onSuccess = {
                loadInfoByCoordinates(it)
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        address = address
                    )
                )
            },
            onError = {
                loaderOverlayInteractor.finishLoading()
            }
        )
    }

    /**
     * Stores a placeholder house with id 0 holding only the coordinates, so they are kept even if
     * the house lookup fails. It then queries the house at those coordinates.
     */
    private fun loadInfoByCoordinates(lng: LatLng) {
        propertyEstimate.accept(
            propertyEstimate.value!!.copy(
                houseOriginal = House(0L, coordinate = lng)
            )
        )

        val searchObserver = estateInteractor.getByCoords(lng.latitude.toDouble(), lng.longitude.toDouble())
        bindSubscriptionAsync(searchObserver,
            onSuccess = { house ->
                house.cityId?.let { id ->
                    walls = wallsInteractor.getWallGroupsByCityId(id.toLong())
                }

                // Fields describing the flat itself are reset, the house data is taken over
                propertyEstimate.accept(
                    propertyEstimate.value!!.copy(
                        houseOriginal = house,
                        balconyTypes = if (type is TransactionPropertyTypes.Rent) BalconyTypes.BalconyAbsent else null,
                        ceilingHeight = house.ceilingHeight.takeIf { it != 0f },
                        buildYear = house.buildYear?.toInt(),
                        countFloor = house.floors,
                        wallMaterialName = getPositionWalls(house.wallsId)?.let { walls.getOrNull(it)?.name },
                        wallMaterial = house.wallsId,
                        livingArea = null,
                        kitchenArea = null,
                        levelsCount = null,
                        bathroomCount = null,
                        plateType = null,
                        windowType = null,
                        repairTypes = null,
                        sanKnotTypes = null
                    )
                )
                propertyEstimateErrorState.accept(PropertyEstimateErrorState.DEFAULT_ERROR_STATE)

                house.seriesId
                    ?.takeIf { it > 0 }
                    ?.let { onSeriesSelected(it.toLong()) }

                loaderOverlayInteractor.finishLoading()
                viewState.clearFocus()
                acceptWithBind(propertyEstimate.value!!)
            },
            onError = {
                loaderOverlayInteractor.finishLoading()
                acceptWithoutBind(propertyEstimate.value!!)
            }
        )
    }

    /**
     * Picks the factory for the current mode and transaction type, combines the estimate with the
     * current error flags, and removes one of the two operation-type elements depending on the
     * deal types. Example: with a single deal type the segmented TypeOperation control is removed
     * and only TypeOperationTitle stays. With two or more, the title is removed and the control
     * stays.
     */
    private fun configureFields(propertyEstimate: PropertyEstimate): List<ScreenElement> {
        // Despite its name, this holds the error-state relay, and only its current value is passed
        // to the factories.
        val typeEstate = propertyEstimateErrorState

        // The simple mode uses the factory package's EstimateFlatFactory, written with its full
        // name because the adapter's EstimateFlatFactory is imported under the same name.
        val estateFactory: EstimateFlatFactory = if (!propertyEstimate.isAdditionParamsAdd) {
            com.veltario.client.features.menu.estimateflat.factory.EstimateFlatFactory(
                propertyEstimate = propertyEstimate,
                propertyEstimateErrorState = typeEstate.value!!
            )
        } else {
            // The detailed layout depends on the relay's transaction type: Sell gets the sale
            // factory and every other type gets the rent factory.
            when (type) {
                is TransactionPropertyTypes.Sell -> EstimateFlatSaleAdFactory(
                    propertyEstimate = propertyEstimate,
                    propertyEstimateErrorState = typeEstate.value!!
                )

                else -> EstimateFlatRentAdFactory(
                    propertyEstimate = propertyEstimate,
                    propertyEstimateErrorState = typeEstate.value!!
                )
            }
        }

        // Removal happens only when the element is present, so a factory that lacks the key is
        // left unchanged.
        if (propertyEstimate.dealTypes.size == 1) {
            if (estateFactory.contains(EstimateFlatKeys.TypeOperation)) estateFactory.removeByKey(
                EstimateFlatKeys.TypeOperation
            )
        } else if (estateFactory.contains(EstimateFlatKeys.TypeOperationTitle)) {
            estateFactory.removeByKey(
                EstimateFlatKeys.TypeOperationTitle
            )
        }

        // The list is created after the removal, so the removed element never reaches the view.
        return estateFactory.create()
    }

    /**
     * Saves the draft without handling the result, so a failed save is not reported to the user.
     */
    private fun saveEstimate(estimate: PropertyEstimate) {
        bindSubscriptionAsync(estimatePropertyInteractor.saveEstimateDraft(estimate))
    }

    /**
     * Returns true and marks the run as failed when the value is null. Any non-null value passes,
     * including 0 and empty collections. For example, doIfNull(0f) is false and doIfNull(null) is
     * true.
     */
    private fun <T> doIfNull(errorStatus: T?): Boolean {
        errorStatus ?: run {
            hasErrorsInput = true
            return true
        }

        return false
    }

    /**
     * Clicks on text fields need no handling; edits arrive through afterTextChangeListener
     * instead.
     */
    override fun onTextFieldClickListener(key: ScreenElementKey, text: String) {
    }
}
