/*
 * Drives the cabinet screen by keeping one CabinetState in a BehaviorRelay. Each data source
 * replaces only its own section through copy, and a single subscription renders every new state.
 * On first attach, init wires up long-lived streams: auth flips, profile with city, counters,
 * unread messages and contacts. It also starts one-shot loads of stories, tickets and counters. A
 * later sign-in or sign-out calls reload, which resets the sections and repeats those loads. Click
 * handlers send analytics events and then navigate through the fragment or dialog router, or ask
 * the view to dial or show a sheet.
 */
package com.veltario.client.features.cabinet

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.estate.list.EstateListByRecommendationsParameters
import com.core.models.data.mockup.DEFAULT_CITY
import com.core.models.data.office.OfficePhone
import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.data.ticket.Status
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.cabinet.CabinetAnalyticEvents
import com.veltario.client.buisness.analytics.compare.CompareAnalyticEvent
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.buisness.analytics.favorite.FavoriteAnalyticEvent
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.buisness.analytics.subscriptions.SubscriptionsAnalyticEvent
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.stories.StoriesInteractor
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.data.database.tickets.Ticket
import com.veltario.client.data.favorite.FavoriteObjectsCount
import com.veltario.client.data.tickets.TicketsFilter
import com.veltario.client.features.cabinet.stories.StoryDelegate
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.navigation.AdSubmissionMethodScreen
import com.veltario.client.navigation.AddObjectTicketScreen
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.CompareObjectsScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.FavoriteListScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.ProfileScreen
import com.veltario.client.navigation.SavedHistoriesListScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.navigation.StoryScreen
import com.veltario.client.navigation.TicketsListScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import timber.log.Timber

