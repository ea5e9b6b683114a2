/*
 * Drives the bonus company list screen for the application city, and the search screen when the
 * injected search flag is true. The constructor starts the banner stream and the company stream,
 * then either shows an empty name list (search) or requests a load. Each company list from the
 * stream is narrowed by the current query, paired with the latest profile, mapped to preview
 * models using the currency list, and shown, or the empty stub is shown instead. `loadCompanies`
 * only reports load errors; list content reaches the view through the observed stream, which
 * `loadCompanies` restarts if an error ended it. Clicks open details, map, search and feedback
 * screens, send analytics or toggle favorites.
 */
package com.veltario.client.features.bonus.list

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsParams
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.data.bonus.BonusCompanyV2
import com.veltario.client.data.bonus.findByName
import com.veltario.client.di.BonusCompaniesParam
import com.veltario.client.di.IsBonusSearch
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.features.bonus.entities.BonusCompaniesParams
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.navigation.BonusDetailsScreen
import com.veltario.client.navigation.BonusListScreen
import com.veltario.client.navigation.BonusMapScreen
import com.veltario.client.navigation.BonusPartnerFeedbackScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.client.views.UserActionsView
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.banner.toItemData
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

@InjectViewState
class BonusCompaniesListPresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val currencyInteractor: CurrencyInteractor,
    private val bonusInteractor: BonusInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val dialogRouter: DialogRouter,
    @BonusCompaniesParam bonusCompaniesParams: PrimitiveWrapper<BonusCompaniesParams>,
    @IsBonusSearch isSearch: PrimitiveWrapper<Boolean>,
    private val profileInteractor: ProfileInteractorClient,
    private val resourceManager: ResourceManager,
    private val bonusHelper: BonusHelper,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val stubFacade: StubFacade
) : RxMvpPresenter<BonusListView>(), BonusCompanyDelegate.Listener, BonusSearchDelegate.Listener,
    UserActionsView.Listener, StubView.StubViewListener, ApplicationBannerListener {

    /**
     * Unwrapped once and reused for observing, searching and the arguments of the search screen
     * opened by onSearchClick.
     */
    private val bonusCompaniesParams = bonusCompaniesParams.value
    /**
     * Read at each emission of the company stream, so changing it alone does not re-filter the
     * shown list until the stream emits again; onItemClick overwrites it with the chosen company's
     * name.
     */
    private var queryString = String.empty()
    /**
     * Kept so loadCompanies can see whether an error has ended the company subscription and needs
     * it recreated.
     */
    private var companiesDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * In search mode nothing is loaded and the name list starts empty; otherwise a load is
     * requested at once.
     */
    init {
        observeEvaluation()
        observeCompanies()
        if (isSearch.value) {
            viewState.showBonusCompaniesNames(listOf())
        } else {
            loadCompanies()
        }
    }

    private fun observeCompanies() {
        // The first emission is dropped; every later list is narrowed by findByName with whatever
        // query is current at that moment.
        val companies = bonusInteractor.observeCompaniesForApplicationCity(bonusCompaniesParams)
            .skip(1)
            .map { it.findByName(queryString) }
        // Re-emit only when the authorization or deal state of the profile changes
        val profile = this.profileInteractor
            .observe()
            .distinctUntilChanged { old, profile ->
                old.isAuthorized == profile.isAuthorized && old.hasAnyDeal == profile.hasAnyDeal
            }
        // Emits nothing until both streams have emitted once; after that a new list or a profile
        // change re-emits the pair.
        val loadedCompaniesAndProfile = Observable.combineLatest(companies, profile, BiFunction { companies: List<BonusCompanyV2>, profile: Profile ->
            companies to profile
        })
        // flatMapSingle does not cancel earlier mappings, so each pair triggers its own currency
        // lookup and results arrive in the order those lookups finish.
        val companiesUi = loadedCompaniesAndProfile.flatMapSingle { (companies, profile) ->
            mapCompaniesToUi(companies, profile)
        }
        // An error shows the error stub and ends this subscription; loadCompanies starts it again.
        companiesDisposable = companiesUi.bindSubscriptionAsync({ companies ->
            when (companies.isNotEmpty()) {
                true -> {
                    viewState.showBonusCompanies(companies)
                }
                false -> viewState.showEmptyStub()
            }
        }, onError = {
            viewState.showErrorStub(it)
        })
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onRetryClick() {
        loadCompanies()
    }

    fun onSearchClick() {
        fragmentRouter.forward(
            BonusListScreen(BonusCompaniesListFragment.Arguments(bonusCompaniesParams, true))
        )
    }

    /**
     * A null disposable gives false here, so the stream is recreated only after it was created and
     * then disposed, for example by an error.
     */
    fun loadCompanies() {
        if (companiesDisposable?.isDisposed == true) observeCompanies()
        viewState.showProgress()
        // Only failures are handled here; successful data is expected to appear through the stream
        // from observeCompanies.
        bonusInteractor.loadCompaniesForApplicationCity().bindSubscriptionAsync(onError = viewState::showErrorStub)
    }

    fun onQueryChanged(query: String) {
        queryString = query

        // A blank query such as "  " clears the names without a request; each non-blank query
        // starts its own search.
        if (query.isNotBlank()) {
            searchCompanies(query)
        } else {
            viewState.showBonusCompaniesNames(listOf())
        }
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        onRetryClick()
    }

    /**
     * Uses the cached profile instead of fetching it; after the company is mapped, its name
     * becomes the query, so later emissions of the company stream are filtered to that name.
     */
    override fun onItemClick(position: Int, companyId: Long) {
        val profileSubscription = this.profileInteractor.getFromCache()
        val searchCompany = currencyInteractor.get()
            .flatMap { currency ->
                bonusInteractor.getCompanyById(companyId).map { it.toPreviewUi(profileSubscription, currency, resourceManager) }
            }
        searchCompany.bindSubscriptionAsync({ data ->
            queryString = data.name
            viewState.setCompany(data)
        })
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

    override fun onPartnerClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.LIST_OPEN_PARTNERSHIP)
        dialogRouter.forward(BonusPartnerFeedbackScreen("action_partner"))
    }

    override fun onFeedbackClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.LIST_OPEN_REQUEST)
        dialogRouter.forward(BonusPartnerFeedbackScreen("action_feedback"))
    }

    /**
     * The lookup only feeds the analytics event; navigation to details happens immediately and
     * does not wait for it or depend on its success.
     */
    override fun onCompanyClick(companyId: Long) {
        bonusInteractor.getCompanyById(companyId).bindSubscriptionAsync(onSuccess = {
            val param = BonusAnalyticsParams(companyId, it.name, companyCityId = it.cityId).createParamsMap()
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.LIST_OPEN_DISCOUNT, param)
        })
        fragmentRouter.forward(
            BonusDetailsScreen(companyId, applicationCityInteractor.getCityId())
        )
    }

    /**
     * Requests the opposite of the current state; on completion the snack bar receives this
     * method, so the helper can call it again with the same id and flag.
     */
    override fun onFavoriteClick(companyId: Long, companyHasBeenFavorite: Boolean) {
        bonusInteractor.setFavoriteCompany(companyId, !companyHasBeenFavorite).bindSubscriptionAsync(
            onComplete = {
                bonusHelper.showUpdateBonusFavoriteSnackBar(
                    companyId, companyHasBeenFavorite, ::onFavoriteClick, R.id.coordinator
                )
            }
        )
    }

    /**
     * Each emitted banner becomes an item for this listener; when the banner stream completes, an
     * empty banner is set instead.
     */
    private fun observeEvaluation(): io.reactivex.disposables.Disposable {
        val buildBanner = applicationBannerFacade
            .observe(ApplicationBannerType.EVALUATE_SPECIALIST, ApplicationBannerType.EVALUATION)
            .doOnComplete { viewState.setApplicationBanner(ApplicationBanner.Empty.toItemData(this)) }
            .map { banner -> banner.toItemData(this) }

        return buildBanner.bindSubscriptionAsync(onNext = {
            viewState.setApplicationBanner(it)
        })
    }

    private fun searchCompanies(query: String) {
        val searchRequest = bonusInteractor.getCompaniesForApplicationCity(bonusCompaniesParams, query)
        // mapNotNull drops companies whose search preview is null, so the names shown can be fewer
        // than the companies returned.
        val names = searchRequest.map { companies -> companies.mapNotNull { it.toSearchPreviewUi() } }
        names.bindSubscriptionAsync({ companies ->
            viewState.showBonusCompaniesNames(companies)
        })
    }

    private fun mapCompaniesToUi(
        list: List<BonusCompanyV2>,
        profileSubscription: Profile
    ): Single<List<BonusCompanyPreviewUi>> {
        // Fetches the currency list on every call and applies it to every company with the same
        // profile.
        return currencyInteractor.get().map { currencyList ->
            list.map { it.toPreviewUi(profileSubscription, currencyList, resourceManager) }
        }
    }

    /**
     * Copies the ids into an array for the map screen and marks the map as opened from the list.
     */
    fun onMapClick(ids: List<Long>) {
        fragmentRouter.forward(BonusMapScreen(ids = ids.toLongArray(), fromList = true))
    }
}
