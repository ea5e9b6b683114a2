/*
 * Drives a property advert creation form. On creation it loads three things in one zip: the city's
 * denied actions, the saved draft for the estate class and the client phone. It merges them into
 * the shared advert and renders it. Each form event writes a changed copy through
 * advertHolder.modifyCurrentAdvert, and getElements turns the current advert into screen elements
 * by picking a field factory and pruning it. Saving takes one of two Rx chains chosen by the
 * submission method, and both store validation results in fieldsWithError for the factories to
 * mark. dealTypes is only assigned once the initial zip emits, so getElements relies on that load
 * having finished.
 */
package com.veltario.client.features.advert.create

import android.annotation.SuppressLint
import android.net.Uri
import com.talmetec.AnalyticsInteractor
import com.core.models.data.control.SellRentSegments
import com.core.models.data.layoutadvert.LayoutAdvert
import com.core.models.data.opa.EventOpaParams
import com.core.models.data.photoadvert.PhotoAdvertUi
import com.core.models.mnemonics.Mnemonic
import com.core.models.mnemonics.estate.Cladding
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.Insulation
import com.core.models.mnemonics.estate.RentingPeriods
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.client.R
import com.veltario.client.buisness.advert.CreateAdvertInteractor
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.tickets.CreateTicketInteractor
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.Phone
import com.veltario.client.data.deal.advert.toCreateObjectCottage
import com.veltario.client.data.deal.advert.toCreateObjectFlat
import com.veltario.client.data.deal.advert.toCreateTicket
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.di.AdSubmissionMethodQualifier
import com.veltario.client.di.EstateClassId
import com.veltario.client.di.IsEstimateFlat
import com.veltario.client.features.advert.base.AdvertFieldValue
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.base.BaseAdvertPresenter
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.advert.create.factory.CountryRentalAdFactory
import com.veltario.client.features.advert.create.factory.CountrySaleAdFactory
import com.veltario.client.features.advert.create.factory.SecondaryRentalAdFactory
import com.veltario.client.features.advert.create.factory.SecondarySaleAdFactory
import com.veltario.client.features.advert.create.factory.SpecialistAdFactory
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.features.menu.estimateflat.EstimateDataHolder
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.CreateAdvertAdditionalDataScreen
import com.veltario.client.navigation.CreateAdvertAddressScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.file.FileHelper
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.tickets.CreateRiesTicketInteractor
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.UserPhoneView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.objects.create.CreateObjectsInteractor
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor
import com.quararo.objects.estate.photos.EstatePhotosInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.fenritro.screens.wall.WallCottagesParams
import com.fenritro.selector.SelectorScreen
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Unwraps the three qualified PrimitiveWrapper values once, keeps the collaborators used only here
 * as fields and hands the shared ones to BaseAdvertPresenter. The CheckResult lint is suppressed
 * because subscriptions such as the delayed exit in createTicketWithObject are started without
 * keeping their Disposable.
 */