class CabinetPresenter(
    override val schedulers: SchedulersProvider,
    private val profileInteractor: ProfileInteractorClient,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val objectCompareInteractor: ObjectCompareInteractor,
    private val favoriteFilterInteractor: FavoriteFilterOptionInteractor,
    private val savedHistoryInteractor: SavedHistoryInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val eChatInteractor: EChatInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val ticketInteractor: TicketInteractor,
    private val ticketContractInteractor: TicketContractInteractor,
    private val cityInteractor: CityInteractor,
    private val officeInteractor: OfficeInteractor,
    private val storiesInteractor: StoriesInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val resourceManager: ResourceManager,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter
) : RxMvpPresenter<CabinetView>(), StoryDelegate.Listener {

    /**
     * Starts with a default CabinetState, so value is never null and every stateRelay.value!!
     * read-then-copy below relies on that. Each handler copies only its own field and keeps the
     * rest of the latest state.
     */
    private val stateRelay = BehaviorRelay.createDefault(CabinetState())

    /**
     * Kept apart from the other bindings so observeContacts can dispose the previous chain before
     * starting a new one on reload.
     */
    private var contactsDisposable: Disposable? = null

    /**
     * Streams and first loads are set up once per presenter, on the first attach, not on every
     * reattach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        init()
    }

    override fun onDestroy() {
        // The contacts chain is held in this field, so it is disposed here before the base class
        // tears down.
        contactsDisposable?.dispose()
        super.onDestroy()
    }

    override fun onStoryClick(id: Long) {
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.MAIN_STORIES_OPEN)

        dialogRouter.forward(StoryScreen(id))
    }

    /**
     * Also used as the retry action of the load-error alert built in loadTickets. It clears that
     * alert and reloads using the current auth flag.
     */
    fun onRefresh() {
        viewState.fillAlert(AlertUi.Empty)

        reload(profileInteractor.isAuthorized())
    }

    fun onCloseAlertClick() {
        viewState.fillAlert(AlertUi.Empty)
    }

    fun onSignInClick() {
        dialogRouter.forward(AuthorizationScreen())
    }

    fun onProfileClick() {
        ProfileAnalyticsInteractor.sendProfileEvent(ProfileAnalyticsEvents.PROFILE_OPEN)
        fragmentRouter.forward(ProfileScreen)
    }

    fun onFavoritesClick() {
        AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.FAVORITES_OPEN_MORE)
        // Resets the favorites filter before opening, so the list always starts unfiltered by
        // earlier choices.
        favoriteFilterInteractor.setDefault()
        fragmentRouter.forward(FavoriteListScreen())
    }

    fun onObjectCompareClick() {
        AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_OPEN_MORE)
        fragmentRouter.forward(CompareObjectsScreen())
    }

    fun onSavedHistoriesClick() {
        AnalyticsInteractor.sendEvent(SubscriptionsAnalyticEvent.SUBSCRIPTIONS_OPEN_MORE)
        fragmentRouter.forward(SavedHistoriesListScreen())
    }

    fun onRecommendationsClick() {
        fragmentRouter.forward(
            EstateListScreen(
                EstateListByRecommendationsParameters(
                    resourceManager.getString(R.string.shared_recommendations)
                )
            )
        )
    }

    /**
     * Only an Authorized profile section opens the tickets list. Any other profile state shows a
     * snackbar instead.
     */
    fun onTicketsClick() {
        if (stateRelay.value?.profileState is ProfileState.Authorized) {
            fragmentRouter.forward(TicketsListScreen)
        } else {
            snackBarInteractor.short(R.string.cabinet_login_or_register_to_see_tickets)
        }
    }

    fun onAddDealClick() {
        AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_OPEN_OFFICE)

        viewState.showBottomSheetDialog()
    }

    fun onOfficeClick(phone: OfficePhone) {
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.OFFICE_CALL)

        viewState.call(phone.phone)
    }

    fun onSpecialistCardClick(id: Long) {
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.OFFICE_SPECIALISTS_SHOW_OPEN)

        fragmentRouter.forward(SpecialistDetailScreen(id))
    }

    fun onSpecialistChatClick(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.OFFICE_SPECIALISTS_CHAT)

        // Uses the same realtor and client-realtor chat arguments that observeMessages builds for
        // the personal manager's unread count.
        val arguments = ChatArg.ExternalUserId(
            UserInfo.UserFrom.REALTOR,
            specialist.id,
            Chat.ChatType.CLIENT_REALTOR
        )
        fragmentRouter.forward(ChatScreen(arguments))
    }

    fun onSpecialistPhoneClick(phone: String) {
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.OFFICE_SPECIALISTS_CALL)

        viewState.call(phone)
    }

    fun onTicketClick(id: Long) {
        AnalyticsInteractor.sendEvent(CabinetAnalyticEvents.OFFICE_TICKETS_OPEN)
        fragmentRouter.forward(PreparedTicketScreen(id))
    }

    /**
     * When the application city id equals DEFAULT_CITY.id, a fragment opens to choose the
     * submission method. Any other city opens the add-object ticket dialog.
     */
    fun onAddAdClick(estateClass: EstateClass) {
        val city = applicationCityInteractor.getCityId()

        if (city == DEFAULT_CITY.id) {
            fragmentRouter.forward(AdSubmissionMethodScreen(estateClass))
        } else {
            dialogRouter.forward(AddObjectTicketScreen(estateClass))
        }
    }

    private fun init() {
        // distinctUntilChanged drops profile emissions that keep the same auth flag. skip(1) then
        // drops the first distinct flag, because init already loads with the current flag.
        // Example: false, false, true becomes false, true, and only true reaches reload.
        val updateOnAuthChange = profileInteractor.observe()
            .map { it.isAuthorized }
            .distinctUntilChanged()
            .skip(1)

        bindSubscriptionAsync(
            updateOnAuthChange,
            onNext = { reload(it) },
        )

        // The profile state is re-derived whenever either the profile or the application city
        // emits. Only the profile part (it.first) is stored.
        val profileChanges = profileInteractor.observe().map(::transformToProfileState)
        val profileCityChanges = applicationCityInteractor.observe()

        bindSubscriptionAsync(
            Observables.combineLatest(profileChanges, profileCityChanges),
            onNext = { stateRelay.accept(stateRelay.value!!.copy(profileState = it.first)) },
        )

        // defaultIfEmpty(0) lets a source that completes without a value still supply 0. Without
        // it, combineLatest would never emit.
        val favoriteChanges = favoriteInteractor.observeCount()
            .map(::totalFavorites)
            .defaultIfEmpty(0)

        val historiesChanges = savedHistoryInteractor.observeCount()
            .defaultIfEmpty(0)

        val comparisonChanges = objectCompareInteractor.observeCount()
            .defaultIfEmpty(0)

        bindSubscriptionAsync(
            Observables.combineLatest(favoriteChanges, historiesChanges, comparisonChanges),
            onNext = { (favoritesCount, savedHistoriesCount, comparisonsCount) ->
                stateRelay.accept(
                    stateRelay.value!!.copy(
                        countersState = CountersState(
                            favoritesCount = favoritesCount.takeIf { it > 0 },
                            savedSearchesCount = savedHistoriesCount.takeIf { it > 0 },
                            objectCompareCount = comparisonsCount.takeIf { it > 0 }
                        )
                    )
                )
            }
        )

        // Both are long-lived streams; observeContacts is also restarted on every reload.
        observeMessages()
        observeContacts()

        // любое изменение попадает во view
        bindSubscriptionAsync(
            stateRelay.hide(),
            onNext = { viewState.tryRender(it) }
        )

        // These first loads use the auth flag read now; later changes arrive through reload.
        loadStories()
        loadTickets(profileInteractor.isAuthorized())
        updateCounters(profileInteractor.isAuthorized())
    }

    private fun reload(authorized: Boolean) {
        // Resets every section except the counters and message count to its default before
        // reloading, so data from the previous account or auth state is not shown beside new data.
        // The counters and message count come from long-lived streams that keep them current.
        val current = stateRelay.value!!
        // Every field other than the two copied here returns to CabinetState's default until its
        // loader answers.
        stateRelay.accept(CabinetState().copy(countersState = current.countersState, messagesCount = current.messagesCount))

        // loadProfile runs only on reload; in init the profile arrives through the combined
        // profile and city stream.
        loadProfile()
        loadStories()
        loadTickets(authorized)
        observeContacts()
        // Its zipped results are ignored; the counters shown come from the observeCount streams
        // combined in init.
        updateCounters(authorized)
    }

    private fun loadProfile() {
        bindSubscriptionAsync(
            profileInteractor.getProfile().map(::transformToProfileState),
            onSuccess = { stateRelay.accept(stateRelay.value!!.copy(profileState = it)) }
        )
    }

    private fun loadStories() {
        // The city id is read once at call time; a later city change does not reload stories by
        // itself.
        val cityChanges = applicationCityInteractor.getCityId()

        val single = storiesInteractor.get(cityChanges, refresh = true)
            .map {
                // The raw stories go to the view for preloading before they are mapped to
                // previews.
                viewState.preloadStories(it)
                it
            }
            .map { it.map { story -> story.toPreviewUi() } }
            .map { if (it.isEmpty()) StoriesState.Empty else StoriesState.Content(it) }

        // An empty list and a failed load both end as StoriesState.Empty.
        bindSubscriptionAsync(
            single,
            onSuccess = { stateRelay.accept(stateRelay.value!!.copy(storiesState = it)) },
            onError = { stateRelay.accept(stateRelay.value!!.copy(storiesState = StoriesState.Empty)) }
        )
    }

    private fun observeContacts() {
        contactsDisposable?.dispose()

        val profileChanges = Observables.combineLatest(
            profileInteractor.observe(),
            applicationCityInteractor.observe().flatMapMaybe { officeInteractor.getOfficePhoneByCityId(it.id).toMaybe().onErrorComplete() }
        ) { profile, phone -> profile to phone }

        contactsDisposable = profileChanges
            .switchMap { (profile, phone) ->
                profile.personalManagerId?.let { id ->
                    specialistInteractor.getById(id)
                        .map(::transformToPersonal)
                        .map(::transformIntoPreview)
                        .flatMapObservable { eChatInteractor.observeSpecialistWithChat(it) }
                        .map<ContactsState>(ContactsState::PersonalManager)
                        .onErrorReturn { ContactsState.Office(phone) }
                } ?: Observable.just<ContactsState>(ContactsState.Office(phone))
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    // An error from the outer chain is only logged and ends the chain until the
                    // next observeContacts call.
                    stateRelay.accept(stateRelay.value!!.copy(contactsState = it))
                },
                { error -> Timber.e(error) },
                {}
            )
    }

    private fun observeMessages() {
        bindSubscriptionAsync(
            profileInteractor
                .observe()
                .switchMap { profile ->
                    profile.personalManagerId?.let { specialistId ->
                        eChatInteractor.observeUnreadMessages(
                            ChatArg.ExternalUserId(
                                UserInfo.UserFrom.REALTOR,
                                specialistId,
                                Chat.ChatType.CLIENT_REALTOR
                            )
                        )
                    } ?: Observable.just(0)
                }
                .distinctUntilChanged(),
            onNext = { stateRelay.accept(stateRelay.value!!.copy(messagesCount = it)) },
            onError = { AnalyticsInteractor.reportError(SpecialistsAnalyticsEvents.SPECIALIST_CHAT_ERROR, it) }
        )
    }

    private fun loadTickets(authorized: Boolean) {
        val source = if (authorized) {
            // Only authorized users hit the ticket service, asking for the client-open statuses
            // with PaginationParams(3, 0).
            ticketInteractor.getTickets(PaginationParams(3, 0), TicketsFilter(Status.clientOpen))
                .map {
                    if (it.isEmpty()) TicketsState.Empty else TicketsState.Content(it.map(Ticket::toCabinetPreviewUi))
                }
                .onErrorReturnItem(TicketsState.ErrorLoading)
        } else {
            Single.just<TicketsState>(TicketsState.Unauthorized)
        }

        bindSubscriptionAsync(
            source,
            onSuccess = {
                if (it is TicketsState.ErrorLoading) {
                    // The alert's retry calls onRefresh and its close calls onCloseAlertClick.
                    viewState.fillAlert(AlertUi.LoadDataError(::onRefresh, ::onCloseAlertClick))
                }

                stateRelay.accept(stateRelay.value!!.copy(ticketsState = it))
            },
        )
    }

    private fun updateCounters(authorized: Boolean) {
        val favoriteCounter = favoriteInteractor.getCount()
        val saveHistoryCounter = savedHistoryInteractor.getCount(authorized)
        val objectsCompareCounter = objectCompareInteractor.getCount()

        bindSubscriptionAsync(
            Singles.zip(favoriteCounter, saveHistoryCounter, objectsCompareCounter),
            onSuccess = {}
        )
    }

    private fun totalFavorites(count: FavoriteObjectsCount): Int {
        // Sums active and inactive counts for lease and sale. Example: lease 2 and 1, sale 0 and 4
        // give 7.
        return count.lease.active + count.lease.inactive + count.sale.active + count.sale.inactive
    }

    private fun transformToProfileState(profile: Profile): ProfileState {
        return if (profile.isAuthorized) {
            // The country code comes from the profile's own city and is passed to the phone number
            // formatter.
            val code = cityInteractor.getCountryCodeByCityId(profile.cityId)
            ProfileState.Authorized(profile.toUi(phoneNumberFormatter, code))
        } else {
            ProfileState.Unauthorized
        }
    }

    private fun transformToPersonal(specialist: Specialist): Specialist {
        // The name is replaced with the localized personal manager label, so the contact card
        // shows that label instead of the specialist's name.
        return specialist.copy(fio = resourceManager.getString(R.string.shared_personal_manager))
    }

    private fun transformIntoPreview(specialist: Specialist): SpecialistPreviewUi {
        // Uses the specialist's city to pick the country code for formatting their phone.
        val code = cityInteractor.getCountryCodeByCityId(specialist.cityId)
        return specialist.toPreviewUI(phoneNumberFormatter, code)
    }

    companion object
}
