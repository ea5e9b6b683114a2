/*
 * Runs the property card screen: it loads one listing by the injected id and sends EstateView its
 * details, note, monthly mortgage payment, market analytics, booking state, registry extract,
 * specialist and chat data, similar listings and view count. It also turns taps into analytics
 * events and router navigation. loadEstate is the hub: it joins the listing with its note, the
 * city's denied actions and the builder offer count, converts the result to EstateUi, then reruns
 * the booking, extract and specialist lookups each time a relevant profile field changes. Login,
 * booking, ticket and note screens report back through result listeners, which reload data or show
 * messages; onDestroy removes the listeners keyed by number. Loading steps fill fields that click
 * handlers read later, and onMortgageClick needs currentFilter, which only loadMortgage assigns.
 */
package com.veltario.client.features.estate

import android.content.Context
import android.provider.Settings

import com.talmetec.AnalyticsInteractor
import com.core.models.data.analytics.analyticsIsEmpty
import com.core.models.data.analytics.toUi
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.estate.Estate
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.core.models.data.mortgage.filter.MortgageFilter
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.egrn.ExtractStatus
import com.core.models.mnemonics.estate.BookingStatus
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.isRent
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.context.copyToClipboard
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.electronicregistration.ElectronicRegistrationAnalyticsEvent
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents
import com.veltario.client.buisness.analytics.favorite.FavoriteAnalyticEvent
import com.veltario.client.buisness.analytics.map.MapAnalyticsEvent
import com.veltario.client.buisness.analytics.notes.NotesAnalyticEvents
import com.veltario.client.buisness.analytics.onlineconsultant.OnlineConsultantAnalyticsEvents
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsInteractor
import com.veltario.client.buisness.analytics.virtual.VirtualAnaliticsEvents
import com.veltario.client.buisness.analytics.virtual.VirtualTourAnalyticEvents
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.buisness.bookingEstate.BookingInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.buisness.estate.EstateDeniedActions
import com.veltario.client.buisness.estate.EstateMortgageType
import com.veltario.client.buisness.estate.EstatePaymentInteractor
import com.veltario.client.buisness.estate.EstateUi
import com.veltario.client.buisness.estate.SimilarEstateIntreactor
import com.veltario.client.buisness.estate.egrn.EgrnInteractor
import com.veltario.client.buisness.estate.hasMortgage
import com.veltario.client.buisness.estate.isActiveEstate
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.client.buisness.estate.toUi
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.combineEstateWithFavorite
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.buisness.specialists.combineWithSpecialist
import com.veltario.client.buisness.tickets.Lease
import com.veltario.client.buisness.tickets.Sale
import com.veltario.client.buisness.viewedobjects.combineEstateWithViewedObjects
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.di.EstateObjectId
import com.veltario.client.di.EstateRealtorId
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.features.chats.chat.ChatFragment
import com.veltario.client.features.estate.booking.EstateBookingParams
import com.veltario.client.features.estate.egrn.EgrnUi
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.features.estate.note.Note
import com.veltario.client.features.estatelist.getExtendedCottageVillageFilter
import com.veltario.client.features.notes.NoteEditFragment
import com.veltario.client.features.tickets.create.CreateEstateTicketParams
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.ElectronicRegistrationScreen
import com.veltario.client.navigation.EstateBookingScreen
import com.veltario.client.navigation.EstateFeedbackScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.HomeSalesScreen
import com.veltario.client.navigation.MortgageProgramsListScreen
import com.veltario.client.navigation.NoteEditScreen
import com.veltario.client.navigation.OnlineConsultantChatScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.navigation.VideoListScreen
import com.veltario.client.navigation.VideoScreen
import com.veltario.client.navigation.VirtualLayoutScreen
import com.veltario.client.navigation.VirtualTourScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.echat.chats.ChatArg
import com.veltario.filter.SearchFilterInteractor
import com.veltario.objectsui.analytics.CottageVillageAnalyticEvent
import com.veltario.objectsui.analytics.EstateAnalyticEvent
import com.veltario.objectsui.analytics.EstateFeedbackAnalyticsEvents
import com.veltario.objectsui.analytics.VideoAnalyticsEvents
import com.veltario.objectsui.estatemapold.EstateMapFragment
import com.veltario.objectsui.estatemapold.EstateMapScreen
import com.veltario.objectsui.statisticsgraph.StatisticView
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment
import com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import com.quararo.specialist.SpecialistInteractor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.roundToLong

/**
 * The two injected ids are unwrapped from PrimitiveWrapper into the private id and realtorId
 * fields below. The presenter also acts as three callbacks: FavoriteEstateDelegate.CallBack for
 * favorite add and remove results, which arrive only between addFavoriteDelegateCallBack and
 * removeFavoriteDelegateCallBack; PlaceholderView.Listener for the stub's retry and action
 * buttons; and StatisticView for actions on the analytics block.
 */