@SuppressLint("CheckResult")
class CreateAdvertPresenter @Inject constructor(
    schedulers: SchedulersProvider,
    @AdSubmissionMethodQualifier
    submissionMethod: PrimitiveWrapper<AdSubmissionMethod>,
    @EstateClassId
    estateClassKey: PrimitiveWrapper<String>,
    @IsEstimateFlat
    isEstimateFlat: PrimitiveWrapper<Boolean>,
    dialogRouter: DialogRouter,
    fileHelper: FileHelper,
    estateLayoutsInteractor: EstateLayoutsInteractor,
    estatePhotosInteractor: EstatePhotosInteractor,
    activityCommandExecutor: ActivityCommandExecutor,
    loaderOverlayInteractor: LoaderOverlayInteractor,
    snackBarInteractor: SnackBarInteractor,
    advertHolder: AdvertHolder,
    resourceManager: ResourceManager,
    private val clientPhoneFacade: ClientPhoneFacade,
    private val profileInteractor: ProfileInteractorClient,
    private val createRiesTicketInteractor: CreateRiesTicketInteractor,
    private val createAdvertInteractor: CreateAdvertInteractor,
    private val createTicketInteractor: CreateTicketInteractor,
    private val createObjectsInteractor: CreateObjectsInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val wallsInteractor: WallsInteractor,
    private val opaInteractor: OpaInteractor,
    private val fragmentRouter: FragmentRouter,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val estimateDataHolder: EstimateDataHolder
) : BaseAdvertPresenter(
    schedulers = schedulers,
    dialogRouter = dialogRouter,
    activityCommandExecutor = activityCommandExecutor,
    fileHelper = fileHelper,
    estateLayoutsInteractor = estateLayoutsInteractor,
    estatePhotosInteractor = estatePhotosInteractor,
    loaderOverlayInteractor = loaderOverlayInteractor,
    snackBarInteractor = snackBarInteractor,
    advertHolder = advertHolder,
    resourceManager = resourceManager
), UserPhoneView.Listener {

    // Fixed for the presenter's lifetime. It selects the draft to load, the factory family in
    // getElements, the estate type rule in onSegmentChanged and the default advert restored by
    // onClearClick.
    private val estateClass = EstateClass.get(estateClassKey.value)
    private val submissionMethod = submissionMethod.value
    // Assigned inside the initial zip's map from getAddDeal. getElements reads it, so calling that
    // before the zip emits throws UninitializedPropertyAccessException.
    private lateinit var dealTypes: List<TenantAction>

    // Receives the wall selector's answer, which onWallCottagesClick requests with this listener's
    // result code, and forwards the chosen id to the private onWallCottagesSelected overload.
    private val onWallCottagesSelected = ResultListener { result ->
        val resultIds = result as? List<*>
        // Only the first id is used. A result that is not a list, or an empty list, gives null and
        // leaves the advert unchanged.
        val wallId = resultIds?.firstOrNull() as Long?

        wallId?.let(this::onWallCottagesSelected)
    }

    // Fires when the authorization opened by openAuthorization succeeds. It restarts the
    // self-publish chain from its validation step, which can now pass the authorization check.
    private val authorizationSuccessListener = ResultListener {
        createTicketWithObject()
    }

    init {
        // The map runs only after all three sources have emitted. If any of them fails, neither
        // the map nor onSuccess runs.
        val singles = Singles.zip(
            deniedActionInteractor.singleGetByCityId(applicationCityInteractor.getCityId()),
            createAdvertInteractor.getDraft(estateClass),
            clientPhoneFacade.get()
        )
            .map {
                // Converts the city's denied action titles into the allowed deal types; getAddDeal
                // holds the mapping.
                dealTypes = it.first.run(this::getAddDeal)
                val draft = it.second
                // The fetched phone replaces the draft's phone only when its number is non-empty.
                // An empty fetched number yields null here, and the draft's own phone is kept.
                val phone = Phone(
                    number = it.third.value,
                    isDisabled = it.third.disabled
                ).takeIf { phoneAdvert -> phoneAdvert.number.isNotEmpty() }
                // advert is assigned before advertHolder.setAdvert, so accept(advert) in onSuccess
                // renders the merged draft.
                advert = draft.copy(phone = phone ?: draft.phone)
                advertHolder.setAdvert(advert)
            }

        // Runs after the map has filled advert. The form is rendered first, and only then does the
        // estimated-flat flow start when the screen was opened for it.
        bindSubscriptionAsync(
            single = singles,
            onSuccess = {
                accept(advert)
                if (isEstimateFlat.value) {
                    // Asks before overwriting only when estimate fields are already filled;
                    // onShowDialogEstimateFlat decides this.
                    onShowDialogEstimateFlat()
                }
            }
        )
        initial()
        // Both listeners are registered here so that getResultCodeByListener can supply their
        // codes later in onWallCottagesClick and openAuthorization.
        registerResult(onWallCottagesSelected)
        registerResult(authorizationSuccessListener)
    }

    // Opens the picker or screen that matches the tapped cell's key, and keys not handled here go
    // to the base presenter. item.key!! cannot throw in these branches, since each one matched a
    // key constant.
    override fun onCellClick(item: CellElement) {
        when (item.key) {
            // The offered estate types are computed from both the advert's estate class and its
            // current operation, with the current type preselected.
            AdvertKeys.EstateType -> viewState.showSingleSelectorByType(
                itemType = CreateAdvertSheetTypes.EstateType,
                key = item.key!!,
                itemToShow = AdvertFieldValue.getEstateTypesByEstateClass(
                    estateClass = advert.estateType.estateClass,
                    tenantAction = advert.typeOperation
                ),
                selectItem = advert.estateType
            )

            // Repair options also depend on estate class and operation. When no repair is chosen
            // yet, the first option is preselected, so the list must be non-empty because first()
            // throws on an empty list.
            AdvertKeys.Repairs -> {
                val repairs = AdvertFieldValue.getRepairs(
                    estateClass = advert.estateType.estateClass,
                    tenantAction = advert.typeOperation
                )
                viewState.showSingleSelectorByType(
                    itemType = CreateAdvertSheetTypes.Repair,
                    key = item.key!!,
                    itemToShow = repairs,
                    selectItem = advert.repairs ?: repairs.first()
                )
            }

            AdvertKeys.Layout -> {
                val layouts = AdvertFieldValue.getLayouts()
                viewState.showSingleSelectorByType(
                    itemType = CreateAdvertSheetTypes.Layout,
                    key = item.key!!,
                    itemToShow = layouts,
                    selectItem = advert.layout ?: layouts.first()
                )
            }

            AdvertKeys.RentingPeriod -> {
                // Renting period is a multi-select over every RentingPeriods value, with the
                // advert's current list as the checked items.
                viewState.showMultiSelectorByType(
                    itemType = CreateAdvertSheetTypes.RentingPeriod,
                    key = item.key!!,
                    itemToShow = RentingPeriods.values().toList(),
                    selectedItems = advert.rentingPeriod
                )
            }

            AdvertKeys.Insulation -> {
                val insulation = AdvertFieldValue.getInsulation()
                viewState.showSingleSelectorByType(
                    itemType = CreateAdvertSheetTypes.Insulation,
                    key = item.key!!,
                    itemToShow = insulation,
                    selectItem = advert.insulation ?: insulation.first()
                )
            }

            AdvertKeys.Cladding -> {
                val cladding = AdvertFieldValue.getCladding()
                viewState.showSingleSelectorByType(
                    itemType = CreateAdvertSheetTypes.Cladding,
                    key = item.key!!,
                    itemToShow = cladding,
                    selectItem = advert.cladding ?: cladding.first()
                )
            }

            // Wall material, address and additional data open their own screens instead of a
            // bottom selector.
            AdvertKeys.WallMaterial -> onWallCottagesClick()
            AdvertKeys.Address -> onAddressClick()
            AdvertKeys.AdditionalData -> openAdditionalData()
            else -> super.onCellClick(item)
        }
    }

    // The clear icon resets the field of the tapped cell. Nullable fields go back to null, the
    // address becomes an empty AddressData and renting periods become an empty list; other keys go
    // to the base presenter.
    override fun onCellRightItemFirstClick(item: CellElement) {
        when (item.key) {
            AdvertKeys.Address -> advertHolder.modifyCurrentAdvert {
                copy(addressData = AddressData())
            }

            AdvertKeys.Layout -> advertHolder.modifyCurrentAdvert {
                copy(layout = null)
            }

            AdvertKeys.Repairs -> advertHolder.modifyCurrentAdvert {
                copy(repairs = null)
            }

            AdvertKeys.RentingPeriod -> advertHolder.modifyCurrentAdvert {
                copy(rentingPeriod = emptyList())
            }

            AdvertKeys.WallMaterial -> advertHolder.modifyCurrentAdvert {
                copy(wallMaterial = null)
            }

            AdvertKeys.Cladding -> advertHolder.modifyCurrentAdvert {
                copy(cladding = null)
            }

            AdvertKeys.Insulation -> advertHolder.modifyCurrentAdvert {
                copy(insulation = null)
            }

            else -> super.onCellRightItemFirstClick(item)
        }
    }

    override fun afterTextChangeListener(key: ScreenElementKey, value: String) {
        // Blank input becomes null for square and plot area, and the numeric fields keep null for
        // text that is not a number. The other text fields store the raw value, so an empty string
        // stays an empty string.
        val valueOrNull = value.ifBlank { null }

        when (key) {
            // toFloatOrNull accepts only a dot as decimal separator, so "54.5" stores 54.5 while
            // "54,5" stores null.
            AdvertKeys.Square -> advertHolder.modifyCurrentAdvert {
                copy(area = valueOrNull?.toFloatOrNull())
            }

            AdvertKeys.PlotArea -> advertHolder.modifyCurrentAdvert {
                copy(plotArea = valueOrNull?.toFloatOrNull())
            }

            AdvertKeys.CadastralNumber -> advertHolder.modifyCurrentAdvert {
                copy(cadastralNumber = value)
            }

            AdvertKeys.Comment -> advertHolder.modifyCurrentAdvert {
                copy(comment = value)
            }

            // These parse the raw value, not the blank-checked one. "5" stores 5, while " 5" and
            // "" store null.
            AdvertKeys.Floor -> advertHolder.modifyCurrentAdvert {
                copy(floor = value.toIntOrNull())
            }

            AdvertKeys.FloorCount -> advertHolder.modifyCurrentAdvert {
                copy(floors = value.toIntOrNull())
            }

            AdvertKeys.RoomCount -> advertHolder.modifyCurrentAdvert {
                copy(roomsCount = value.toIntOrNull())
            }

            // Only the number text changes; the isDisabled flag set during loading is kept.
            AdvertKeys.ContactNumber -> advertHolder.modifyCurrentAdvert {
                copy(phone = phone.copy(number = value))
            }

            else -> super.afterTextChangeListener(key, value)
        }
    }

    // Only the contact number and cadastral number icons react here. Other keys are ignored and
    // never reach the base presenter.
    override fun onRightItemClickListener(key: ScreenElementKey) {
        when (key) {
            AdvertKeys.ContactNumber -> onDisabledPhoneCLick()
            AdvertKeys.CadastralNumber -> onCadastralNumberDescription()
        }
    }

    // Switch states are stored exactly as given; unhandled keys go to the base presenter.
    override fun onSwitcherCheckedChanged(key: ScreenElementKey, value: Boolean) {
        when (key) {
            AdvertKeys.EncumbranceBank -> advertHolder.modifyCurrentAdvert {
                copy(encumbranceBank = value)
            }

            AdvertKeys.AdvertisingOnOtherPlatforms -> advertHolder.modifyCurrentAdvert {
                copy(advertisingOnOtherPlatforms = value)
            }

            AdvertKeys.HouseIsOwned -> advertHolder.modifyCurrentAdvert {
                copy(houseIsOwned = value)
            }

            else -> super.onSwitcherCheckedChanged(key, value)
        }
    }

    // Any segment other than SELL or RENT is treated as a sale.
    override fun onSegmentChanged(item: SegmentItem, key: ScreenElementKey) {
        val dealType = when (item) {
            SellRentSegments.SELL -> TenantAction.SALE
            SellRentSegments.RENT -> TenantAction.RENT
            else -> TenantAction.SALE
        }

        advertHolder.modifyCurrentAdvert {
            // In the flats class every operation change resets the estate type to FLAT, while
            // other classes keep the current type. For example, a cottages advert with
            // LAND_COTTAGES keeps it.
            val estateType = advert.estateType.takeIf {
                estateClass != EstateClass.FLATS
            } ?: EstateType.FLAT

            // Repairs survive only in the cottages class; in any other class the choice is cleared
            // when the operation switches.
            val repairs = advert.repairs.takeIf {
                estateClass == EstateClass.COTTAGES
            }

            // Photos are always emptied, so switching between sale and rent drops every picked
            // photo. Layout and address stay as they were.
            copy(
                estateType = estateType,
                typeOperation = dealType,
                photos = emptyList(),
                repairs = repairs
            )
        }
    }

    // Handles two hint buttons. The consent button first shows a dialog, while the cost button
    // opens its page directly; other keys go to the base presenter.
    override fun onTintButtonClick(key: ScreenElementKey) {
        when (key) {
            AdvertKeys.MoreAboutConsentToAdvertising -> onMoreAboutConsentToAdvertising()
            AdvertKeys.MoreAboutCostOfServices ->
                viewState.tryOpenLink("https://agency.example/price-sell/")

            else -> super.onTintButtonClick(key)
        }
    }

    // Builds the element list in two stages: a factory is chosen, then elements that do not apply
    // to the current advert are removed before create() produces the list. The layout rule here is
    // the same one changeValueByType applies when keeping a layout.
    override fun getElements(createAdvert: CreateAdvert): List<ScreenElement> {
        // Self-submitted adverts split first by operation and then by class, and any non-sale
        // operation takes the rental branch. Specialist adverts use one factory whatever the
        // operation or class. Example: BY_YOURSELF, RENT and COTTAGES give CountryRentalAdFactory.
        // Every factory gets the current fieldsWithError, so fields that failed the last
        // validation are marked.
        val factory: AdvertFactory = when (submissionMethod) {
            AdSubmissionMethod.BY_YOURSELF -> {
                when (createAdvert.typeOperation) {
                    TenantAction.SALE -> {
                        when (estateClass) {
                            EstateClass.FLATS -> SecondarySaleAdFactory(
                                createAdvert = createAdvert,
                                options = AdvertOptions(submissionMethod),
                                fieldsWithErrors = fieldsWithError,
                                resourceManager = resourceManager
                            )

                            else -> {
                                CountrySaleAdFactory(
                                    createAdvert = createAdvert,
                                    options = AdvertOptions(submissionMethod),
                                    fieldsWithErrors = fieldsWithError,
                                    resourceManager = resourceManager
                                )
                            }
                        }
                    }

                    else -> {
                        when (estateClass) {
                            EstateClass.FLATS -> SecondaryRentalAdFactory(
                                createAdvert = createAdvert,
                                options = AdvertOptions(submissionMethod),
                                fieldsWithErrors = fieldsWithError,
                                resourceManager = resourceManager
                            )

                            else -> {
                                CountryRentalAdFactory(
                                    createAdvert = createAdvert,
                                    options = AdvertOptions(submissionMethod),
                                    fieldsWithErrors = fieldsWithError,
                                    resourceManager = resourceManager
                                )
                            }
                        }
                    }
                }
            }

            AdSubmissionMethod.THROUGH_SPECIALIST -> SpecialistAdFactory(
                createAdvert = createAdvert,
                options = AdvertOptions(submissionMethod),
                fieldsWithErrors = fieldsWithError,
                resourceManager = resourceManager
            )
        }

        // A plot without a house has its house section stripped, but only when the factory
        // actually has an AboutHouse element.
        if (createAdvert.estateType == EstateType.LAND_COTTAGES) {
            if (factory.contains(AdvertKeys.AboutHouse)) {
                factory.removeByKey(AdvertKeys.Repairs)
                factory.removeByKey(AdvertKeys.Insulation)
                factory.removeByKey(AdvertKeys.Cladding)
                factory.removeByKey(AdvertKeys.WallMaterial)
                factory.removeByKey(AdvertKeys.HouseIsOwned)
                factory.removeByKey(AdvertKeys.FloorCount)
                factory.removeByKey(AdvertKeys.Square)
                // The index is read while RoomCount is still present, so the element directly
                // before it is removed first and RoomCount second. The same order is repeated for
                // AboutHouse. Reversing the calls would make getByKey look up a key that is
                // already gone.
                factory.removeByIndex(
                    factory.getByKey(AdvertKeys.RoomCount) - 1
                )
                factory.removeByKey(AdvertKeys.RoomCount)
                factory.removeByIndex(
                    factory.getByKey(AdvertKeys.AboutHouse) - 1
                )
                factory.removeByKey(AdvertKeys.AboutHouse)
            }
        }

        // With exactly one allowed deal type, the sale/rent switch is removed and its plain title
        // kept; with zero or two types, the title is removed and the switch kept. Example: denied
        // actions listing only the lease title give [RENT], size 1, so TypeOperation goes.
        if (dealTypes.size == 1) {
            if (factory.contains(AdvertKeys.TypeOperation)) {
                factory.removeByKey(AdvertKeys.TypeOperation)
            }
        } else if (factory.contains(AdvertKeys.TypeOperationTitle)) {
            factory.removeByKey(AdvertKeys.TypeOperationTitle)
        }

        // Once a description exists, its explanatory text element is dropped.
        if (createAdvert.description.isNullOrEmpty().not()) {
            if (factory.contains(AdvertKeys.DescriptionText)) {
                factory.removeByKey(AdvertKeys.DescriptionText)
            }
        }

        // Layout is offered only for FLAT and SHARE_IN_NEW_BUILDING.
        if (createAdvert.estateType != EstateType.FLAT && createAdvert.estateType != EstateType.SHARE_IN_NEW_BUILDING) {
            if (factory.contains(AdvertKeys.Layout)) {
                factory.removeByKey(AdvertKeys.Layout)
            }
        }

        // With photos present the upload hint is removed; with none, the uploaded photo and photo
        // count elements are removed. The form therefore shows either the hint or the uploaded
        // photos.
        if (createAdvert.photos.isNotEmpty()) {
            if (factory.contains(AdvertKeys.PhotoDescription)) {
                factory.removeByKey(AdvertKeys.PhotoDescription)
            }
        } else {
            if (factory.contains(AdvertKeys.UploadedPhoto)) {
                factory.removeByKey(AdvertKeys.UploadedPhoto)
            }

            if (factory.contains(AdvertKeys.UploadedPhotoCount)) {
                factory.removeByKey(AdvertKeys.UploadedPhotoCount)
            }
        }

        // The layout image follows the same either-or rule: a set layoutPhoto hides the upload
        // hint, and a null one hides the uploaded layout element.
        if (createAdvert.layoutPhoto != null) {
            if (factory.contains(AdvertKeys.LayoutUploadDescription)) {
                factory.removeByKey(AdvertKeys.LayoutUploadDescription)
            }
        } else {
            if (factory.contains(AdvertKeys.UploadedLayout)) {
                factory.removeByKey(AdvertKeys.UploadedLayout)
            }
        }

        return factory.create()
    }

    // Chooses the submission chain from the method fixed at construction; any other value does
    // nothing.
    override fun onSaveClick() {
        when (submissionMethod) {
            AdSubmissionMethod.BY_YOURSELF -> createTicketWithObject()
            AdSubmissionMethod.THROUGH_SPECIALIST -> createOmniTicket()

            else -> Unit
        }
    }

    // UserPhoneView callback; it delegates to the facade the same way the contact number icon does
    // through onDisabledPhoneCLick.
    override fun onDisabledPhoneClickListener() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    // A picked estate type clears the address and filters dependent fields by the rules
    // getElements uses: layout survives only for FLAT or SHARE_IN_NEW_BUILDING, and repairs are
    // dropped for LAND_COTTAGES. Example: moving from FLAT with a layout to a cottage type sets
    // layout to null and keeps repairs. Other handled mnemonics set their single field, and
    // anything else goes to the base presenter.
    override fun changeValueByType(selectedItem: Mnemonic, key: ScreenElementKey) {
        if (selectedItem is EstateType) {
            advertHolder.modifyCurrentAdvert {
                copy(
                    estateType = selectedItem,
                    addressData = AddressData(),
                    layout = advert.layout.takeIf {
                        selectedItem == EstateType.FLAT || selectedItem == EstateType.SHARE_IN_NEW_BUILDING
                    },
                    repairs = advert.repairs.takeIf {
                        selectedItem != EstateType.LAND_COTTAGES
                    }
                )
            }
        } else if (selectedItem is FlatLayouts) {
            advertHolder.modifyCurrentAdvert { copy(layout = selectedItem) }
        } else if (selectedItem is Repairs) {
            advertHolder.modifyCurrentAdvert { copy(repairs = selectedItem) }
        } else if (selectedItem is Cladding) {
            advertHolder.modifyCurrentAdvert { copy(cladding = selectedItem) }
        } else if (selectedItem is Insulation) {
            advertHolder.modifyCurrentAdvert { copy(insulation = selectedItem) }
        } else {
            super.changeValueByType(selectedItem, key)
        }
    }

    // A renting period selection replaces the whole list. filterIsInstance drops any item that is
    // not a RentingPeriods, so a mixed list keeps only the periods; other sheet types go to the
    // base presenter.
    override fun changeValuesByType(
        type: CreateAdvertSheetTypes,
        selectedItems: List<Mnemonic>,
        key: ScreenElementKey
    ) {
        if (type == CreateAdvertSheetTypes.RentingPeriod) {
            advertHolder.modifyCurrentAdvert {
                copy(rentingPeriod = selectedItems.filterIsInstance<RentingPeriods>())
            }
        } else {
            super.changeValuesByType(type, selectedItems, key)
        }
    }

    // Persists the current advert through the interactor. onAddressClick calls it before leaving
    // the form and does not use its return value.
    fun saveDraft() = createAdvertInteractor.saveDraft(advert)

    // Resets to the default advert of the fixed estateClass, not of the class of the current
    // estate type.
    fun onClearClick() {
        viewState.hideKeyboard()
        viewState.clearFocus()
        // isCleaning is raised before the holder is reset, in the same way as in
        // replaceDataEstimateFlat.
        isCleaning = true
        advertHolder.setDefaultAdvert(estateClass)
    }

    private fun onWallCottagesClick() {
        val cityId = applicationCityInteractor.getCityId()
        // даже в случае отсутствия materialId сохраняем в сборе результата
        val materialIds = advert.wallMaterial?.id.let(::listOfNotNull)
        // The code comes from the listener registered in init, which lets the selector's answer
        // find its way back to onWallCottagesSelected.
        val resultCode = getResultCodeByListener(onWallCottagesSelected)

        val params = WallCottagesParams(cityId, materialIds, resultCode)

        // materialIds holds zero or one id, depending on whether a wall material is set, and the
        // selector opens for the application's current city.
        dialogRouter.forward(SelectorScreen(params))
    }

    // When estimate-related fields are already filled, the replacement waits for confirmation and
    // cancelling keeps the draft. Otherwise the estimate data replaces the draft at once.
    private fun onShowDialogEstimateFlat() {
        if (advertHolder.isFilledEstimateFlatFields()) {
            showDialog(
                messageId = R.string.replace_ad_draft_data,
                titleActionButtonId = R.string.shared_replace,
                titleCancelActionButtonId = R.string.shared_cancel,
                clickListener = { replaceDataEstimateFlat() }
            )
        } else {
            replaceDataEstimateFlat()
        }
    }

    // Replaces the whole advert with the one built from the estimate data. The field and the
    // holder are set together, so later reads of advert match what the form shows.
    private fun replaceDataEstimateFlat() {
        isCleaning = true
        advert = estimateDataHolder.getEstimateData().toCreateAdvert()
        advertHolder.setAdvert(advert)
    }

    private fun onDisabledPhoneCLick() {
        clientPhoneFacade.onDisabledPhoneCLick()
    }

    // The address result is delivered through ResultBroadcasters under code 8844. The listener is
    // set before forwarding, casts the result to AddressData and removes itself after the first
    // result, so each opening applies one address. The draft is saved before navigating away.
    private fun onAddressClick() {
        ResultBroadcasters.setResultListener(8844, ResultListener {
            val addressData = it as AddressData
            // The new address replaces the old one. A layout picked from generic layouts is
            // dropped, while an own uploaded layout is kept and a missing one stays null.
            advertHolder.modifyCurrentAdvert {
                copy(
                    addressData = addressData,
                    layoutPhoto = layoutPhoto.takeIf { layout -> layout?.isFromGenericLayouts != true }
                )
            }
            ResultBroadcasters.removeResultListener(8844)
        })
        saveDraft()
        dialogRouter.forward(CreateAdvertAddressScreen(advert.estateType))
    }

    // Opens authorization with the authorization listener's result code, so a successful login
    // runs createTicketWithObject again.
    private fun openAuthorization() {
        val resultCodeByListener = getResultCodeByListener(authorizationSuccessListener)
        val params = AuthorizationParams.Default(
            resultCode = resultCodeByListener,
            screenThatInitiatedAuth = ScreenThatInitiatedAuth.DEFAULT_AUTH_SCREEN,
            titleRes = R.string.shared_need_login_for_add_ad
        )

        dialogRouter.forward(AuthorizationScreen(params))
    }

    // Self-publish chain. It validates, fetches user data for the advert's phone, creates a
    // ticket, creates an object with layout and photo uploads, then files an appeal on the ticket,
    // and it emits the ticket id. Failures up to ticket creation reach onError; object, upload and
    // appeal failures are absorbed so the ticket still counts as published.
    private fun createTicketWithObject() {
        // Sent on every attempt, including retries from the alert and the rerun after login.
        AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_SELF_PUBLISH_P)
        val isSpecialist = false
        // Runs at subscription. The latest validation result is stored in fieldsWithError before
        // any check, so a failed save leaves the errors for getElements to mark and a passing save
        // empties the list. Field errors are checked before authorization, so an unauthorized user
        // with invalid fields sees the errors first.
        val singleValidation = Single.fromCallable {
            fieldsWithError = advert.getFieldsWithError(
                submissionMethod, phoneNumberFormatter, resourceManager
            ).toMutableList()
            if (fieldsWithError.isNotEmpty()) {
                throw AdvertHasErrorsException()
            }
            if (profileInteractor.isAuthorized().not()) {
                throw NeedAuthorizationException()
            }
        }

        // Only the user data is passed on; an error in either source ends the chain in onError.
        val singleTicket = singleValidation
            .zipWith(
                createTicketInteractor.getUserDataForTicket(advert.phone.number)
            ) { _, userData -> userData }
            .flatMap { userData ->
                val name = resourceManager.getString(
                    R.string.shared_comment_for_create_ticket_in_ries
                )
                // The ticket is built from the advert, the fetched user data, the cached profile
                // and a fixed comment from resources. Creating it emits the ticket id that every
                // later step uses.
                val createTicket = advert.toCreateTicket(
                    userData, profileInteractor.getFromCache(), name
                )
                createRiesTicketInteractor.create(createTicket)
            }
            .flatMap { ticketId ->
                val createObject = when (advert.estateType.estateClass) {
                    // Advert types of the cottages class map to the cottage object and every other
                    // class maps to the flat object; both carry the ticket id.
                    EstateClass.COTTAGES -> advert.toCreateObjectCottage(
                        ticketId = ticketId, resourceManager = resourceManager
                    )

                    else -> advert.toCreateObjectFlat(ticketId, resourceManager)
                }
                // If object creation fails, the onErrorReturn below still emits the ticket id and
                // message, so the chain goes on to the appeal step.
                createObjectsInteractor.create(createObject)
                    .doOnSubscribe {
                        loaderOverlayInteractor.nextMessage(resourceManager.getString(R.string.create_object_heading))
                    }
                    .doOnError {
                        AnalyticsInteractor.sendEvent(
                            DealAnalyticsEvent.ADD_ADVERT_SELF_PUBLISH_OBJECT_ERROR
                        )
                    }
                    .flatMap {
                        val completables = mutableListOf<Completable>()

                        // Inside run, this is the LayoutAdvert and it is the object just created,
                        // whose id the uploads target. A generic layout is attached by its URL,
                        // while an own layout is uploaded as a file.
                        advert.layoutPhoto?.run {
                            if (isFromGenericLayouts) {
                                completables.add(addGenericLayoutToObject(it.id, this))
                            } else {
                                completables.add(uploadLayoutToObject(it.id, this))
                            }
                        }

                        // ifEmpty { null } skips the photo step when there are no photos.
                        advert.photos.ifEmpty { null }?.run {
                            completables.add(uploadPhotosToObject(it.id, this))
                        }

                        // The uploads run one after another, layout first. The first failure stops
                        // the rest, and onErrorComplete turns it into success, so the ticket id
                        // and the object's message are emitted either way.
                        Completable.concat(completables)
                            .onErrorComplete()
                            .toSingle { ticketId to createObject.getMessageByParams(resourceManager) }
                    }
                    .onErrorReturn { ticketId to createObject.getMessageByParams(resourceManager) }
            }
            .flatMap { (ticketId, comment) ->
                createTicketInteractor.createOmniAppeal(id = ticketId, comment = comment)
                    .doOnError {
                        // An appeal failure is reported to analytics and then swallowed by
                        // onErrorComplete, so the chain still emits the ticket id.
                        AnalyticsInteractor.sendEvent(
                            DealAnalyticsEvent.ADD_ADVERT_SELF_PUBLISH_OMNI_ERROR
                        )
                    }
                    .onErrorComplete()
                    .toSingle { ticketId }
            }

        // The loader starts on subscription and finishes in both outcomes. On success the fragment
        // exits first, and the success screen is forwarded 50 ms later on the main scheduler; the
        // draft cache for the advert's estate class is then cleared.
        bindSubscriptionAsync(
            single = singleTicket,
            onSuccess = { ticketId ->
                loaderOverlayInteractor.finishLoading()
                sendSuccessPublishEvents(isSpecialist, advert.ticketTypeId)
                Completable.fromCallable { fragmentRouter.exit() }
                    .delay(50, TimeUnit.MILLISECONDS)
                    .observeOn(schedulers.main())
                    .subscribeBy(
                        onError = Timber::e,
                        onComplete = {
                            dialogRouter.forward(
                                SendCallTicketSuccessScreen(
                                    dealType = advert.ticketTypeId,
                                    ticketId = ticketId
                                )
                            )
                        }
                    )
                createAdvertInteractor.clearCache(advert.estateType.estateClass)
            },
            onError = {
                loaderOverlayInteractor.finishLoading()
                when (it) {
                    is NeedAuthorizationException -> openAuthorization()
                    is AdvertHasErrorsException -> {
                        // Invalid fields: the form is rendered again with error marks taken from
                        // fieldsWithError.
                        accept(advert, withError = true)
                    }

                    else -> {
                        AnalyticsInteractor.sendEvent(
                            DealAnalyticsEvent.ADD_ADVERT_SELF_PUBLISH_TICKET_ERROR
                        )
                        // Any other failure shows a network or generic alert, whose retry runs the
                        // whole chain again from validation.
                        onError(it) { createTicketWithObject() }
                    }
                }
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading(resourceManager.getString(R.string.shared_create_ticket))
            }
        )
    }

    // Specialist chain. It validates without an authorization check, loads the currency for the
    // address city together with the user data, creates a deal ticket carrying a text message,
    // then reports an event with the cleaned phone. The deal ticket's data is what reaches
    // onSuccess.
    private fun createOmniTicket() {
        val isSpecialist = true
        val single = Single.fromCallable {
            fieldsWithError = advert.getFieldsWithError(
                submissionMethod, phoneNumberFormatter, resourceManager
            ).toMutableList()
            if (fieldsWithError.isNotEmpty()) {
                throw AdvertHasErrorsException()
            }
        }.flatMap {
            // The currency symbol goes into the cost part of the message, and a null symbol
            // becomes an empty string.
            val single = currencyInteractor.singleGetByCityId(advert.addressData.cityId)
                .zipWith(
                    createTicketInteractor.getUserDataForTicket(advert.phone.number)
                ) { currency, userData ->
                    userData to prepareTicketMessage(currency.symbol.orEmpty())
                }.flatMap { (userData, message) ->
                    createTicketInteractor.createDealTicket(
                        userData,
                        message,
                        advert.ticketTypeId,
                        DealAnalyticsEvent.ADD_ADVERT_SPECIALIST_PUBLISH_P
                    )
                }.flatMap { data ->
                    val event = when (advert.typeOperation) {
                        TenantAction.SALE -> OpaAnalyticEvent.FORM_PRODAJA_NDV
                        else -> OpaAnalyticEvent.FORM_SDAT_ARENDA_NDV
                    }.eventName

                    // The phone passes through phoneNumberFormatter.clear before it is sent with
                    // the event.
                    val ticketPhone = phoneNumberFormatter.clear(advert.phone.number)

                    // A failure of the event call ends the chain in onError, and the retry alert
                    // then calls createOmniTicket from the start.
                    opaInteractor.eventOpa(EventOpaParams(phone = ticketPhone, eventName = event))
                        .toSingle { data }
                }

            single
        }

        // Unlike the self-publish path, the dialog exits and the success screen is forwarded right
        // away without a delay. Ticket type and id both come from the deal ticket's response.
        bindSubscriptionAsync(
            single = single,
            onSuccess = { data ->
                loaderOverlayInteractor.finishLoading()
                sendSuccessPublishEvents(isSpecialist, data.typeId)
                dialogRouter.exit()
                dialogRouter.forward(
                    screen = SendCallTicketSuccessScreen(
                        dealType = data.typeId,
                        ticketId = data.ticketId
                    )
                )
                createAdvertInteractor.clearCache(advert.estateType.estateClass)
            },
            onError = {
                loaderOverlayInteractor.finishLoading()
                when (it) {
                    is AdvertHasErrorsException -> accept(advert, withError = true)
                    else -> {
                        AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_SPECIALIST_PUBLISH_ERROR)
                        onError(it) { createOmniTicket() }
                    }
                }
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    // Builds the ticket text from three labelled parts: estate type, full address, and cost with
    // currency. Each part is formatted only when its value is present, and null, blank or literal
    // "null" parts are dropped before the rest is joined with ", ". Example: a blank address
    // leaves two parts, type then cost. A comment line is added only for a non-empty comment, then
    // both go into the mobile message template.
    private fun prepareTicketMessage(currency: String): String {
        val message = advert.run {
            val estateType = resourceManager.getString(estateType.stringRes)
            listOf(
                estateType.getStringOrNull(R.string.shared_property_type),
                addressData.getFullAddress(resourceManager)
                    .getStringOrNull(R.string.shared_address_with_value),
                cost.getStringOrNull(R.string.tickets_cost)?.let {
                    // The cost is first formatted with tickets_cost, and that text is combined
                    // with the currency symbol through shared_two_item.
                    resourceManager.getString(R.string.shared_two_item, it, currency)
                }
            ).filter { !it.isNullOrBlank() && it != "null" }
                .joinToString(separator = ", ")
        }

        val comment = advert.run {
            if (comment.isNotEmpty()) {
                resourceManager.getString(R.string.tickets_comment, comment)
            } else {
                ""
            }
        }

        return resourceManager.getString(
            R.string.tickets_message_from_mobile,
            message,
            comment
        )
    }

    // Returns null for a null, blank or "null" receiver; otherwise it formats stringRes with the
    // value. Example: "null" gives null, while "Flat" gives the resource with "Flat" inserted.
    private fun String?.getStringOrNull(stringRes: Int): String? {
        return this?.takeIf { it.isNotBlank() && it != "null" }?.run {
            resourceManager.getString(stringRes, this)
        }
    }

    // Converts the layout URL to an upload file and sets the loader message at once, when the
    // Completable is built rather than when it runs. The uploaded value is discarded, and both
    // outcomes are reported to analytics.
    private fun uploadLayoutToObject(
        objectId: Long,
        layoutPhoto: LayoutAdvert
    ): Completable {
        val uri = Uri.parse(layoutPhoto.url)
        val uploadFile = fileHelper.createFileUpload(uri)

        loaderOverlayInteractor.nextMessage(resourceManager.getString(R.string.estate_edit_layouts_upload))

        return estateLayoutsInteractor.uploadLayoutByUrl(uploadFile, objectId)
            .ignoreElement()
            .doOnComplete { AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PLAN_UPLOAD_SUCCESS) }
            .doOnError { AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PLAN_UPLOAD_ERROR) }
    }

    // A generic layout is linked by its URL instead of being uploaded, and room id 1 is passed as
    // is. The loader message is set when the Completable is built.
    private fun addGenericLayoutToObject(objectId: Long, layoutPhoto: LayoutAdvert): Completable {
        loaderOverlayInteractor.nextMessage(resourceManager.getString(R.string.estate_edit_layouts_upload))
        val roomId = 1

        return estateLayoutsInteractor.addLayout(layoutPhoto.url, objectId, roomId)
            .doOnComplete { AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PLAN_PICK_UPLOAD_SUCCESS) }
            .doOnError { AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PLAN_PICK_UPLOAD_ERROR) }
    }

    private fun uploadPhotosToObject(
        objectId: Long,
        photos: List<PhotoAdvertUi>
    ): Completable {
        // Every photo is turned into an upload file while the Completable is built, before any
        // upload starts; the uploads then run in list order.
        return photos.map { Uri.parse(it.url) }
            .map(fileHelper::createFileUpload)
            .run {
                loaderOverlayInteractor.nextMessage(resourceManager.getString(R.string.shared_loading_photos))
                if (isNotEmpty()) {
                    // добавление фоток прервется при первой ошибке и весь комплитейбл обработается как ошибка
                    map { estatePhotosInteractor.uploadPhotoByUrl(it, objectId) }
                        .run { Completable.concat(this) }
                        .doOnComplete { AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PHOTOS_UPLOAD_SUCCESS) }
                        .doOnError { AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_PHOTOS_UPLOAD_ERROR) }
                } else {
                    // An empty list completes at once without sending any analytics event.
                    Completable.complete()
                }
            }
    }

    // Explains the cadastral number. The action button opens an external search page through
    // viewState.tryOpenLink, and cancel just closes the dialog.
    private fun onCadastralNumberDescription() {
        showDialog(
            messageId = R.string.shared_cadastral_number_description,
            titleActionButtonId = R.string.shared_find_out_number,
            titleCancelActionButtonId = R.string.shared_understandably,
            clickListener = { viewState.tryOpenLink(link = "https://pkk.rosreestr.ru/#/search/") }
        )
    }

    // Offers the consent document. The action button opens it through viewState.tryOpenLink, and
    // close dismisses the dialog.
    private fun onMoreAboutConsentToAdvertising() {
        showDialog(
            messageId = R.string.shared_read_consent_to_advertising,
            titleActionButtonId = R.string.shared_read_the_text,
            titleCancelActionButtonId = R.string.shared_close,
            clickListener = {
                viewState.tryOpenLink(
                    link = "https://cdn.agency.example/content/cluster/media/e3/11/aa/4f37919ca1f41a4f2881d0029a7adb9d8faa11e3.pdf"
                )
            }
        )
    }

    private fun openAdditionalData() {
        dialogRouter.forward(CreateAdvertAdditionalDataScreen)
    }

    // Loads the wall by id and stores it as the advert's wall material when it arrives.
    private fun onWallCottagesSelected(wallId: Long) {
        wallsInteractor.getWallsById(wallId).run {
            bindSubscriptionAsync(this, { wall -> advertHolder.modifyCurrentAdvert { copy(wallMaterial = wall) } })
        }
    }

    // Maps denied action titles to deal types. Both sell and lease titles give [SALE, RENT], only
    // the lease title gives [RENT], only the sell title gives [SALE], and neither gives an empty
    // list. getElements treats a one-element result as a fixed operation.
    private fun getAddDeal(deniedActions: List<String>): List<TenantAction> {
        return when {
            deniedActions.contains(TicketTypes.SELL_OBJECT.ticketActionTitle) &&
                    deniedActions.contains(TicketTypes.LEASE_OBJECT.ticketActionTitle) -> {
                listOf(TenantAction.SALE, TenantAction.RENT)
            }

            deniedActions.contains(TicketTypes.LEASE_OBJECT.ticketActionTitle) ->
                listOf(TenantAction.RENT)

            deniedActions.contains(TicketTypes.SELL_OBJECT.ticketActionTitle) ->
                listOf(TenantAction.SALE)

            else -> emptyList()
        }
    }

    // Sends two events, one chosen by submission path and one by ticket type. An unrecognized
    // ticket type falls back to the same event as a flat sale.
    private fun sendSuccessPublishEvents(isSpecialist: Boolean, ticketTypeId: String) {
        val event = when (isSpecialist) {
            true -> DealAnalyticsEvent.ADD_ADVERT_SPECIALIST_PUBLISH_SUCCESS
            else -> DealAnalyticsEvent.ADD_ADVERT_SELF_PUBLISH_SUCCESS
        }
        val addPublishEvent = when {
            ticketTypeId == TicketName.SELL_FLAT.key -> DealAnalyticsEvent.ADD_ADVERT_PUBLISH_2
            ticketTypeId == TicketName.LEASE_FLAT.key -> DealAnalyticsEvent.ADD_ADVERT_PUBLISH_4
            ticketTypeId == TicketName.SELL_COTTAGE.key -> DealAnalyticsEvent.ADD_ADVERT_PUBLISH_10
            ticketTypeId == TicketName.LEASE_COTTAGE.key -> DealAnalyticsEvent.ADD_ADVERT_PUBLISH_13
            else -> DealAnalyticsEvent.ADD_ADVERT_PUBLISH_2
        }
        AnalyticsInteractor.sendEvent(event)
        AnalyticsInteractor.sendEvent(addPublishEvent)
    }

    // Network errors get the network alert and all others a simple alert. Both alerts receive the
    // retry action and a close action.
    private fun onError(throwable: Throwable, errorAction: () -> Unit) = when {
        throwable.isNetworkError() -> viewState.fillAlert(
            AlertUi.NetworkError(errorAction, { closeAlert() })
        )

        else -> viewState.fillAlert(
            AlertUi.SimpleError(errorAction, { closeAlert() })
        )
    }

    companion object

    // Thrown by self-publish validation when the profile is not authorized. The onError handler
    // turns it into opening the authorization screen instead of showing an alert.
    class NeedAuthorizationException : RuntimeException()
}
