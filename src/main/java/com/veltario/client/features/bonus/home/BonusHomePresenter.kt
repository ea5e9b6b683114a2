/*
 * Drives the bonus home screen: construction starts a load of companies and counts, subscribes to
 * company, count, profile and banner streams, and pushes the results into the MVP view state.
 * Companies are combined with the profile and turned into preview items, using currencies fetched
 * for each emission. Counts and profile each decide, on their own, whether the take-discount
 * action appears. User actions from the view, company cards, stub and banners arrive through the
 * listener methods; most of them send analytics and route to a fragment or dialog screen. The
 * result listener registered in init under key 314 is removed in onDestroy, so the two must stay
 * paired.
 */
package com.veltario.client.features.bonus.home

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsParams
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.callforauthorization.CallForAuthorizationInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.features.bonus.entities.BonusCompaniesAll
import com.veltario.client.features.bonus.entities.BonusCompaniesInFavorite
import com.veltario.client.features.bonus.entities.BonusCompaniesParams
import com.veltario.client.features.bonus.entities.BonusCompaniesWithStock
import com.veltario.client.features.bonus.entities.BonusCompaniesWithWelcome
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.entities.favoritesCount
import com.veltario.client.features.bonus.entities.welcomesCount
import com.veltario.client.features.bonus.list.BonusCompaniesListFragment
import com.veltario.client.features.bonus.list.BonusCompanyDelegate
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.BonusApplyScreen
import com.veltario.client.navigation.BonusCategoriesScreen
import com.veltario.client.navigation.BonusDetailsScreen
import com.veltario.client.navigation.BonusListScreen
import com.veltario.client.navigation.BonusPartnerFeedbackScreen
import com.veltario.client.navigation.CallForAuthorisationScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.views.UserActionsView
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.lottie.LottieAnim
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.data.Profile
import io.reactivex.Completable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Receives ApplicationBannerFacade twice: applicationBannerFacade handles banner clicks and
 * bannerFacade is used to observe banners.
 */
