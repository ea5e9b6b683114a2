/*
 * Adapts the shared map screen to one ticket's demand. The ticket's search filter comes from
 * TicketInteractor by the ticket id in the parameters, and it drives the map city, the object
 * coordinates and the paged slider lists. Slider content passes through SearchMap for favorite or
 * new-complex decoration before it reaches the view, and taps route through FragmentRouter to
 * estate, new-complex or estate-list screens. Filter options are unused: the map-state stream is
 * one empty list, and both the selected and the default option are empty. Paging needs
 * selectedClusterIds from MapFacade to be set first; otherwise requestPage fails with
 * IdsNotSelectedException.
 */
package com.veltario.client.features.tickets.internal.demands.map

import com.core.models.data.city.City
import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.list.EstateListByDemandParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.newcomplex.NewComplex
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.DefaultFilterOption
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.SearchSortingOptions
import com.quararo.catalogs.city.CityInteractor
import io.reactivex.Observable
import io.reactivex.Single
import searchmap.data.MapSliderState
import searchmap.implementation.MapFacade
import searchmap.old.implementation.SearchMap

class ObjectsByDemandMapFacade(
    parameter: EstateListParametersParcelable,
    private val schedulers: SchedulersProvider,
    private val searchMap: SearchMap,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val ticketInteractor: TicketInteractor,
    private val cityInteractor: CityInteractor,
    private val fragmentRouter: FragmentRouter,
) : MapFacade() {

    /**
     * Throws ClassCastException at construction if the injected parameters are not demand
     * parameters.
     */
    private val param = parameter as EstateListByDemandParameters
    /**
     * Read once at construction from the ticket's filter, whereas getMapCity looks the filter up
     * again on each call.
     */
    override val cityId: Long = getCurrentFilter().address.city.id

    /**
     * Looked up anew on every call rather than cached.
     */
    private fun getCurrentFilter(): SearchFilter = ticketInteractor[param.ticketId]

    override fun setFilterOptions(option: FilterOption) {
        //do nothing at the moment
    }

    override fun getSelectedOption(): FilterOption {
        return DefaultFilterOption.Empty
    }

    override fun getDefaultOption(): FilterOption {
        return DefaultFilterOption.Empty
    }


    override fun observeSliderState(): Observable<MapSliderState> {
        // switchMap drops a pending decoration when a newer slider state arrives. Only the first
        // element decides the item type: a list starting with Estate is treated as all Estate, and
        // anything else, including an empty list, as NewComplex.
        return super.observeSliderState().switchMap { sliderState ->
            if (sliderState is MapSliderState.Content) {
                val list = sliderState.items
                if (list.firstOrNull() is Estate) {
                    searchMap.implementFavorite((list as List<Estate>).toMutableList())
                } else {
                    searchMap.decorateNewComplexes((list as List<NewComplex>).toMutableList())
                }.flatMap {
                    Observable.just(sliderState.copy(items = it))
                }
            } else {
                Observable.just(sliderState)
            }
        }
    }

    override fun observeMapState(): Observable<List<ItemOption>> = Observable.just(emptyList())

    /**
     * fromCallable defers the city lookup until subscription.
     */
    override fun getMapCity(): Single<City> = Single.fromCallable {
        cityInteractor.getById(getCurrentFilter().address.city.id)
    }

    override fun getCoordinates(): Single<List<ObjectCoordinates>> {
        return searchFilterInteractor.getObjectsCoordinates(this.getCurrentFilter())
    }

    override fun onFavoriteClick(id: Long, estateClass: EstateClass?, isAdded: Boolean, isCluster: Boolean) {
        // With a null estate class the click is ignored, because the elvis return exits before
        // SearchMap is called.
        searchMap.onFavoriteClick(id, estateClass?.key ?: return, isAdded, null, isCluster)
    }

    override fun onSliderItemClick(id: Long, estateClass: EstateClass?) {
        val estateClasses = listOf(
            EstateClass.FLATS,
            EstateClass.COMMERCIAL,
            EstateClass.COTTAGES,
            EstateClass.GARAGES,
        )

        // For example, FLATS or GARAGES opens EstateScreen, NEW_HOUSES opens NewComplexScreen, and
        // any other class or null opens nothing.
        val isApartment = estateClasses.contains(estateClass)
        val isNewHouse = estateClass == EstateClass.NEW_HOUSES

        if (isApartment) {
            fragmentRouter.forward(EstateScreen(id))
        } else if (isNewHouse) {
            fragmentRouter.forward(NewComplexScreen(id, isSearchByFilter = false))
        }
    }

    override fun onEstateListClick(param: EstateListParametersParcelable) {
        param?.let {
            // replace swaps the current screen instead of pushing a new one on top.
            fragmentRouter.replace(EstateListScreen(it, false, true))
        }
    }

    override fun requestPage(page: Int): Single<List<Any>> {
        // The demand's class picks the request. NEW_HOUSES loads new complexes sorted by minimum
        // new-house price, and every other class loads estates sorted by price ascending, both
        // with LIST_LIMIT as the page size.
        val currentDemand = ticketInteractor[param.ticketId]
        // Held in a local so the null check and the request use the same value.
        val clusterIds = selectedClusterIds
        return clusterIds?.let { ids ->
            val observable = when (currentDemand.`class`) {
                EstateClass.NEW_HOUSES -> {
                    searchFilterInteractor.getNewComplexes(page, LIST_LIMIT, ids, getCurrentFilter(), SearchSortingOptions.PRICE_MIN_NEWHOUSE_ASC)
                }

                else -> {
                    searchFilterInteractor.getEstates(page, LIST_LIMIT, ids, getCurrentFilter(), SearchSortingOptions.PRICE_ASC)
                }
            }
            // The request runs on the io scheduler and delivers on main; the unchecked cast widens
            // the typed list to List<Any> for the slider.
            observable.observeOn(schedulers.main()).subscribeOn(schedulers.io()) as Single<List<Any>>
        } ?: Single.error(IdsNotSelectedException)
    }

    companion object {
        /**
         * Page size passed to both list requests.
         */
        private const val LIST_LIMIT = 15
    }
}
