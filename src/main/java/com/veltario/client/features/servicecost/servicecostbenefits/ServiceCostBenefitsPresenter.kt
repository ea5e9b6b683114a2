/*
 * Loads the city's service cost and benefits lists together, builds the filter options once, and
 * sends the filtered benefits description to the view. Construction starts the first load, and
 * retry, stub error click and filter selection each run the same load again. The load's callbacks
 * share the flags hasError, firstStart and onlyNewHouses and the current filterValue. doOnSuccess
 * sets onlyNewHouses and filterValue before map reads them, so these steps must stay in that
 * order.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.servicecost.ServiceCostAnalyticEvents
import com.veltario.client.buisness.servicecost.ServiceCostInteractor
import com.veltario.client.buisness.servicecost.servicecostbenefits.ServiceCostBenefits
import com.veltario.client.buisness.servicecost.servicecostbenefits.checkFilterForServiceCost
import com.veltario.client.buisness.servicecost.servicecostbenefits.getBenefitsDescription
import com.veltario.client.buisness.servicecost.servicecostbenefits.toFilterUi
import com.veltario.client.di.FilterValue
import com.veltario.client.di.SelectedServiceClass
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.client.features.servicecost.classservicecostdetails.getActionFilter
import com.veltario.client.features.servicecost.enums.ServiceCostClass
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityRepository
import io.reactivex.rxkotlin.Singles

@InjectViewState
class ServiceCostBenefitsPresenter( @SelectedServiceClass selectedServiceClassWrapper: PrimitiveWrapper<String>,
                                    @FilterValue filterValueWrapper: PrimitiveWrapper<String>,
                                    override val schedulers: SchedulersProvider,
                                    private val dialogRouter: DialogRouter,
                                    private val resourceManager: ResourceManager,
                                    private val serviceCostInteractor: ServiceCostInteractor,
                                    private val stubFacade: StubFacade,
                                    applicationCityRepository: ApplicationCityRepository,
) : RxMvpPresenter<ServiceCostBenefitsView>(), PlaceholderView.Listener {

    /**
     * Filled only on the first successful load, while it is still empty; later loads reuse it and
     * never rebuild it.
     */
    private var options: List<ServiceCostFilterUi> = listOf()
    private val cityId: Long = applicationCityRepository.get().id
    /**
     * The firstStart and hasError flags decide whether a successful load also calls showFilter.
     */
    private var firstStart: Boolean = true
    private var filterValue = filterValueWrapper.value
    private val selectedServiceClass = selectedServiceClassWrapper.value
    private var hasError = false
    private var onlyNewHouses = false

    init {
        // Runs before any view is attached, so the first commands wait in the view state until a
        // view attaches.
        getServiceCost()
    }


    override fun onStubErrorActionClick() {
        onRetry()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    private fun getServiceCost() {
        viewState.showLoaderServiceCost()
        // The zip emits only when both city requests succeed, and fails if either one fails.
        val single = Singles.zip(
                serviceCostInteractor.getServiceCost(cityId.toInt()),
                serviceCostInteractor.getServiceCostBenefits(cityId.toInt())
        ).doOnError {
            // Marks the failure so the next success sends showFilter again.
            hasError = true
        }
                .doOnSuccess { items ->
            val settings = if (items.first.size == 1) items.first else null
            // settings is non-null only when exactly one service cost came back.
            val value = items.second

                    // Only new-house benefits apply when the single service cost is for new houses or that class was chosen
                    onlyNewHouses = settings?.first()?.estateClass?.contains(ServiceCostClass.NEW_HOUSES.key) ?: false
                            || selectedServiceClass == ServiceCostClass.NEW_HOUSES.key

            // Must run before map, because on the first load it replaces filterValue. For example,
            // a blank filterValue becomes the first sorted option's actionFilter.
            getSettingFilter(value)
                }.map { items ->
                    items.second.getBenefitsDescription(onlyNewHouses, filterValue)
                }

        // The filter bar visibility is set only on the first success or the first success after an
        // error, as the inverse of showTitle. Both flags are then cleared.
        bindSubscriptionAsync(
                single = single,
                onSuccess = {
                    if (hasError || firstStart)
                        viewState.showFilter(!it.showTitle)
                    viewState.showServiceCost(it,filterValue)
                    hasError = false
                    firstStart = false
                },
                onError = viewState::showError
        )
    }

    /**
     * Opens the option picker with the stored options and the current choice.
     */
    fun onClickFilter() {
        viewState.showClassFilter(options, filterValue)
    }

    fun onBackClick() {
        dialogRouter.exit()
    }

    /**
     * Reruns the whole load, which clears hasError once it succeeds.
     */
    fun onRetry() {
        getServiceCost()
    }

    /**
     * Shows the filter bar only when there are at least two options, stores the new value, and
     * reloads. Because options is already filled, getSettingFilter keeps the chosen value
     * unchanged.
     */
    fun onFilterSelected(selectFilter: CharSequence) {
        AnalyticsInteractor.sendEvent(ServiceCostAnalyticEvents.BANNER_FILTER)
        viewState.showFilter(options.size > 1)
        filterValue = selectFilter.toString()
        getServiceCost()
    }

    /**
     * Builds the options from benefits that pass checkFilterForServiceCost for the current
     * onlyNewHouses. It turns them into UI items, drops equal entries through the set, and sorts
     * them by position.
     */
    private fun getSettingFilter(list: List<ServiceCostBenefits>) {
        // Guards the one-time build, so filterValue is also resolved only here on the first
        // success.
        if (options.isEmpty()) {
            val items: List<ServiceCostFilterUi> = list
                    .filter {
                        it.checkFilterForServiceCost(onlyNewHouses)
                    }.map {
                        it.toFilterUi(resourceManager)
                    }.toSet().sortedBy { it.position }
            this.options = items

            // A blank value takes the first option. Any other value is matched through
            // getActionFilter, and an unknown value falls back to the first option.
            this.filterValue = if(filterValue.isBlank())
                items.first().actionFilter
            else options.getActionFilter( filterValue ) ?:  options.first().actionFilter
        }

    }

}
