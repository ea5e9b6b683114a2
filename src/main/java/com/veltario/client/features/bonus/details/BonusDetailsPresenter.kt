/*
 * Drives a company discount details screen as an MVP presenter whose work starts in its init
 * block. If the injected city differs from the application's current city, it only loads the
 * company name for an unavailable stub. Otherwise it starts the company, office phone, favorite
 * and open-analytics subscriptions. The company view is rebuilt from the profile stream joined
 * with company and currency lookups, so logging in or gaining a deal refreshes it. Favorite
 * toggles store the inverted flag and hand updateBonusFavorite to the snackbar helper as its
 * callback.
 */
package com.veltario.client.features.bonus.details

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsParams
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.di.BonusCompanyId
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.BonusApplyScreen
import com.veltario.client.navigation.BonusMapScreen
import com.veltario.client.navigation.BonusPartnerFeedbackScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.views.UserActionsView
import com.veltario.coreandroid.di.CityId
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.profile.client.ProfileInteractorClient

class BonusDetailsPresenter(
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    override val schedulers: SchedulersProvider,
    private val bonusInteractor: BonusInteractor,
    private val officeInteractor: OfficeInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    @BonusCompanyId
    companyId: PrimitiveWrapper<Long>,
    @CityId
    cityId: PrimitiveWrapper<Long>,
    private val profileInteractor: ProfileInteractorClient,
    private val currencyInteractor: CurrencyInteractor,
    private val stubFacade: StubFacade,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val bonusHelper: BonusHelper
) : RxMvpPresenter<BonusDetailsView>(), UserActionsView.Listener, StubView.StubViewListener {

    /**
     * These initializers must stay above the init block because they run in declaration order;
     * below it, companyId and cityId would still be 0 when showUnavailableDiscount,
     * observeFavorites and sendEventOnOpen build their requests.
     */
    private val companyId = companyId.value.toLong()
    private val cityId = cityId.value.toLong()

    init {
        // Inside init the name cityId means the constructor's wrapper, not the property, hence
        // .value; the check runs once, so a later change of application city does not switch
        // branches.
        if (cityId.value != applicationCityInteractor.getCityId()) {
            showUnavailableDiscount()
        } else {
            getCompany()
            getOffices()
            observeFavorites()
            sendEventOnOpen()
        }
    }

    /**
     * Partner and feedback clicks open the same dialog screen, told apart only by the action
     * string passed in.
     */
    override fun onPartnerClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_OPEN_PARTNERSHIP)
        dialogRouter.forward(BonusPartnerFeedbackScreen("action_partner"))
    }

    override fun onFeedbackClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_OPEN_REQUEST)
        dialogRouter.forward(BonusPartnerFeedbackScreen("action_feedback"))
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * The error stub's button leaves the screen instead of retrying the load.
     */
    override fun onStubErrorActionClick() {
        onBackClick()
    }

    fun onMapClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_OPEN_MAP)
        fragmentRouter.forward(BonusMapScreen(longArrayOf(companyId), false))
    }

    fun onLogInClick() {
        dialogRouter.forward(AuthorizationScreen())
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * Passes the current state; updateBonusFavorite stores its inverse.
     */
    fun onFavoriteClick(isFavorite: Boolean) {
        updateBonusFavorite(companyId, isFavorite)
    }

    fun onUseDiscountClick(event: BonusAnalyticsEvent?) {
        // The company is fetched only for analytics parameters, and the optional event is sent
        // with the same map after DISCOUNT_USE.
        bindSubscriptionAsync(bonusInteractor.getCompanyById(companyId), {
            val paramsMap = BonusAnalyticsParams(it.id, it.name, it.cityId).createParamsMap()
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_USE, paramsMap)
            event?.let { AnalyticsInteractor.sendEvent(it, paramsMap) }
        })
        // Navigation does not wait for the lookup above, so the apply screen opens even if that
        // fetch fails or is still pending.
        fragmentRouter.forward(BonusApplyScreen(false))
    }

    private fun getCompany() {
        // distinctUntilChanged compares only isAuthorized and hasAnyDeal, so other profile updates
        // cause no refetch; each company is paired with the profile that triggered it so the later
        // stage and the view receive both.
        val getCompanySource = profileInteractor
            .observe()
            .distinctUntilChanged { prev, next ->
                prev.isAuthorized == next.isAuthorized && prev.hasAnyDeal == next.hasAnyDeal
            }
            .doOnSubscribe { viewState.showLoader() }
            .flatMapSingle {
                bonusInteractor
                    .getCompanyById(companyId, cityId)
                    .map { company -> company to it }
            }
            .flatMapSingle { (company, profile) ->
                currencyInteractor.get()
                    .map { currency ->
                        company.toCompanyUi(
                            profile,
                            currency,
                            resourceManager,
                            phoneNumberFormatter
                        ) to profile
                    }
            }

        // onError shows the stub; an error from any stage ends this stream, so later profile
        // changes no longer refresh the screen.
        bindSubscriptionAsync(getCompanySource, {
            val (ui, profile) = it
            viewState.showDiscounts(ui, profile)
            viewState.showCompany(ui)
            if (!ui.siteUrl.isNullOrBlank()) {
                viewState.showSite(ui.siteUrl)
            }
            // The log-in prompt is visible only while the profile is not authorized.
            viewState.setAuthorizationVisibility(!profile.isAuthorized)

            if (ui.isHasLocation) {
                viewState.showMap(ui.markers)
            }
        }, onError = viewState::showStub)

        // Scroll back to the top once the user logs in
        profileInteractor.observe().distinctUntilChanged { prev, next -> prev.isAuthorized == next.isAuthorized }.skip(1)
            .bindSubscriptionAsync {
                // skip(1) drops the state present at subscription, so only later transitions
                // arrive here, and this check ignores logouts.
                if (it.isAuthorized) {
                    viewState.scrollToTop()
                }
            }
    }

    /**
     * Only the name is used; orEmpty passes an empty string when it is null.
     */
    private fun showUnavailableDiscount() {
        bindSubscriptionAsync(bonusInteractor.getCompanyById(companyId, cityId)) {
            viewState.showUnavailableDiscountStub(it.name.orEmpty())
        }
    }

    /**
     * distinctUntilChanged keeps setFavorite from firing on company updates that leave the flag
     * unchanged.
     */
    private fun observeFavorites() {
        val source = bonusInteractor
            .observeCompanyById(companyId)
            .map { it.isFavorite }
            .distinctUntilChanged()
        bindSubscriptionAsync(source, viewState::setFavorite)
    }

    /**
     * Uses the application's city rather than the injected one; both are equal at this point,
     * since init only calls this when they match.
     */
    private fun getOffices() =
        bindSubscription(officeInteractor.getOfficePhoneByCityId(applicationCityInteractor.getCityId()), {
            viewState.showPhone(it)
        })

    /**
     * Writes the inverse of isFavorite, so true stores false; on success it hands the helper the
     * company id, the old value and this method as its callback.
     */
    internal fun updateBonusFavorite(companyId: Long, isFavorite: Boolean) {
        bindSubscriptionAsync(
            bonusInteractor.setFavoriteCompany(
                companyId,
                !isFavorite
            )
        ) { bonusHelper.showUpdateBonusFavoriteSnackBar(companyId, isFavorite, ::updateBonusFavorite) }
    }

    /**
     * Sends OPEN_DISCOUNT once per screen open, looking the company up by id alone.
     */
    private fun sendEventOnOpen() = bindSubscriptionAsync(bonusInteractor.getCompanyById(companyId)) {
        AnalyticsInteractor.sendEvent(
            BonusAnalyticsEvent.OPEN_DISCOUNT,
            BonusAnalyticsParams(it.id, it.name, it.cityId).createParamsMap()
        )
    }
}
