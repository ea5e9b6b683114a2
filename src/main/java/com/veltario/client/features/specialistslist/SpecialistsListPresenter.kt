package com.veltario.client.features.specialistslist

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistFilter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.recycler.PaginatorV2
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.pagination.PaginationParams
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.specialists.SpecialistsAnalyticsInteractor
import com.veltario.client.buisness.specialists.MySpecialistInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.banner.toItemData
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class SpecialistsListPresenter(
    override val schedulers: SchedulersProvider,
    private val profileInteractor: ProfileInteractorClient,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val mySpecialistInteractor: MySpecialistInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val eChatInteractor: EChatInteractor,
    private val stubFacade: StubFacade,
) : RxMvpPresenter<SpecialistsListView>(), SpecialistsListDelegate.Listener,
    ApplicationBannerListener, PlaceholderView.Listener {

    private var currentFilterOption: SpecialistsFilterOption? = null

    private val paginator = PaginatorV2(
        pageRequest = { nextPage -> requestPage(nextPage) },
        viewController = object : PaginatorV2.EmptyViewController<SpecialistPreviewUi> {
            override fun showEmptyView() {
                stateRelay.accept(SpecialistState.Content(emptyList()))
            }

            override fun showEmptyProgress() {
                viewState.showLoader()
            }

            override fun hideEmptyProgress() {
                viewState.hideLoader()
            }

            override fun showRefreshProgress() {
                viewState.showLoader()
            }

            override fun hideRefreshProgress() {
                viewState.hideLoader()
            }

            override fun showEmptyError(error: Throwable) {
                stateRelay.accept(SpecialistState.Failure(error))
            }

            override fun hideEmptyError() {
                viewState.hideEmptyError()
            }

            override fun showPageLoadingProgress() {
                viewState.showPageLoadingProgress()
            }

            override fun hidePageLoadingProgress() {
                viewState.hidePageLoadingProgress()
            }

            override fun showPageLoadingError(error: Throwable) {
                viewState.showPageLoadingError(error)
            }

            override fun hidePageLoadingError() {
                viewState.hidePageLoadingError()
            }

            override fun showData(data: List<SpecialistPreviewUi>) {
                stateRelay.accept(SpecialistState.Content(data))
            }

            override fun showRefreshError(error: Throwable) {
                stateRelay.accept(SpecialistState.Failure(error))
            }
        }
    )

    private var userIsAuthorized = profileInteractor.isAuthorized()

    private val stateRelay = BehaviorRelay.createDefault<SpecialistState>(SpecialistState.Loading)
    private val filterOptionRelay = BehaviorRelay.create<SpecialistsFilterOption>()
    private val queryRelay = BehaviorRelay.createDefault("")

    private var bannerIsVisible: Boolean = false

    init {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_LIST_OPEN)

        bindSubscriptionAsync(
            stateRelay
                .observeOn(schedulers.io())
                .switchMap { state ->
                    when (state) {
                        is SpecialistState.Content -> eChatInteractor.observeSpecialistsWithChat(
                            state.listSpecialist
                        ).switchMap { specialists ->
                            eChatInteractor.observeUnreadMessagesByExternalIds(
                                specialists.map { it.id }
                            ).map { unreadMessagesCounts ->
                                val updatedSpecialists = specialists.mapIndexed { index, specialist ->
                                    specialist.copy(
                                        messagesCount = unreadMessagesCounts
                                            .getOrNull(index)
                                            ?.messagesCount
                                            .orZero()
                                    )
                                }
                                state.copy(updatedSpecialists)
                            }
                        }
                        else -> Observable.just(state)
                    }
                }, { state ->
                when (state) {
                    is SpecialistState.Loading -> viewState.showLoader()
                    is SpecialistState.Content -> {
                        when (state.listSpecialist.isEmpty()) {
                            true -> showEmpty()
                            false -> viewState.setData(state.listSpecialist)
                        }
                    }
                    is SpecialistState.Failure -> viewState.showErrorStub(state.throwable)
                }
            }
        )

        bindSubscription(filterOptionRelay.hide(), this::onFilterChanged)

        bindSubscriptionAsync(
            profileInteractor.observe(),
            { profile ->
                if (!userIsAuthorized && profile.isAuthorized) {
                    userIsAuthorized = profile.isAuthorized
                    paginator.refresh()
                }
            }
        )

        initFilter()

        bindSubscriptionAsync(
            applicationBannerFacade.observe(ApplicationBannerType.NOTIFICATION)
                .doOnComplete { viewState.setApplicationBanner(ApplicationBanner.Empty.toItemData(this)) },
            { banner ->
                bannerIsVisible = banner.visibility
                viewState.setApplicationBanner(banner.toItemData(this))
            }
        )

        bindSubscriptionAsync(
            queryRelay
                .hide()
                .buffer(2, 1),
            { buffered ->
                val query = buffered[0]
                val newQuery = buffered[1]
                // restart on a query longer than one char or when the query was cleared
                val enoughLength = newQuery.length > 1 || (newQuery.isEmpty() && query.isNotEmpty())
                val authOrNotMySpecialists = userIsAuthorized || filterOptionRelay.value != SpecialistsFilterOption.MY_SPECIALISTS
                if (enoughLength && authOrNotMySpecialists) paginator.restart()
            }
        )
    }

    override fun onPhoneRowClickListener(phoneNumber: String) {
        AnalyticsInteractor.sendEvent(
            SpecialistsAnalyticsEvents.SPECIALISTS_LIST_ON_CALL_CLICK,
            mapOf("phone_call" to (phoneNumber ?: ""))
        )
        phoneNumber?.let { viewState.tryToCall(it) }
    }

    override fun onSpecialistClick(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_LIST_ON_SHOW)
        fragmentRouter.forward(
            SpecialistDetailScreen(specialistId = specialist.id)
        )
    }

    override fun onChatClick(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_LIST_ON_CHAT_CLICK)
        fragmentRouter.forward(
            ChatScreen(
                ChatArg.ExternalUserId(
                    userFrom = UserInfo.UserFrom.REALTOR,
                    userId = specialist.id,
                    type = Chat.ChatType.CLIENT_REALTOR,
                )
            )
        )
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        when (filterOptionRelay.value) {
            null -> initFilter()
            else -> paginator.restart()
        }
    }

    override fun onPositiveClick(banner: ApplicationBanner) {
        applicationBannerFacade.onPositiveClick(banner)
    }

    override fun onNegativeClick(banner: ApplicationBanner) {
        applicationBannerFacade.onNegativeClick(banner)
    }

    override fun onBannerShow(banner: ApplicationBanner) {
        applicationBannerFacade.onBannerShow(banner)
    }

    fun onCreated() {
        currentFilterOption?.let {
            viewState.updateFilterOption(it)
        }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onSpecialistFilterChanged(filterOption: SpecialistsFilterOption) {
        filterOptionRelay.accept(filterOption)
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    fun onSignInClickListener() {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_LIST_AUTH_CLICK)
        dialogRouter.forward(AuthorizationScreen())
    }

    fun onQueryChanged(newQuery: String) {
        queryRelay.accept(newQuery)
    }

    fun onSearchClick() {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_LIST_START_SEARCH)
    }

    private fun showEmpty() {
        val query = queryRelay.value.orEmpty()
        when {
            query.isNotEmpty() -> viewState.showEmptySearchResult()
            filterOptionRelay.value == SpecialistsFilterOption.ALL_SPECIALISTS ->
                viewState.showAllSpecialistsStub()
            filterOptionRelay.value == SpecialistsFilterOption.MY_SPECIALISTS ->
                viewState.showMySpecialistStub()
        }
    }

    fun initFilter() {
        stateRelay.accept(SpecialistState.Loading)
        viewState.updateFilterOption(SpecialistsFilterOption.ALL_SPECIALISTS)
    }

    private fun getRegion(cityId: Long): String = cityInteractor.getCountryCodeByCityId(cityId)

    private fun requestMySpecialistsPage(page: Int): Single<List<Specialist>> {
        val paginationParams = PaginationParams(
            limit = 15,
            offset = (page - 1) * 15,
            query = queryRelay.value.orEmpty()
        )
        return mySpecialistInteractor.getList(paginationParams)
    }

    private fun requestAllSpecialistsPage(page: Int): Single<List<Specialist>> {
        val paginationParams = PaginationParams(
            limit = 15,
            offset = (page - 1) * 15,
            query = queryRelay.value.orEmpty()
        )
        val city = applicationCityInteractor.get()
        val specialistsFilter = SpecialistFilter(city = city, hide = false)
        return specialistInteractor.get(paginationParams, specialistsFilter)
    }

    fun requestPage(page: Int): Single<List<SpecialistPreviewUi>> {
        return when (filterOptionRelay.value) {
            SpecialistsFilterOption.MY_SPECIALISTS -> requestMySpecialistsPage(page)
            else -> requestAllSpecialistsPage(page)
        }
            .map {
                it.map { specialist ->
                    specialist.toPreviewUI(
                        phoneNumberFormatter = phoneNumberFormatter,
                        region = getRegion(specialist.cityId)
                    )
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnError {
                Timber.e(it)
            }
    }

    private fun onFilterChanged(filterOption: SpecialistsFilterOption) {
        if (filterOption == SpecialistsFilterOption.MY_SPECIALISTS && !profileInteractor.isAuthorized()) {
            if (currentFilterOption != null) {
                SpecialistsAnalyticsInteractor.onFilterChanged(filterOption)
            }
            currentFilterOption = filterOption
            viewState.showAuthStub()
        } else if (filterOption != currentFilterOption) {
            if (currentFilterOption != null) {
                SpecialistsAnalyticsInteractor.onFilterChanged(filterOption)
            }
            currentFilterOption = filterOption
            paginator.refresh()
        }
    }
}