@InjectViewState
class BonusHomePresenter @Inject constructor(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val bonusInteractor: BonusInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val currencyInteractor: CurrencyInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val resourceManager: ResourceManager,
    private val bonusHelper: BonusHelper,
    private val stubFacade: StubFacade,
    private val bannerFacade: ApplicationBannerFacade,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val networkStatusReceiver: NetworkStatusReceiver,
    private val callForAuthorizationInteractor: CallForAuthorizationInteractor
) : RxMvpPresenter<BonusHomeView>(),
    BonusCompanyDelegate.Listener,
    UserActionsView.Listener,
    StubView.StubViewListener,
    ApplicationBannerListener {

    /**
     * Every subscription starts here, in the constructor. The view state holds commands sent
     * before a view attaches.
     */
    init {
        loadContent()
        observeCounts()
        observeCompanies()
        checkEvaluationBanner()
        // Shows take-discount whenever a profile emission has hasAnyDeal. observeCounts can also
        // show it for authorized users who have welcome offers.
        bindSubscriptionAsync(profileInteractor.observe()) {
            if (it.hasAnyDeal) {
                viewState.showTakeDiscount()
            }
        }
        // Records this visit before wasShowInBonus is read below, so the counter already includes
        // the current showing.
        callForAuthorizationInteractor.putWasShowInBonus()
        // The prompt opens only for a guest whose bonus counter equals exactly 2 while the
        // favorites and saved-search counters are both below 2. For example, counters 2, 1, 0 open
        // it, but 3, 0, 0 or 2, 2, 0 do not.
        if (!profileInteractor.isAuthorized() &&
            callForAuthorizationInteractor.wasShowInBonus == 2 &&
            callForAuthorizationInteractor.wasShowInFavorites < 2 &&
            callForAuthorizationInteractor.wasShowInSavedSearches < 2
        ) {
            dialogRouter.forward(CallForAuthorisationScreen())
            // Opens authorization once the call-for-authorization dialog reports back
            ResultBroadcasters.setResultListener(314) { _ ->
                dialogRouter.forward(AuthorizationScreen(AuthorizationParams.Default(0, true, ScreenThatInitiatedAuth.BONUS_HOME)))
            }
        }
    }

    private fun observeCompanies() {
        val companies = bonusInteractor
            .observeCompaniesForApplicationCity(randomise = true)
        // Only changes to isAuthorized or hasAnyDeal pass this filter. Other profile updates do
        // not rebuild the list.
        val profile = profileInteractor
            .observe()
            .distinctUntilChanged { old, new -> old.isAuthorized == new.isAuthorized && old.hasAnyDeal == new.hasAnyDeal }
        // combineLatest emits only after both sources have emitted once, then again on every later
        // change. flatMapSingle fetches currencies for each pair without cancelling earlier
        // requests. The profile is carried along with the mapped items so the subscriber can build
        // the banner text from it.
        bindSubscriptionAsync(
            Observables.combineLatest(companies, profile) { companyList, profileValue -> companyList to profileValue }
                .flatMapSingle { (companyList, profileValue) ->
                    currencyInteractor
                        .get()
                        .map { currencies ->
                            companyList.map { it.toPreviewUi(profileValue, currencies, resourceManager) } to profileValue
                        }
                }
        ) { (items, profile) ->
            viewState.showBonusCompanies(items)
            // The favorites count comes from the converted preview items, not from the counts
            // stream.
            viewState.setFavoriteCount(items.favoritesCount())

            val text = getBannerText(items, profile)
            viewState.setBonusBanner(text)
        }
    }

    /**
     * Removes the key 314 listener that init registers, even when init skipped registering it
     * because the prompt condition was false.
     */
    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(314)
    }

    fun onSearchClick() {
        // Search opens the full list with fromSearch set to true. Every other shortcut leaves it
        // false.
        routeList(BonusCompaniesAll(), true)
    }

    fun onWelcomeClick() {
        routeList(BonusCompaniesWithWelcome())
    }

    fun onStocksClick() {
        routeList(BonusCompaniesWithStock())
    }

    fun onFavoritesClick() {
        routeList(BonusCompaniesInFavorite())
    }

    fun onCategoriesClick() {
        fragmentRouter.forward(BonusCategoriesScreen())
    }

    /**
     * Uses both routeList defaults, so it opens the same all-companies list as onSearchClick but
     * with fromSearch false.
     */
    fun onAllClick() = routeList()

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onTakeDiscount() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.USE_MAIN_DISCOUNT)
        fragmentRouter.forward(BonusApplyScreen(true))
    }

    /**
     * The analytics event needs the company name and city, so it waits for getCompanyById.
     * Navigation does not wait for it and happens at once.
     */
    override fun onCompanyClick(id: Long) {
        bindSubscriptionAsync(bonusInteractor.getCompanyById(id)) { item ->
            AnalyticsInteractor.sendEvent(
                BonusAnalyticsEvent.MAIN_SLIDER_OPEN_DISCOUNT,
                BonusAnalyticsParams(id, item.name, item.cityId).createParamsMap()
            )
        }
        fragmentRouter.forward(BonusDetailsScreen(id,applicationCityInteractor.getCityId()))
    }

    /**
     * Requests the opposite of the current state; for example, companyHasBeenFavorite = true sends
     * false. On success the helper gets the id, the original flag, and this method as a callback.
     */
    override fun onFavoriteClick(id: Long, companyHasBeenFavorite: Boolean) {
        bindSubscriptionAsync(bonusInteractor.setFavoriteCompany(id, !companyHasBeenFavorite)) {
            bonusHelper.showUpdateBonusFavoriteSnackBar(id, companyHasBeenFavorite, ::onFavoriteClick)
        }
    }

    override fun onFeedbackClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_OPEN_REQUEST)
        // The feedback and partnership dialogs use the same screen and differ only in the string
        // passed, action_feedback or action_partner.
        dialogRouter.forward(BonusPartnerFeedbackScreen("action_feedback"))
    }

    override fun onPartnerClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_OPEN_PARTNERSHIP)
        dialogRouter.forward(BonusPartnerFeedbackScreen("action_partner"))
    }

    /**
     * Wraps the filter and the search flag into list fragment arguments. With no arguments it
     * opens all companies, marked as not from search.
     */
    private fun routeList(
        params: BonusCompaniesParams = BonusCompaniesAll(),
        fromSearch: Boolean = false
    ) =
        fragmentRouter.forward(
            BonusListScreen(
                BonusCompaniesListFragment.Arguments(
                    params,
                    fromSearch
                )
            )
        )

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        // While offline, the retry is ignored and the stub stays visible. When online, the full
        // load restarts, including the progress animation.
        if (networkStatusReceiver.isNetworkAvailable()) {
            loadContent()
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

    /**
     * Both loads are Completables that carry no data, so the loaded values reach the screen
     * through the observe streams. This method only switches between the progress, content and
     * stub states.
     */
    private fun loadContent() {
        viewState.showProgress(LottieAnim.Bonus)
        val companies = bonusInteractor.loadCompaniesForApplicationCity()
        val counts = bonusInteractor.loadCompaniesCountForApplicationCity()
        bindSubscriptionAsync(
            Completable.merge(listOf(companies, counts)),
            viewState::showContent,
            viewState::showStub
        )
    }

    /**
     * Passes each banner of either evaluation type to the view. When the stream completes,
     * ApplicationBanner.Empty is set so the last banner shown is cleared.
     */
    private fun checkEvaluationBanner() {
        bindSubscriptionAsync(
            bannerFacade.observe(ApplicationBannerType.EVALUATE_SPECIALIST, ApplicationBannerType.EVALUATION)
                .doOnComplete { viewState.setApplicationBanner(ApplicationBanner.Empty) },
            viewState::setApplicationBanner
        )
    }

    private fun observeCounts() {
        bindSubscriptionAsync(bonusInteractor.observeCompaniesCountForApplicationCity()) { counts ->
            viewState.updateCounts(counts)
            // Authorization is read when the counts arrive, so a later login on its own does not
            // reach this branch until counts emit again.
            if (counts.welcome > 0 && profileInteractor.isAuthorized()) {
                viewState.showTakeDiscount()
            }
        }
    }

    /**
     * Chooses the text in priority order: authorized with a deal, then authorized with welcome
     * offers, then authorized alone, then a guest with welcome offers, otherwise the login offer.
     * For example, an authorized profile with no deal and 3 welcome items gets
     * bonus_authorized_with_welcome. A guest with 0 welcome items gets bonus_offer_to_login.
     */
    private fun getBannerText(items: List<BonusCompanyPreviewUi>, profile: Profile): String {
        // Welcome offers are counted in the current preview items, not taken from the counts
        // stream.
        val hasWelcome = items.welcomesCount() > 0
        val isAuthorized = profile.isAuthorized
        val hasAnyDeal = profile.hasAnyDeal
        return when {
            isAuthorized && hasAnyDeal -> resourceManager.getString(R.string.bonus_authorized_with_deal)
            isAuthorized && hasWelcome -> resourceManager.getString(R.string.bonus_authorized_with_welcome)
            isAuthorized               -> resourceManager.getString(R.string.bonus_authorized_with_deal)
            hasWelcome                 -> resourceManager.getString(R.string.bonus_auth_and_use_discount)
            else                       -> resourceManager.getString(R.string.bonus_offer_to_login)
        }
    }
}
