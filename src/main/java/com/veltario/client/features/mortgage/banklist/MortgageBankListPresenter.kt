/*
 * Drives the bank list screen on top of a shared base presenter and adds two things: application
 * banners and the mortgage online banner. At construction it subscribes to application banners of
 * two types. It pushes each banner to the view as item data wired back to this presenter, whose
 * listener callbacks pass clicks and shows on to the banner facade. Once the base presenter shows
 * a non-empty bank list, it looks up the current filter's city. It then asks the view to show the
 * mortgage online banner unless that city denies it.
 */
package com.veltario.client.features.mortgage.banklist

import com.talmetec.AnalyticsInteractor
import com.core.models.data.mortgage.bank.MortgageBankPreviewUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.navigation.MortgageOnlineScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.banner.toItemData
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.mortgage.MortgageListInteractor
import com.quararo.mortgage.bank.MortgageBankInteractor
import com.quararo.mortgageui.MortgageNavigator
import com.quararo.mortgageui.banklist.BaseMortgageBankListPresenter
import com.quararo.mortgageui.di.FromTicket
import com.quararo.mortgageui.di.MortgageFilterId
import com.quararo.mortgageui.di.MortgageStatus

/**
 * Most dependencies only pass through to the base presenter; the ones kept as properties serve the
 * banner and navigation logic below.
 */
class MortgageBankListPresenter(
    resourceManager: ResourceManager,
    mortgageListInteractor: MortgageListInteractor,
    @MortgageStatus fromObject: PrimitiveWrapper<Boolean>,
    @FromTicket fromTicket: PrimitiveWrapper<Boolean>,
    @MortgageFilterId private val filterId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    mortgageBankInteractor: MortgageBankInteractor,
    networkStatusReceiver: NetworkStatusReceiver,
    currencyInteractor: CurrencyInteractor,
    mortgageNavigator: MortgageNavigator,
    stubFacade: StubFacade,
    private val fragmentRouter: FragmentRouter,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val deniedActionInteractor: DeniedActionInteractor
) : BaseMortgageBankListPresenter(
    fragmentRouter,
    mortgageFilterInteractor,
    resourceManager,
    mortgageListInteractor,
    mortgageBankInteractor,
    currencyInteractor,
    fromObject,
    fromTicket,
    filterId,
    schedulers,
    networkStatusReceiver,
    stubFacade,
    mortgageNavigator,
), ApplicationBannerListener {

    init {
        // Runs the base presenter's start-up before the banner subscription is set up.
        onInit()
        // Mapping with this makes the presenter the listener of each banner item, so clicks and
        // shows on it come back to the methods below.
        applicationBannerFacade
            .observe(ApplicationBannerType.EVALUATE_SPECIALIST, ApplicationBannerType.EVALUATION)
            .doOnComplete {
                // When the banner stream completes, the view receives the Empty banner's item data
                // as its last value.
                viewState.setApplicationBanner(ApplicationBanner.Empty.toItemData(this))
            }
            .map { it.toItemData(this) }
            .bindSubscriptionAsync(viewState::setApplicationBanner)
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

    override fun goToMortgageOnlineFragment() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.MORTGAGE_PROGRAM_ONLINE)
        fragmentRouter.forward(MortgageOnlineScreen)
    }

    override fun showBanksList(data: List<MortgageBankPreviewUi>) {
        super.showBanksList(data)
        // size is never null, so this only skips the check for an empty list; for example, zero
        // banks means the banner lookup never runs.
        if (!data.size.isNullOrZero()) {
            checkMortgageOnlineVisibility()
        }
    }

    // Shows the mortgage online banner unless that action is denied in the filter's city
    private fun checkMortgageOnlineVisibility() {
        // Chains two lookups: the filter stored under filterId.value supplies the cityId that the
        // denied action lookup needs, so the second lookup runs only after the first one emits.
        mortgageFilterInteractor
            .getCurrentFilter(filterId = filterId.value)
            .flatMap { deniedActionInteractor.getAllDeniedActionsByCityId(it.cityId) }
            .bindSubscriptionAsync { deniedActions ->
                if (!deniedActions.contains("mortgage_online")) {
                    viewState.showBanner()
                }
            }
    }
}