class EstatePresenter(
    override val schedulers: SchedulersProvider,
    @EstateObjectId id: PrimitiveWrapper<Long>,
    @EstateRealtorId realtorId: PrimitiveWrapper<Long>,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val estateInteractor: EstateInteractor,
    private val bookingInteractor: BookingInteractor,
    private val egrnInteractor: EgrnInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val resourceManager: ResourceManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val favoriteEstateDelegate: FavoriteEstateDelegate,
    private val profileInteractor: ProfileInteractorClient,
    private val evaluationRepository: EvaluationRepository,
    private val noteInteractor: NoteInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val cityInteractor: CityInteractor,
    private val wallsInteractor: WallsInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val analyticsWishesInteractor: AnalyticsWishesInteractor,
    private val officeInteractor: OfficeInteractor,
    private val opaInteractor: OpaInteractor,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    private val context: Context,
    private val similarEstateInteractor: SimilarEstateIntreactor,
    private val estatePaymentInteractor: EstatePaymentInteractor,
    private val consultantChatInteractor: ConsultantChatInteractor,
    private val bannerInteractor: BannerInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val eChatInteractor: EChatInteractor,
    private val questionnaireNavigatorFacade: QuestionnaireNavigatorFacade,
    private val stubFacade: StubFacade
) : RxMvpPresenter<EstateView>(), FavoriteEstateDelegate.CallBack, PlaceholderView.Listener,
    StatisticView {

    // Works out which features the listing's city forbids. It zips two lookups keyed by the city
    // id: whether the house number is shown, and the list of denied action keys. From these it
    // builds one EstateDeniedActions value that loadEstate passes to hasMortgage, loadMortgage and
    // toUi.
    private fun checkDeniedAction(estate: Estate): Single<EstateDeniedActions> {
        // A listing with no city id skips both lookups and gets NONE for the mortgage type and
        // false for the house-number flag; the third value is left to its default.
        val cityId = estate.cityId?.toLong() ?: return Single.just(
            EstateDeniedActions(
                EstateMortgageType.NONE,
                false
            )
        )
        // The city's answer counts only for flats, so every other class gets false even though the
        // lookup still runs.
        val displayPhone = deniedActionInteractor.singleCheckDisplayHouseNumByCityId(cityId).map {
            if (estate.classType == EstateClass.FLATS) it else false
        }
        val deniedActions = deniedActionInteractor.getAllDeniedActionsByCityId(cityId)
        return Singles.zip(
            displayPhone, deniedActions
        ) { needHideHouseNumber, actions ->
            val mortgageType = when {
                // The order of checks matters because a full denial must win over a partial one.
                // For example, ["mortgage", "mortgage_online"] gives NONE, ["mortgage_online"]
                // alone gives COMMON_MORTGAGE, and an empty list gives ONLINE_MORTGAGE.
                actions.contains("mortgage") -> EstateMortgageType.NONE
                actions.contains(
                    "mortgage_online"
                ) -> EstateMortgageType.COMMON_MORTGAGE
                else -> EstateMortgageType.ONLINE_MORTGAGE
            }
            // This check is a plain call made inside the zip combiner, so it runs on whatever
            // thread the zipped results arrive on. It is made for every class, but its result is
            // kept only for cottages; all others get false.
            val couldShowStreetCottage = deniedActionInteractor.checkDisplayStreetCottageByCity(cityId)
                .takeIf { estate.classType == EstateClass.COTTAGES } ?: false
            EstateDeniedActions(mortgageType, needHideHouseNumber, couldShowStreetCottage)
        }
    }

    // Set each time loadEstate emits. onBookingClick reads it to add a class-specific booking
    // event, and while it is still null only the general booking event is sent.
    private var estateClass: EstateClass? = null
    // Set by authorizationSuccessListener and read in the booking step of the reload that follows.
    // After the first booking result handles it, it is reset to false, so the automatic booking
    // reaction happens once per login made from the booking button.
    private var isFromBookingAuthorization: Boolean = false
    private var ticketType: TicketName? = null

    // Its result code is handed to the login screen in onBookingClick. A successful login raises
    // the flag above and reloads, so the new booking state is fetched with the authorized profile.
    private val authorizationSuccessListener = ResultListener {
        isFromBookingAuthorization = true
        loadEstate()
    }

    // Its result code is handed to the booking dialog. After a booking, the whole card reloads so
    // the booking block shows the reservation.
    private val bookingSuccessListener = ResultListener {
        loadEstate()
    }

    // Internal so the fragment side can write it directly; getScrollPosition reads it back.
    internal var scrollPosition: Int = 0
    // Assigned only in loadMortgage, which runs only when the listing has a mortgage. Reading it
    // before then, as onMortgageClick does, throws UninitializedPropertyAccessException.
    private lateinit var currentFilter: MortgageFilter

    // The id of the listing shown; every lookup, note, booking and navigation call in this
    // presenter uses it.
    private val id = id.value
    // A value of -1 is treated as no realtor when the specialist is chosen in loadEstate.
    private val realtorId = realtorId.value
    // Starts empty. onSpecialistPhoneReceived sets it from the specialist, and onPhoneNotFound
    // sets it from the city office; both call handlers dial whatever it holds at the time of the
    // tap.
    private var callablePhoneNumber: String = String.empty()
    // Copied from the last loaded EstateUi so onMapClick can pass it to the map screen without
    // reloading.
    private var estateCharacteristic: String = String.empty()
    // Starts expanded, so the first title tap collapses the parameters block.
    private var isExpanded: Boolean = true

    // Registering the two listeners with the base presenter is what lets getResultCodeByListener
    // later give screens a code that routes back to them. Result 113 is set on the global
    // ResultBroadcasters instead and shows the booking snackbar; onDestroy removes it.
    init {
        registerResult(authorizationSuccessListener)
        registerResult(bookingSuccessListener)
        ResultBroadcasters.setResultListener(113) { showBookingSnackbar() }
    }

    // Holds the similar-listings subscription, captured in that stream's onSubscribe, so a reload
    // disposes it before starting a new one.
    private var estateDisposable: Disposable? = null
    // Holds the main estate subscription, captured in its onSubscribe and disposed on reload.
    private var estateUiDisposable: Disposable? = null
    // Called on first attach, after a login or booking result, and from the stub retry button. It
    // rebuilds every block of the card. The main chain is: fetch the listing; zip its note, denied
    // actions and builder offers; update the note, mortgage and analytics blocks on the main
    // thread; map to EstateUi on io; then, for each distinct profile, update the booking block,
    // then the extract block; then attach the specialist and follow that specialist's chat state.
    fun loadEstate() {
        // Both streams are disposed first. A reload would otherwise leave the old profile and chat
        // subscriptions running next to the new ones, and both would keep pushing state to the
        // view.
        estateDisposable?.dispose()
        estateUiDisposable?.dispose()
        // The zip below runs its three lookups on io, then switches to main for the doOnSuccess
        // side effects that touch viewState, and passes the listing, actions and offer count on as
        // a Triple.
        val loadEstate = estateInteractor.getById(id)
            .flatMap { estate: Estate ->
                Singles.zip(
                    noteInteractor.findNoteByObjectId(id, NoteType.ESTATE),
                    checkDeniedAction(estate),
                    getOffersFromBuildersIfNeed(estate)
                )
                    .subscribeOn(schedulers.io()).observeOn(schedulers.main())
                    .doOnSuccess { (note, actions) ->
                        if (estate.hasMortgage(actions)) {
                            // Only listings that hasMortgage accepts for these actions get a
                            // payment lookup, and so only they ever set currentFilter.
                            loadMortgage(estate, actions.mortgage)
                        }
                        // Inactive listings never show a note, even if one was saved earlier.
                        if (estate.isActiveEstate) {
                            viewState.setNote(note)
                        } else {
                            viewState.hideNote()
                        }
                        // Market analytics are shown only for flats offered for sale. A missing
                        // city id is passed as 0 so that currencyInteractor.getByCityId still gets
                        // a value.
                        if (estate.classType == EstateClass.FLATS && estate.dealType == TenantAction.SALE) {
                            loadAnalytics(
                                estate.district.orEmpty(),
                                estate.city.orEmpty(),
                                estate.cityId?.toLong() ?: 0
                            )
                        } else {
                            viewState.hideAnalytic()
                        }
                    }
                    .map { (_, actions, offersCount) ->
                        Triple(estate, actions, offersCount)
                    }
            }.observeOn(schedulers.io()).map { (estate, actions, offers) ->
                    estate.toUi(
                        resourceManager, phoneNumberFormatter,
                        cityInteractor.getCountryCodeByCityId(estate.cityId?.toLongOrNull()),
                        wallsInteractor.getWalls(), offers, LabelStatuses.values, actions
                    )
                }.flatMapObservable { ui: EstateUi ->
                    profileInteractor.observe()
                        .distinctUntilChanged { previousProfile, currentProfile ->
                            previousProfile.isAuthorized == currentProfile.isAuthorized &&
                                    previousProfile.phone == currentProfile.phone &&
                                    previousProfile.personalManagerId == currentProfile.personalManagerId
                        }
                        // Pairs each profile with the previous one to detect a fresh login
                        .scan(Pair<Profile?, Profile?>(null, null)) { (_, lastProfile), newProfile ->
                            lastProfile to newProfile
                        }
                        .filter { (_, currentProfile) -> currentProfile != null }
                        .map { (prevProfile, profile) ->
                            Triple(ui, profile!!, prevProfile?.isAuthorized == false && profile.isAuthorized)
                        }
                }.observeOn(schedulers.io())
                .flatMapSingle { (ui, profile, wasLoggedIn) ->
                    loadBooking(
                        ui, profile.isAuthorized
                    )
                        .observeOn(schedulers.main())
                        .doOnSuccess { booking ->
                            viewState.showBookingUi(booking)
                            // This reacts only to the first booking result after a login started
                            // from the booking button. If the user already holds this or another
                            // booking, a snackbar says so. If the listing is free for an
                            // authorized user, the booking dialog opens straight away, so the user
                            // does not have to tap again.
                            if (isFromBookingAuthorization) {
                                when (booking) {
                                    is BookingUi.HasAnotherBooking,
                                    is BookingUi.CurrentBooking -> {
                                        snackBarInteractor.short(R.string.booking_you_reserved)
                                    }
                                    is BookingUi.Free -> {
                                        // Only authorized users reach the dialog. An unauthorized
                                        // Free state carries false here and is left alone.
                                        if (booking.isAuthorized) {
                                            dialogRouter.forward(
                                                EstateBookingScreen(
                                                    EstateBookingParams(
                                                        getResultCodeByListener(
                                                            bookingSuccessListener
                                                        ),
                                                        id
                                                    )
                                                )
                                            )
                                        }
                                    }
                                    else -> Unit
                                }
                                // The flag is cleared even when no branch fired, so later profile
                                // changes in this stream do not reopen the dialog.
                                isFromBookingAuthorization = false
                            }
                        }
                        .observeOn(schedulers.io())
                        .map { Triple(ui, profile, wasLoggedIn) }
                }.flatMapSingle { (ui, profile, wasLoggedIn) ->
                    getEgrn(ui, profile.isAuthorized, wasLoggedIn)
                        .subscribeOn(schedulers.io()).observeOn(schedulers.main())
                        .doOnSuccess { viewState.showEGRN(it) }
                        .observeOn(schedulers.io())
                        .map { ui to profile }
                }.flatMapSingle { (ui, profile) ->
                    ui.combineWithSpecialist(
                        profile.personalManagerId ?: realtorId.takeIf { it != -1L },
                        specialistInteractor, phoneNumberFormatter, cityInteractor,
                        profile.personalManagerId == (profile.personalManagerId
                            ?: realtorId.takeIf { it != -1L })
                    )
                }
                .switchMap { ui ->
                    ui.specialist?.let { specialist ->
                        eChatInteractor.observeSpecialistWithChat(specialist).map { newSpecialist ->
                            ui.copy(specialist = newSpecialist)
                        }
                    } ?: Observable.just(ui)
                }

        // Runs for every EstateUi the chain emits, which includes each profile or chat change, not
        // just the first load. The view is therefore redrawn and the open event is sent again on
        // each emission.
        bindSubscriptionAsync(loadEstate, {
            ticketType = getTicketType(it.classType, it.dealType)
            viewState.hideProgress()
            viewState.showEstateObject(it)
            // Kept for onBookingClick and onMapClick, which run outside this stream.
            estateClass = it.classType
            estateCharacteristic = it.characteristicDescription
            AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_OPEN)
            // The map block is shown only when the UI model has map data; otherwise the view keeps
            // its current map state.
            if (it.hasMap) {
                viewState.showOnMap(it)
            }
            it.metroStations?.let { metroStations ->
                viewState.showMetroDescription(metroStations)
            }
            // Runs after showEstateObject, so the chat button that the view has just drawn can be
            // hidden for the rent case.
            hideSpecialistChatButtonIfNeed(it)
        }, onError = viewState::showError, onSubscribe = { disposable ->
            estateUiDisposable = disposable
            viewState.showProgress()
        })
        bindSubscriptionAsync(estateInteractor.getById(id)) { }

        // Fetches up to 20 similar listings and marks each with its favorite and viewed state from
        // the caches. It then maps them to mini previews; the progress indicator appears on
        // subscribe.
        val similarEstates = similarEstateInteractor.get(id, 20).toObservable()
            .combineEstateWithFavorite(favoriteInteractor.getAllFromCache())
            .combineEstateWithViewedObjects(viewedObjectsInteractor.getAllFromCache())
            .map { estates -> estates.map { estate -> estate.toMiniPreviewUi(resourceManager) } }
            .doOnSubscribe { viewState.showSimilarEstatesProgress() }
        // An empty result and an error both hide the section, so the user never sees an empty
        // carousel.
        bindSubscriptionAsync(similarEstates, { estates ->
            if (estates.isEmpty()) {
                viewState.hideSimilarEstates()
            } else {
                viewState.showSimilarEstates(estates)
            }
        }, onError = { viewState.hideSimilarEstates() }, onSubscribe = { disposable ->
            estateDisposable = disposable
        })

        // Logs the view to the OPA service and then reads the view count back. Because andThen
        // waits for the log call, the count shown includes this visit.
        val logOpa = estateInteractor.getById(id)
            .flatMap { estate ->
                val secureId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // A guest is logged with client id 0 and identified only by the device's
                // ANDROID_ID.
                val clientId: Long =
                    if (profileInteractor.isAuthorized()) profileInteractor.getFromCache().id else 0
                // The logging params are built from the listing, the client id and the device id;
                // an error in viewOpa stops the chain, so no view count is shown.
                val params = estate.toViewOpaParams(clientId, secureId)
                opaInteractor.viewOpa(params)
                    .andThen(
                        viewsCountInteractor.getViewCount(estate.id, estate.classType)
                    )
            }
        bindSubscriptionAsync(logOpa, viewState::setViewsCount)

        // Shows whether this listing is a favorite, independently of the main chain.
        bindSubscriptionAsync(favoriteInteractor.getByEstateId(id), viewState::showFavorite)

        // Records this listing in the viewed history with its class key, falling back to "flats",
        // and the current local time formatted as yyyy-MM-dd HH:mm:ss in the app locale.
        bindSubscriptionAsync(estateInteractor.getById(id).flatMapCompletable { estate ->
            viewedObjectsInteractor.saveViewedObject(
                id,
                estate.classType?.key ?: "flats",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale()).format(Date())
            )
        })

        // The online consultant entry shows only while the city has a consultant channel and the
        // profile has no personal manager. combineLatest re-evaluates this whenever either source
        // changes, for example after a login that assigns a manager.
        val hasActiveChannelObservable = Observables.combineLatest(
            consultantChatInteractor.observeChannelCityExists(),
            profileInteractor.observe()
        ) { channelExists, profile -> channelExists && profile.personalManagerId == null }

        bindSubscriptionAsync(hasActiveChannelObservable, viewState::showOnlineConsultant)

        bindSubscriptionAsync(estateInteractor.getById(id).flatMapCompletable { estate ->
            viewedObjectsInteractor.saveViewedObject(
                id,
                estate.classType?.key ?: EstateClass.FLATS.key,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale()).format(Date())
            )
        })

    }

    // Runs once per presenter: it starts the full load, bumps the stored count of viewed objects,
    // and watches the keyboard.
    override fun onFirstViewAttach() {
        loadEstate()
        analyticsWishesInteractor.updateCountObjectView()
        // buffer(2, 1) gives sliding pairs of consecutive keyboard states, for example [open,
        // closed] and then [closed, closed]. Only an open-to-closed step clears the specialist
        // field focus.
        bindSubscription(KeyboardInfoHolder.observe().buffer(2, 1)) { (prev, current) ->
            if (prev.isOpen && !current.isOpen) {
                viewState.clearSpecialistFocus()
            }
        }
    }

    fun getScrollPosition() = scrollPosition

    // Called by a card created afresh once its views are set up: brings back the scroll kept here
    // when the card returns from the back stack.
    fun onStart(fragment: EstateFragment) = ScrollRestoreAction(null, fragment).invoke()

    // Fetches the listing only to read its class key, which the favorite delegate needs along with
    // the id; the result comes back through the CallBack overrides below.
    fun onFavoriteClick(isFavorite: Boolean, container: Int) {
        bindSubscriptionAsync(estateInteractor.getById(id)) { estate ->
            favoriteEstateDelegate.onFavoriteClick(id, estate.classType?.key, isFavorite, container)
        }
    }

    // Opens a new card for the chosen similar listing on top of this one, so this card stays on
    // the back stack.
    fun onSimilarEstateClick(estateId: Long) {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OPEN_SIMILAR)
        fragmentRouter.forward(EstateScreen(estateId))
    }

    // The class key comes from the caller, not from the fetched listing. The fetch only delays the
    // delegate call until the listing request succeeds.
    fun onSimilarEstateFavoriteClick(
        estateId: Long,
        estateClass: String?,
        isFavorite: Boolean,
        container: Int
    ) {
        bindSubscriptionAsync(estateInteractor.getById(estateId)) {
            favoriteEstateDelegate.onFavoriteClick(
                estateId,
                estateClass,
                isFavorite,
                container
            )
        }
    }

    // Opens the full-screen slider at the tapped photo; layouts use the same slider starting at 0
    // in onLayoutsClick.
    fun onPhotoClick(position: Int, photoUrls: List<String>) {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_VIEW_IMAGE)
        dialogRouter.forward(
            PhotoSliderScreen(
                PhotoSliderFragment.Arguments(
                    photosUrls = photoUrls,
                    selectedPosition = position
                )
            )
        )
    }

    // Fetches the listing to pick the right events and fill the call-request form. It then waits
    // for the form's result under key 15296 to show a success screen.
    fun onOrderCallClick() {
        bindSubscriptionAsync(estateInteractor.getById(id)) { estate ->
            val (analyticObjectVewCall, opaEvent) = when {
                estate.classType == EstateClass.FLATS && estate.dealType == TenantAction.SALE ->
                    CreateTicketAnalyticsEvents.FLATS_ORDER_CALL_OPEN to OpaAnalyticEvent.FORM_VTORICHNOE
                estate.classType == EstateClass.FLATS && estate.dealType == TenantAction.RENT ->
                    CreateTicketAnalyticsEvents.FLATS_RENT_ORDER_CALL_OPEN to OpaAnalyticEvent.FORM_ARENDA_SNYAT_VTORICHNOE
                estate.classType == EstateClass.COTTAGES && estate.dealType == TenantAction.SALE ->
                    CreateTicketAnalyticsEvents.COTTAGES_ORDER_CALL_OPEN to OpaAnalyticEvent.FORM_ZAGOROD_POKUPKA
                estate.classType == EstateClass.COTTAGES && estate.dealType == TenantAction.RENT ->
                    CreateTicketAnalyticsEvents.COTTAGES_RENT_ORDER_CALL_OPEN to OpaAnalyticEvent.FORM_ZAGOROD_ARENDA
                estate.classType == EstateClass.COMMERCIAL && estate.dealType == TenantAction.SALE ->
                    CreateTicketAnalyticsEvents.COMMERCE_ORDER_CALL_OPEN to OpaAnalyticEvent.FORM_COMMERCE_POKUPKA
                estate.classType == EstateClass.COMMERCIAL && estate.dealType == TenantAction.RENT ->
                    CreateTicketAnalyticsEvents.COMMERCE_RENT_ORDER_CALL_OPEN to OpaAnalyticEvent.FORM_COMMERCE_SNYAT
                estate.classType == EstateClass.GARAGES && estate.dealType == TenantAction.SALE ->
                    CreateTicketAnalyticsEvents.GARAGE_ORDER_CALL_OPEN to OpaAnalyticEvent.FORM_GARAZHI_POKUPKA
                // With no OPA event here, opaParams below stays null and the form gets no OPA data
                // for garage rentals.
                estate.classType == EstateClass.GARAGES && estate.dealType == TenantAction.RENT ->
                    CreateTicketAnalyticsEvents.GARAGE_ORDER_CALL_OPEN to null
                else -> null to null
            }
            // The open event is sent only when the table produced one; the form opens either way.
            analyticObjectVewCall?.let { AnalyticsInteractor.sendEvent(it) }
            // A missing city or specialist is sent as 0, and the message is built from a template
            // filled with the listing's id.
            val params = CreateEstateTicketParams(
                classType = estate.classType,
                dealType = estate.dealType,
                message = resourceManager.getString(R.string.shared_ticket_estate_with_code, estate.id),
                cityId = estate.cityId?.toLong() ?: 0L,
                staffId = estate.specialist?.id ?: 0L,
                objectId = id,
                opaParams = opaEvent?.let { opaAnalyticEvent ->
                    estate.toEventOpaParams(opaAnalyticEvent.eventName)
                }
            )
            // The ticket screen opens before the listener is set. This relies on the result
            // arriving later, once the user submits the form.
            dialogRouter.forward(CreateTicketScreen(params))
            // The payload is cast to CreateTicketData, so whatever sends this key must send that
            // type. The listener removes itself after one result, so repeated opens each handle
            // only their own submission.
            ResultBroadcasters.setResultListener(15296) { data ->
                val ticket = data as CreateTicketData
                dialogRouter.forward(SendCallTicketSuccessScreen(ticket.typeId, ticket.ticketId))
                ResultBroadcasters.removeResultListener(15296)
            }
        }
    }


    // Stores the mortgage filter that loadMortgage built and gets an id for it, then opens the
    // bank program list with that id. This works only after loadMortgage has assigned
    // currentFilter.
    fun onMortgageClick() {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_VIEW_MORTGAGE)
        bindSubscription(
            mortgageFilterInteractor.putCurrentFilterByGettingId(currentFilter),
            onSuccess = { filterId ->
                fragmentRouter.forward(
                    MortgageProgramsListScreen(
                        BaseMortgageBankListFragment.Arguments(
                            isAttachedToParent = true,
                            mortgageId = filterId
                        )
                    )
                )
            })
    }

    // Opens the online deal screen and then sends its analytics event.
    fun onElectronicRegistrationClick() {
        fragmentRouter.forward(ElectronicRegistrationScreen)
        AnalyticsInteractor.sendEvent(ElectronicRegistrationAnalyticsEvent.OBJECTS_VIEW_ONLINE_DEAL)
    }

    // Closes this card and returns to the previous screen in the fragment stack.
    fun onBackClick() {
        fragmentRouter.exit()
    }

    // Sharing also flags the evaluation banner in the cache so it can be shown later, before the
    // view opens the share sheet.
    fun onShareClick(link: String) {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_SHARE_CLICK)
        evaluationRepository.putNeedToShowEvaluationBannerInCache(true)
        viewState.shareLink(link)
    }

    // Falls back to the office phone of the app's current city, not the listing's city. The fab or
    // price-bar button then shows that number.
    fun onPhoneNotFound() {
        bindSubscription(
            officeInteractor.getOfficePhoneByCityId(applicationCityInteractor.getCityId())
                .observeOn(schedulers.main())
        ) { officePhone ->
            callablePhoneNumber = officePhone.phone
            viewState.showFabCallOrPriceBarButton(callablePhoneNumber)
        }
    }

    // The event carries the phone number being dialed and this listing's id, along with the class
    // and deal strings passed in.
    fun onCallClick(classType: String?, dealType: String?) {
        TicketsAnalyticsInteractor.sendEventCallFromEstate(
            classType, dealType, mapOf(
                "phone_call" to callablePhoneNumber,
                "object_id" to id,
            )
        )
        viewState.callToPhoneNumber(callablePhoneNumber)
    }

    // Same dial as onCallClick but from the floating button, with its own analytics event.
    fun onFabObjectViewClick() {
        AnalyticsInteractor.sendEvent(
            EstateAnalyticEvents.OBJECT_VIEW_CALL, mapOf(
                "phone_call" to callablePhoneNumber,
                "object_id" to id,
            )
        )
        viewState.callToPhoneNumber(callablePhoneNumber)
    }

    // The event name tells whether the chat is with the user's personal specialist or the
    // listing's assigned realtor. The chat opens by the specialist's user id and is tied to this
    // listing.
    fun onChatClick(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(
            if (specialist.isPersonalSpecialist) {
                EChatAnalyticsEvent.ECHAT_OPEN_CHAT_OBJECT_PM
            } else {
                EChatAnalyticsEvent.ECHAT_OPEN_CHAT_OBJECT_ASSIGNEE
            }
        )
        fragmentRouter.forward(
            ChatScreen(
                chatArg = ChatArg.ExternalUserId(
                    userFrom = UserInfo.UserFrom.REALTOR,
                    userId = specialist.id,
                    type = Chat.ChatType.CLIENT_REALTOR
                ),
                estateParam = ChatFragment.EstateParamArg.EstateId(id)
            )
        )
    }

    // Opens the city consultant chat, whose entry point is shown only under the condition set in
    // loadEstate.
    fun onConsultantClick() {
        AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.OBJECT_ONLINECONS_OPEN)
        fragmentRouter.forward(OnlineConsultantChatScreen)
    }

    // The favorite delegate calls this after it adds a listing successfully; only an analytics
    // event is sent, because the view's own favorite state is updated elsewhere.
    override fun onAddSuccessful(estateId: Long, estateClass: String) {
        AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.ESTATE_ADD_FAVORITE)
    }

    override fun onAddError(error: Throwable, estateId: Long, estateClass: String) {

    }

    // The delegate calls this after a successful removal; as with adding, only the event is sent.
    override fun onRemoveSuccessful(estateId: Long, estateClass: String) {
        AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.ESTATE_REMOVE_FAVORITE)
    }

    override fun onRemoveError(error: Throwable, estateId: Long, estateClass: String) {

    }

    override fun onRemoveRollBack() {

    }

    // Must be paired with removeFavoriteDelegateCallBack. Without that call the delegate keeps a
    // reference to this presenter and keeps calling it.
    fun addFavoriteDelegateCallBack() {
        favoriteEstateDelegate.addCallBack(this)
    }

    fun removeFavoriteDelegateCallBack() {
        favoriteEstateDelegate.removeCallBack(this)
    }

    // Opens the full map for this listing and passes the description saved by the last load.
    fun onMapClick() {
        AnalyticsInteractor.sendEvent(MapAnalyticsEvent.OBJECTS_VIEW_OPEN_MAP)
        fragmentRouter.forward(
            EstateMapScreen(EstateMapFragment.Arguments(id, estateCharacteristic = estateCharacteristic))
        )
    }

    // Edit starts the editor with the current text, while add below starts it empty; both go
    // through forwardToNoteScreen.
    fun onEditNoteClick(note: Note.Content) {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_EDIT)
        forwardToNoteScreen(note.text)
    }

    fun onAddNoteClick() {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_ADD)
        forwardToNoteScreen(null)
    }

    // Opens the note editor for this listing. It then waits on key 700, and any result there
    // refetches the note and redraws the block.
    private fun forwardToNoteScreen(text: String?) {
        dialogRouter.forward(
            NoteEditScreen(
                NoteEditFragment.Arguments(
                    objectId = id,
                    noteText = text,
                    objectType = NoteType.ESTATE.key
                )
            )
        )
        // The listener is set again on each open and is removed only in onDestroy.
        ResultBroadcasters.setResultListener(700) {
            bindSubscriptionAsync(
                noteInteractor.findNoteByObjectId(id, NoteType.ESTATE)
            ) { note -> viewState.setNote(note) }
        }
    }

    // An empty specialist phone triggers the office fallback. Otherwise the specialist's number
    // becomes the one both call buttons dial.
    fun onSpecialistPhoneReceived(phone: String) {
        if (phone.isEmpty()) {
            onPhoneNotFound()
        } else {
            callablePhoneNumber = phone
        }
    }

    // ResultBroadcasters is reached through its type name, not an instance held by this presenter,
    // so registrations made on it would outlive this presenter unless removed here.
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(700)
        ResultBroadcasters.removeResultListener(15296)
        ResultBroadcasters.removeResultListener(102)
        ResultBroadcasters.removeResultListener(8143)
        ResultBroadcasters.removeResultListener(113)
    }

    // The stub's error button retries the whole load.
    override fun onStubErrorActionClick() {
        loadEstate()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    // Called from the analytics block; it shows an info dialog with a single OK button.
    override fun showInfoMessage() {
        val alertDialogMessage = resourceManager.getString(R.string.analytics_information_guidance_only)
        val affirmativeButton = resourceManager.getString(R.string.shared_ok)
        val argAlertDialog = AlertDialogFragment.Arguments(message = alertDialogMessage, positiveButtonText = affirmativeButton)
        dialogRouter.forward(AlertDialogScreen(argAlertDialog))
    }

    // Opens the list of home sales for this listing.
    override fun showMoreHomeSales() {
        fragmentRouter.forward(HomeSalesScreen(id))
    }

    // Retry action for the analytics block, passed as the StatisticView in loadAnalytics's error
    // path. It refetches the listing to rebuild the district, city and city id arguments.
    override fun refreshAnalytics() {
        bindSubscriptionAsync(estateInteractor.getById(id)) { estate ->
            loadAnalytics(
                estate.district.orEmpty(),
                estate.city.orEmpty(),
                estate.cityId?.toLong() ?: 0
            )
        }
    }

    // Shown when the analytics block has no sales to show; it is a dialog with a title, a message
    // and OK.
    override fun showInfoByZeroSales() {
        val alertDialogTitle = resourceManager.getString(R.string.analytics_sales_not_found)
        val alertDialogMessage = resourceManager.getString(R.string.analytics_home_sales_not_found)
        val affirmativeButton = resourceManager.getString(R.string.shared_ok)
        val argAlertDialog = AlertDialogFragment.Arguments(title = alertDialogTitle, message = alertDialogMessage, positiveButtonText = affirmativeButton)
        dialogRouter.forward(AlertDialogScreen(argAlertDialog))
    }

    fun onMiniPhotoClickListener() {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_VIEW_SELECT_IMAGE)
    }

    fun onReadMoreClick() {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_VIEW_SHOW_DESC)
    }

    // Opens the 3D layout by url with the object id given by the view.
    fun onVirtualLayoutClick(url: String, objectId: String) {
        AnalyticsInteractor.sendEvent(VirtualAnaliticsEvents.OBJECT_VIEW_3D)
        fragmentRouter.forward(VirtualLayoutScreen(url, objectId))
    }

    // Opens the feedback form for this listing as a dialog.
    fun onFeedbackClick() {
        AnalyticsInteractor.sendEvent(EstateFeedbackAnalyticsEvents.OBJECTS_VIEW_OPEN_FEEDBACK)
        dialogRouter.forward(EstateFeedbackScreen(id))
    }

    fun onLayoutsClick(layouts: List<String>) {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvents.OBJECTS_VIEW_LAYOUTS)
        dialogRouter.forward(
            PhotoSliderScreen(
                PhotoSliderFragment.Arguments(
                    photosUrls = layouts,
                    selectedPosition = 0
                )
            )
        )
    }

    // The tour uses the estate id and url given by the view, not the presenter's id.
    fun onVirtualTourClick(url: String, estateId: Long) {
        AnalyticsInteractor.sendEvent(VirtualTourAnalyticEvents.OBJECTS_VIEW_3DTOUR)
        dialogRouter.forward(VirtualTourScreen(estateId, url))
    }

    // Exactly one url opens that video directly and sends the video event. Any other count, zero
    // included, opens the video list screen for this listing, and no event is sent.
    fun onVideoReviewClick(urls: List<String>) {
        if (urls.size == 1) {
            AnalyticsInteractor.sendEvent(VideoAnalyticsEvents.OBJECT_VIEW_VIDEO)
            dialogRouter.forward(VideoScreen(urls.first()))
        } else {
            fragmentRouter.forward(VideoListScreen(estateId = id))
        }
    }

    // Copies the listing code to the clipboard and confirms it with a short snackbar.
    fun onObjectIdLongClick(objectId: String) {
        context.copyToClipboard(objectId)
        snackBarInteractor.short(R.string.documents_successfully_copied_to_clipboard)
        AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_COPY_CODE)
    }

    // Opens cottage-village listings related to this object; the class ordinal and city id come
    // from the view.
    fun onOffersFromBuildersClick(classOrdinal: Int, cityId: Long) {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.OBJEKTS_VIEW_OPEN_VILLAGE)
        fragmentRouter.forward(
            EstateListScreen(
                CottageVillagesByObjectParameters(
                    id,
                    classOrdinal,
                    cityId
                )
            )
        )
    }

    // Only cottages look up builder offers. Every other class gets 0 without a request, and that
    // count is passed on to toUi.
    private fun getOffersFromBuildersIfNeed(estate: Estate): Single<Int> {
        return if (estate.classType == EstateClass.COTTAGES) {
            getOffersFromBuildersCount(estate)
        } else {
            Single.just(0)
        }
    }

    // Counts matches for the cottage-village filter derived from this listing. A failed count
    // becomes 0, so the zip in loadEstate does not fail just because the count request failed.
    private fun getOffersFromBuildersCount(estate: Estate): Single<Int> {
        val extendedCottageVillageFilter =
            estate.getExtendedCottageVillageFilter(searchFilterInteractor, bannerInteractor)
        return searchFilterInteractor.getCount(extendedCottageVillageFilter)
            .map { count -> count.value }
            .onErrorReturn { 0 }
    }

    // The deal key picks the enum, and the class key must match one of that enum's constant names
    // exactly, because valueOf throws otherwise. For example, "sale" with a class key k reads
    // Sale.valueOf(k).ticketType. Any other deal key, or a null class, gives null.
    private fun getTicketType(ec: EstateClass?, action: TenantAction?): TicketName? {
        ec ?: return null
        val ticketThis = when (action?.key) {
            "sale" -> Sale.valueOf(ec.key).ticketType
            "lease" -> Lease.valueOf(ec.key).ticketType
            else -> null
        }
        return ticketThis?.let { TicketName.get(it) }
    }

    // Triggered by result 113. It fetches the listing to name its type in the message: land or
    // house for cottages depending on the offer type, pension for pensions, and flat for
    // everything else.
    private fun showBookingSnackbar() = bindSubscription(
        estateInteractor.getById(id)
    ) { estate ->
        val estateTypeName = resourceManager.getString(when (estate.classType) {
            EstateClass.COTTAGES -> {
                if (estate.offerType == EstateType.LAND_COTTAGES) R.string.booking_land else R.string.booking_house
            }
            EstateClass.PENSIONS -> R.string.booking_pension
            else -> R.string.booking_flat
        })
        snackBarInteractor.short(resourceManager.getString(R.string.booking_by_you, estateTypeName))
    }

    // Builds the booking block state. Authorized users get a server check of this listing combined
    // with their current booked object. Guests get a Free or Empty state from the UI model alone,
    // with no request.
    private fun loadBooking(estateUi: EstateUi, isAuthorized: Boolean): Single<BookingUi> {
        return if (isAuthorized) {
            bookingInteractor.checkObject(id)
                .zipWith(bookingInteractor.getBookedObject())
                .map { (booking, currentObject) ->
                    if (estateUi.classType == EstateClass.COMMERCIAL || estateUi.classType == EstateClass.GARAGES
                        || estateUi.status == EstateStatus.SOLD || estateUi.status == EstateStatus.ON_DEPOSIT
                        || estateUi.dealType != TenantAction.SALE
                    ) BookingUi.Empty() else {
                        when {
                            !isAuthorized -> BookingUi.Free(false, booking.daysPeriod)
                            // A free listing is still not bookable while the user holds another
                            // object. A non-null booked id gives HasAnotherBooking with that id; a
                            // null id gives Free with the server's day period.
                            booking.status == BookingStatus.FREE -> {
                                currentObject.id?.let { bookedObjectId ->
                                    BookingUi.HasAnotherBooking(bookedObjectId)
                                } ?: BookingUi.Free(true, booking.daysPeriod)
                            }
                            // A reservation by this user shows its end date as the user's booking.
                            // A reservation by someone else shows the same date as unavailable.
                            booking.status == BookingStatus.RESERVED -> {
                                if (booking.isMyBooking) {
                                    BookingUi.CurrentBooking(booking.endDate)
                                } else {
                                    BookingUi.BookingUnavailable(booking.endDate)
                                }
                            }
                            else -> BookingUi.Empty()
                        }
                    }
                }
        } else {
            // Guests see the booking offer only when the UI model has a booking period. They get
            // Free(false, period), which makes the button ask for login, as onBookingClick does
            // with needAuthorization.
            Single.just(
                estateUi.bookingPeriod?.let { bookingPeriod ->
                    BookingUi.Free(false, bookingPeriod)
                } ?: BookingUi.Empty()
            )
        }
    }

    // Fetches market analytics for this listing. An empty result hides the block; otherwise it is
    // shown with the city's currency and the given district and city names.
    private fun loadAnalytics(district: String, city: String, cityId: Long) {
        bindSubscriptionAsync(
            estateInteractor.getAnalytics(id),
            onSuccess = {
                if (it.analyticsIsEmpty()) {
                    viewState.hideAnalytic()
                } else {
                    viewState.showAnalytic(
                        it.toUi(
                            currencyInteractor.getByCityId(cityId),
                            district,
                            city
                        )
                    )
                }
            },
            onError = { viewState.showErrorLoadAnalytic(this) }
        )
    }

    // Flips the stored state and passes the new value to the view. Starting from true, the taps go
    // collapsed, expanded, collapsed.
    fun onExpandableTitleClick() {
        isExpanded = !isExpanded
        viewState.changeParametersVisibility(isExpanded)
    }

    // Starts the mortgage questionnaire with the chosen program id and this listing's id.
    fun onFillInTheFormButtonClick(loadProgramId: Long) {
        questionnaireNavigatorFacade.navigateToQuestionnaire(
            MortgageOnlineParams.Estate(
                loadProgramId,
                id
            )
        )
    }

    // Sends the general booking event and, for cottages or flats, a class-specific one. A guest
    // goes to login, and that login's success reloads with the flag set, so the booking dialog can
    // open by itself. Otherwise the booking dialog opens now, and its success reloads the card.
    fun onBookingClick(needAuthorization: Boolean) {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_BOOK)
        when (estateClass) {
            EstateClass.COTTAGES -> AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_COTTAGES_BOOK)
            EstateClass.FLATS -> AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_FLATS_BOOK)
            else -> Unit
        }
        if (needAuthorization) {
            dialogRouter.forward(
                AuthorizationScreen(
                    AuthorizationParams.Default(
                        resultCode = getResultCodeByListener(
                            authorizationSuccessListener
                        ),
                        screenThatInitiatedAuth = ScreenThatInitiatedAuth.DEFAULT_AUTH_SCREEN
                    )
                )
            )
        } else {
            dialogRouter.forward(
                EstateBookingScreen(
                    EstateBookingParams(
                        getResultCodeByListener(
                            bookingSuccessListener
                        ), id
                    )
                )
            )
        }
    }

    // A guest is sent to login with no result code. The card still updates, because loadEstate's
    // profile stream sees the login and reruns getEgrn with the just-logged-in flag set.
    fun onEgrnClick() {
        // The cached profile decides. If it is stale, the wrong branch can run until the profile
        // stream updates it.
        if (profileInteractor.getFromCache().isAuthorized.not()) {
            AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_EGRN_CHECK)
            dialogRouter.forward(
                AuthorizationScreen(
                    AuthorizationParams.Default(
                        screenThatInitiatedAuth = ScreenThatInitiatedAuth.DEFAULT_AUTH_SCREEN
                    )
                )
            )
        } else {
            AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_EGRN_SHOW)
            viewState.expandEgrnBlock()
        }
    }

    // Opens the card of the listing the user has booked, on top of this one.
    fun onMyBookingClick(estateId: Long) {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_BOOKING_ACTIVE)
        fragmentRouter.forward(EstateScreen(estateId))
    }

    // Builds the mortgage filter from defaults and this listing, saves it for onMortgageClick, and
    // asks for the monthly payment. The city falls back to the search filter's city when the
    // listing has none.
    private fun loadMortgage(estate: Estate, mortgage: EstateMortgageType) {
        val cityId = estate.cityId?.toLong() ?: searchFilterInteractor.get().address.city.id
        currentFilter = mortgageFilterInteractor.getDefaultValues().toFilterByEstate(estate, cityId)
        val isOnlineMortgage = mortgage == EstateMortgageType.ONLINE_MORTGAGE
        bindSubscriptionAsync(
            estatePaymentInteractor.get(currentFilter).map { price ->
                if (price > 0) {
                    resourceManager.getString(
                        R.string.mortgage_list_monthly_payment_range,
                        NumberFormat.getInstance().format(price.roundToLong()),
                        currencyInteractor.getByCityId(cityId).symbol.orEmpty()
                    )
                } else null
            },
            onSuccess = { monthlyPayment ->
                if (monthlyPayment != null) {
                    viewState.showMortgagePayment(monthlyPayment, isOnlineMortgage)
                }
            },
            onError = {
                viewState.showMortgagePayment(null, isOnlineMortgage)
            }
        )
    }

    // Chooses the extract block state for this listing. isJustLogIn comes from loadEstate and is
    // true only on the profile change that turns a guest into an authorized user.
    private fun getEgrn(
        ui: EstateUi,
        isAuthorized: Boolean,
        isJustLogIn: Boolean,
    ): Single<EgrnUi> {
        // Garages and rent deals never show an extract block.
        if (ui.classType == EstateClass.GARAGES || ui.dealType == TenantAction.RENT
            || ui.dealType == TenantAction.RENT
        )
            return Single.just(EgrnUi.Empty())

        return if (isAuthorized) {
            // The formatter and currency are made once per result and shared by the NoData and
            // Authorized states.
            egrnInteractor.get(id).map to@{ egrn ->
                val numberFormat = NumberFormat.getInstance()
                val currency = currencyInteractor.getByCityId(ui.cityId)
                run whenScope@{
                    when {
                        // A missing extract stays hidden on normal loads. Right after login it is
                        // shown as NoData, so the user who logged in to see the extract gets an
                        // answer.
                        egrn.extractStatus == ExtractStatus.NOT_DATA && !isJustLogIn -> {
                            return@whenScope EgrnUi.Empty()
                        }
                        egrn.extractStatus == ExtractStatus.NOT_DATA && isJustLogIn -> {
                            return@whenScope EgrnUi.NoData(numberFormat, currency)
                        }
                        else -> return@whenScope EgrnUi.Authorized(
                            ownersNumber = egrn.ownersNumber,
                            encumbrances = egrn.encumbrances,
                            cadasterCost = egrn.cadasterCost,
                            cadasterTax = egrn.cadasterCostTax,
                            isMoreFiveYears = egrn.tenureTime,
                            formatter = numberFormat,
                            currency = currency
                        )
                    }
                }
            }.onErrorReturn { EgrnUi.Empty() }
        } else {
            // Guests get the locked state, which prompts the login handled in onEgrnClick.
            Single.just(EgrnUi.Unauthorized())
        }
    }

    // Hides the specialist chat button for rent listings in the city whose id is USER_IP_CITY_ID.
    // A null deal type keeps the button.
    private fun hideSpecialistChatButtonIfNeed(estateUi: EstateUi) {
        if (estateUi.dealType != null && estateUi.dealType.isRent() && estateUi.cityId == USER_IP_CITY_ID) {
            viewState.hideSpecialistsChatButton()
        }
    }

    // Holds the single city id used by hideSpecialistChatButtonIfNeed.
    companion object {
        private const val USER_IP_CITY_ID = 23L
    }

}
