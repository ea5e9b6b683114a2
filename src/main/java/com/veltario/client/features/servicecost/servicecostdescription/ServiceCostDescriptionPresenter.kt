/*
 * Loads the service costs and their benefits for the current city. It narrows the costs to one
 * estate class and an optional action filter, then pushes prices, filter state and a benefits
 * banner to a Moxy view. Loading starts in init and runs again on retry, on the stub error action
 * or when a filter is chosen. Each run zips two interactor requests, builds the filter options
 * once from the first success, then maps the result for the view. The flags hasError and
 * firstStart decide when the filter control is redrawn, while filterValue, options and titleTopBar
 * carry state between loads and into banner navigation.
 */
package com.veltario.client.features.servicecost.servicecostdescription

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.servicecost.ServiceCostAnalyticEvents
import com.veltario.client.buisness.servicecost.ServiceCost
import com.veltario.client.buisness.servicecost.ServiceCostInteractor
import com.veltario.client.buisness.servicecost.toFilterUi
import com.veltario.client.buisness.servicecost.toServiceCostPrice
import com.veltario.client.buisness.servicecost.servicecostbenefits.BannerDescription
import com.veltario.client.buisness.servicecost.servicecostbenefits.getBannerDescription
import com.veltario.client.di.SelectedServiceClass
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostPrice
import com.veltario.client.features.servicecost.enums.ServiceCostClass
import com.veltario.client.features.servicecost.enums.ServiceCostFilter
import com.veltario.client.navigation.ServiceCostBenefitsScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.currency.CurrencyInteractor
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class ServiceCostDescriptionPresenter @Inject constructor(
    @SelectedServiceClass selectedServiceClassWrapper: PrimitiveWrapper<String>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val resourceManager: ResourceManager,
    private val serviceCostInteractor: ServiceCostInteractor,
    private val applicationCityRepository: ApplicationCityRepository,
    private val stubFacade: StubFacade,
    currencyInteractor: CurrencyInteractor
) : RxMvpPresenter<ServiceCostDescriptionView>(), PlaceholderView.Listener {

    /**
     * Set when a load fails, so the next successful load redraws the filter control.
     */
    private var hasError = false
    /**
     * Selected action filter label; a blank value keeps every action of the estate class in
     * getServiceCostPrice.
     */
    private var filterValue = ""
    /**
     * Distinct filter entries sorted by position, filled only by the first successful load.
     */
    private var options = emptyList<ServiceCostFilterUi>()
    private var estateClass = ""
    /**
     * Read once at construction, so later city changes do not reach this presenter.
     */
    private val cityId = applicationCityRepository.get().id
    /**
     * Falls back to String.empty() when the city's currency has no symbol.
     */
    private val currencySymbol: String = currencyInteractor
        .getByCityId(cityId)
        .symbol ?: String.empty()
    private var firstStart = true
    private val selectedServiceClass = selectedServiceClassWrapper.value
    private var titleTopBar: String = String.empty()


    /**
     * Loading starts as soon as the presenter is built, before any view has to be attached.
     */
    init {
        getServiceCost()
    }

    override fun onStubErrorActionClick() = onRetry()

    override fun onStubActionClick() = stubFacade.onActionClick()

    private fun getServiceCost() {
        viewState.showLoaderServiceCost()
        // estateClass is taken from the injected class only on the first run, so reloads keep
        // filtering on the same class.
        if (firstStart) {
            estateClass = selectedServiceClass
        }
        Singles.zip(
            serviceCostInteractor.getServiceCost(
                id = cityId.toInt()
            ),
            serviceCostInteractor.getServiceCostBenefits(
                id = cityId.toInt()
            ),
        ).doOnError {
            // Set before the error reaches showError, so the next successful load shows the filter
            // again.
            hasError = true
        }
            .doOnSuccess { (serviceCosts, _) ->
                getSettingFilter(serviceCosts)
            }
            .map { (serviceCosts, serviceCostBenefits) ->
                val size = serviceCosts.size
                // getSettingFilter already ran in doOnSuccess, upstream of this map, so
                // filterValue is set even on the first load. A one-entry list is inspected
                // directly; with two or more entries serviceCost is null and isNewHouses depends
                // only on the estateClass check below.
                val serviceCost = if (size == 1) serviceCosts.first() else null
                var isNewHouses = serviceCost?.estateClass?.contains(ServiceCostClass.NEW_HOUSES.key)
                    ?: false

                // Example: an estateClass equal to the NEW_HOUSES key makes isNewHouses true even
                // when the list holds several entries.
                isNewHouses = isNewHouses || estateClass == ServiceCostClass.NEW_HOUSES.key

                val resultServiceCostPrice: List<ServiceCostPrice> =
                    getServiceCostPrice(serviceCosts)

                val serviceCostBenefitsBanner: BannerDescription =
                    serviceCostBenefits.getBannerDescription(
                        isFromBuilder = isNewHouses,
                        filterValue = filterValue
                    )

                resultServiceCostPrice to serviceCostBenefitsBanner
            }.bindSubscriptionAsync({ (serviceCostDataUi, serviceCostBenefitsBanner) ->
                if (hasError || firstStart) {
                    // The filter is selectable only with more than one option, and it is redrawn
                    // only on the first load or after a failure.
                    viewState.showFilter(options.size > 1, filterValue)
                }
                viewState.showServiceCost(serviceCostDataUi)
                viewState.bannerDisableBenefits(
                    serviceCostBenefitsBanner
                )
                // Kept for onClickBanner, which passes it to the benefits screen.
                titleTopBar = serviceCostBenefitsBanner.titleBenefits.toString()
                hasError = false
                firstStart = false
            }, viewState::showError)
    }

    fun onClickFilter() {
        viewState.showClassFilter(options, filterValue)
    }

    fun onClickBanner() {
        dialogRouter.forward(
            ServiceCostBenefitsScreen(
                selectedServiceClass = selectedServiceClass,
                filterValue = filterValue,
                titleTopBar = titleTopBar,
            )
        )
        AnalyticsInteractor.sendEvent(ServiceCostAnalyticEvents.CLASS_BANNER_MORE)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onRetry() = getServiceCost()

    fun onFilterSelected(selectFilter: CharSequence) {
        AnalyticsInteractor.sendEvent(ServiceCostAnalyticEvents.OPERATION_FILTER)
        viewState.showFilter(options.size > 1, filterValue)
        filterValue = selectFilter.toString()
        // Reloads with the new filter; options stay unchanged because getSettingFilter fills them
        // only while empty.
        getServiceCost()
    }

    /**
     * Keeps entries of the current estate class whose action resolves, through ServiceCostFilter
     * and resourceManager, to a label equal to filterValue. When filterValue is blank, it keeps
     * every entry of that class, then converts the result to prices with currencySymbol.
     */
    private fun getServiceCostPrice(costEntity: List<ServiceCost>): List<ServiceCostPrice> {
        val data = costEntity.filter {
            it.estateClass == estateClass
                    && (filterValue.isBlank()
                    || resourceManager.getString(
                ServiceCostFilter.getValue(
                    it.action
                )
            ) == filterValue)
        }.toServiceCostPrice(resourceManager, currencySymbol)
        return data
    }

    private fun getSettingFilter(costEntity: List<ServiceCost>) {
        // Runs only while options is empty, so the default filter is chosen once.
        if (options.isEmpty()) {
            // toSet drops equal filter entries before they are sorted by position.
            options = costEntity.filter {
                it.estateClass == estateClass
            }.map {
                it.toFilterUi(resourceManager)
            }.toSet().sortedBy { it.position }
            // If no entry matches estateClass, first() throws NoSuchElementException. Because it
            // is thrown inside doOnSuccess, the load ends in viewState::showError.
            filterValue = options.first().actionFilter
        }
    }
}
