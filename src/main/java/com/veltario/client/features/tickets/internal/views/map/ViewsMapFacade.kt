/*
 * ViewsMapFacade feeds the shared map screen with the views of one ticket by filling in MapFacade
 * hooks: the map city, marker coordinates, paged slider lists, filter state and navigation. Every
 * ticket query is keyed by params.ticketId. The shows filter option held in showsInteractor is
 * shared state. setFilterOptions writes it and restarts paging, getCoordinates and requestPage
 * read it, and observeMapState and observeMapMove emit again when it changes. Slider content is
 * passed through searchMap to mark favourites before it reaches the screen.
 */
package com.veltario.client.features.tickets.internal.views.map

import com.core.models.data.city.City
import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.list.EstateListByViewsParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.shows.ShowsFilterOption
import com.veltario.client.buisness.tickets.shows.ShowsInteractor
import com.veltario.client.data.network.tickets.shows.ViewsFilter
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.catalogs.city.CityInteractor
import io.reactivex.Observable
import io.reactivex.Single
import searchmap.data.MapSliderState
import searchmap.implementation.MapFacade
import searchmap.old.implementation.SearchMap

/**
 * This is the page size used for offsets. For example, page 3 starts at offset 30.
 */
private const val RESULTS_PER_PAGE = 15

class ViewsMapFacade(
    parcelable: EstateListParametersParcelable?,
    private val ticketInteractor: TicketInteractor,
    private val showsInteractor: ShowsInteractor,
    private val searchMap: SearchMap,
    private val fragmentRouter: FragmentRouter,
    private val cityInteractor: CityInteractor,
    private val schedulers: SchedulersProvider
) : MapFacade() {

    /**
     * The cast throws while the facade is being built if the bound parcelable is null or is some
     * other subtype.
     */
    private val params = parcelable as EstateListByViewsParameters

    /**
     * The city id comes from the ticket's address. ticketInteractor.get runs when this Single is
     * created, not when it is subscribed.
     */
    override fun getMapCity(): Single<City> {
        return cityInteractor.singleGetById(
            ticketInteractor.get(params.ticketId).address.city.id
        )
    }

    override fun getCoordinates(): Single<List<ObjectCoordinates>> {
        return ticketInteractor.getViewsCoordinates(
            params.ticketId, ViewsFilter(
                showsInteractor.filterOption
            )
        )
    }

    override fun onSliderItemClick(estateId: Long, estateClass: EstateClass?) {
        fragmentRouter.forward(EstateScreen(estateId = estateId))
    }

    /**
     * Pages are 1-based: page 1 maps to offset 0 and page 2 to offset 15. The request carries the
     * current filter and selectedClusterIds. It runs on the io scheduler and delivers on main.
     */
    override fun requestPage(page: Int): Single<List<Any>> {
        return ticketInteractor.getViews(
            params.ticketId,
            PaginationParams(RESULTS_PER_PAGE, (page - 1) * RESULTS_PER_PAGE),
            ViewsFilter(showsInteractor.filterOption, selectedClusterIds)
        ).observeOn(
            schedulers.main()
        ).subscribeOn(
            schedulers.io()
        ) as Single<List<Any>>
    }

    override fun onFavoriteClick(
        estateId: Long,
        estateClass: EstateClass?,
        isFavorite: Boolean,
        isAdded: Boolean
    ) {
        // If estateClass is null, the elvis return leaves the method and searchMap is never
        // called.
        searchMap.onFavoriteClick(
            objectId = estateId,
            objectClass = estateClass?.key ?: return,
            favorite = isFavorite,
            isFlat = isAdded
        )
    }

    override fun onEstateListClick(parameters: EstateListParametersParcelable) {
        // Replaces the current screen with an estate list built from the given parameters, with
        // its filter button shown.
        parameters?.let {
            fragmentRouter.replace(
                EstateListScreen(parameters, isShowFilterButton = true)
            )
        }
    }

    override fun observeMapState(): Observable<List<ItemOption>> {
        // The emitted option value is not used. Each emission rebuilds the items from futureCount
        // and pastCount, and a null result becomes an empty list.
        return showsInteractor.observeFilterOption().map {
            ShowsFilterOption.getFilterOptionItems(params.futureCount, params.pastCount).orEmpty()
        }
    }

    override fun observeMapMove(): Observable<Any> {
        // distinctUntilChanged makes sure the map moves only when the option really changes, not
        // on repeated equal values.
        return showsInteractor.observeFilterOption()
            .distinctUntilChanged() as Observable<Any>
    }

    override fun observeSliderState(): Observable<MapSliderState> {
        // switchMap drops the favourite lookup of an older state once a newer state arrives. A
        // Content state whose first item is not an Estate throws, and so does one with an empty
        // list, since firstOrNull then gives null. Either case errors the stream.
        return super.observeSliderState().switchMap { state ->
            if (state is MapSliderState.Content) {
                when (state.items.firstOrNull()) {
                    is Estate -> searchMap.implementFavorite((state.items as List<Estate>).toMutableList())
                            .flatMap { Observable.just(state.copy(items = it)) }
                    else -> throw Exception("unknown object type")
                }
            } else Observable.just(state)
        }
    }

    override fun setFilterOptions(option: FilterOption) {
        // The cast throws for any option that is not a ShowsFilterOption. Restarting the paginator
        // makes paging start over under the new filter.
        showsInteractor.filterOption = option as ShowsFilterOption
        paginator.restart()
    }

    override fun getSelectedOption(): FilterOption {
        return showsInteractor.filterOption
    }

    /**
     * When no choice has been made, the default is ShowsFilterOption.PAST.
     */
    override fun getDefaultOption(): FilterOption {
        return ShowsFilterOption.PAST
    }
}
