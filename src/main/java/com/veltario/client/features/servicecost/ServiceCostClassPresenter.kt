/*
 * Loads the cost classes and the benefit banner for the user's city and passes them to the view.
 * Loading starts at construction and runs again on retry or a stub error action. Both requests are
 * zipped, and the map step builds the sorted class list, picks the banner and stores its title in
 * titleTopBar, which onClickBanner later sends to the benefits screen. Class clicks open a
 * description screen, and the call action looks up the city office phone.
 */
package com.veltario.client.features.servicecost

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.servicecost.ServiceCostAnalyticEvents
import com.veltario.client.buisness.servicecost.ServiceCost
import com.veltario.client.buisness.servicecost.ServiceCostInteractor
import com.veltario.client.buisness.servicecost.servicecostbenefits.MortgageBlockAdvantages
import com.veltario.client.buisness.servicecost.servicecostbenefits.ServiceCostBenefits
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostClassDelegate
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostClassUi
import com.veltario.client.features.servicecost.enums.ServiceCostClass
import com.veltario.client.features.servicecost.enums.ServiceCostDescription
import com.veltario.client.navigation.ServiceCostBenefitsScreen
import com.veltario.client.navigation.ServiceCostDescriptionScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.office.OfficeInteractor
import io.reactivex.rxkotlin.Singles

class ServiceCostClassPresenter(
        override val schedulers: SchedulersProvider,
        private val fragmentRouter: FragmentRouter,
        private val dialogRouter: DialogRouter,
        private val serviceCostInteractor: ServiceCostInteractor,
        private val officeInteractor: OfficeInteractor,
        private val stubFacade: StubFacade,
        private val applicationCityRepository: ApplicationCityRepository
) : RxMvpPresenter<ServiceCostClassView>(), ServiceCostClassDelegate.OnServiceCostClassListener,
        PlaceholderView.Listener {

    /**
     * Read once when the presenter is built, so a later city change does not reach this presenter.
     * The same id goes to both cost requests and, widened to Long, to the phone lookup.
     */
    private val cityId = applicationCityRepository.get().id.toInt()
    /**
     * Stays empty until a load succeeds, so a banner click before then passes an empty title.
     */
    private var titleTopBar = ""


    init {
        getServiceCostClass()
    }

    /**
     * item is passed unchanged as the description screen's argument.
     */
    override fun onClickItem(item: String) {
        AnalyticsInteractor.sendEvent(ServiceCostAnalyticEvents.COST_SERVICE_OPEN_CLASS)
        fragmentRouter.forward(ServiceCostDescriptionScreen(item))
    }

    override fun onStubErrorActionClick() = onRetry()

    override fun onStubActionClick() = stubFacade.onActionClick()

    fun onBackClick() = fragmentRouter.exit()

    fun onRetry() = getServiceCostClass()

    fun onClickBanner() {
        dialogRouter.forward(ServiceCostBenefitsScreen(
                titleTopBar = titleTopBar
        ))
        AnalyticsInteractor.sendEvent(ServiceCostAnalyticEvents.COST_SERVICE_BANNER_MORE)
    }

    fun onCallClick() {
        AnalyticsInteractor.sendEvent(ServiceCostAnalyticEvents.COST_SERVICE_CALL_CLICK)
        // Only a non-empty phone result reaches the view; an empty one ends the click with no
        // visible effect.
        bindSubscription(
                officeInteractor.getOfficePhoneByCityId(cityId.toLong()),
                onSuccess = { if (!it.isEmpty()) viewState.tryToCall(it.phone) }
        )
    }

    private fun getServiceCostClass() {
        viewState.showLoader()
        bindSubscriptionAsync(
                single = Singles.zip(
                        serviceCostInteractor.getServiceCost(cityId),
                        serviceCostInteractor.getServiceCostBenefits(cityId)
                ).map { (listServiceCost, listServiceCostBenefits) ->
                    val bannerInfo = getBannerInfo(listServiceCost, listServiceCostBenefits)
                    val serviceCostUi = getServiceCostUi(listServiceCost)
                    // Written inside map, before onSuccess runs; with no banner, the nullable
                    // toString stores the text "null".
                    titleTopBar = bannerInfo?.titleBenefits.toString()
                    Pair(serviceCostUi, bannerInfo)
                },
                onSuccess = { (costList, costBenefits) ->
                    if (costList.isEmpty()) {
                        viewState.showEmptyCostListStub()
                    } else {
                        viewState.showClass(costList)
                        viewState.setBannerDescriptions(costBenefits)
                    }
                },
                onError = viewState::showError
        )
    }

    /**
     * Several costs may share one estateClass. toSet drops entries that are equal under
     * ServiceCostClassUi's equality before sorting by position, so costs B, A, B with positions 2,
     * 1, 2 yield A, B if the two B items compare equal.
     */
    private fun getServiceCostUi(list: List<ServiceCost>) =
            list.map {
                ServiceCostClassUi(
                        className = it.estateClass,
                        position = ServiceCostClass.getPosition(it.estateClass)
                )
            }.toSet().sortedBy { it.position }

    /**
     * The builder banner needs exactly one cost whose estateClass contains the new-houses key. One
     * such cost picks BANNER_BUILDER, while two of them, or an empty list, pick BANNER_GENERAL.
     * Either way, the result is the first advantage of the first benefit with that place.
     */
    private fun getBannerInfo(
            list: List<ServiceCost>,
            listServiceCostBenefits: List<ServiceCostBenefits>
    ): MortgageBlockAdvantages? {
        // Only a single new-houses class gets the builder banner, everything else the general one
        val ifNewHouse = list.takeIf { it.size == 1 }
                ?.first()
                ?.estateClass
                ?.contains(ServiceCostClass.NEW_HOUSES.key) ?: false

        // When no benefit has the wanted place, the banner is null and the cost list still loads.
        // firstOrNull gives a null banner when that place has no
        // advantages.
        val infoLogo = if (ifNewHouse) {
            listServiceCostBenefits.firstOrNull {
                it.place == ServiceCostDescription.BANNER_BUILDER
            }?.mortgageBlockAdvantages?.firstOrNull()
        } else {
            listServiceCostBenefits.firstOrNull {
                it.place == ServiceCostDescription.BANNER_GENERAL
            }?.mortgageBlockAdvantages?.firstOrNull()
        }

        return infoLogo
    }
}
