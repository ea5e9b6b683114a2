/*
 * Supplies a search map with the coordinates, filter options, slider pages and click handling for
 * the objects in one ticket's compilations. The incoming parameters are cast to the
 * ticket-compilation kind, which gives the city and ticket ids used by every loader here. The
 * compilation filter held by CompilationObjectsInteractor drives the rest. It picks which
 * coordinates load, re-emits the option list and the map-move signal when it changes, and is read
 * back as the selected option. Slider pages are loaded by ticket and narrowed to the selected
 * clusters. Slider content then gets favorite marks from the favorites cache, and clicks route to
 * estate screens or to SearchMap.
 */
package com.veltario.client.features.map.compilations.all

import com.core.models.data.city.City
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.list.EstateListByTicketCompilationParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.compilations.CompilationObjectsInteractor
import com.veltario.client.buisness.favorite.combineMiniEstateWithFavorite
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.compilations.EstateListByCompilationsFilterOption
import com.veltario.client.data.tickets.getFilterOptionItems
import com.veltario.client.features.ticket.compilation.objects.mapDataToEstateMiniPreview
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

import searchmap.data.MapSliderState
import searchmap.implementation.MapFacade
import searchmap.old.implementation.SearchMap

class ObjectsByTicketCompilationsMapFacade(
    parameter: EstateListParametersParcelable,
    private val searchMap: SearchMap,
    private val schedulers: SchedulersProvider,
    private val ticketInteractor: TicketInteractor,
    private val compilationObjectsInteractor: CompilationObjectsInteractor,
    private val cityInteractor: CityInteractor,
    private val resourceManager: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val fragmentRouter: FragmentRouter
) : MapFacade() {

    /**
     * The cast throws ClassCastException for any other parameter kind, so this facade works only
     * with ticket-compilation parameters.
     */
    private val param = parameter as EstateListByTicketCompilationParameters
    override val cityId: Long = param.cityId

    /**
     * Only Content states are rewritten and other states pass through unchanged; switchMap drops
     * the favorite marking of an older state as soon as a newer state arrives.
     */
    override fun observeSliderState(): Observable<MapSliderState> =
        super.observeSliderState()
            .switchMap { state ->
                if (state is MapSliderState.Content) {
                    state.items.let { initialList ->
                        // Marks the slider items that are already in favorites
                        @Suppress("UNCHECKED_CAST")
                        return@switchMap Observable.just(initialList as List<ClientEstateMiniPreviewUi>)
                            .combineMiniEstateWithFavorite(favoriteInteractor.getAllFromCache()).map { updatedItems ->
                            state.copy(updatedItems)
                        }
                    }
                } else Observable.just(state)
            }

    override fun getMapCity(): Single<City> = cityInteractor.singleGetById(param.cityId)

    override fun getCoordinates(): Single<List<ObjectCoordinates>> {
        // A CompilationEstates filter loads the coordinates of that single compilation; any other
        // filter, including the default AllEstates, loads the coordinates of every object in the
        // ticket.
        return when (val filter = compilationObjectsInteractor.getFilter()) {
            is EstateListByCompilationsFilterOption.CompilationEstates ->
                compilationObjectsInteractor.getCoordinatesByCompilationId(filter.compilationId)
            else ->
                compilationObjectsInteractor.getCoordinatesByTicketId(param.ticketId)
        }
    }

    // Options are built from the first two compilations and the total object count of all of them
    override fun observeMapState(): Observable<List<ItemOption>> =
        Observables.combineLatest(
            ticketInteractor.getCompilationForTicketNetwork(param.ticketId)
                .map { it.take(2) to it.sumOf { it.count } }
                .map { (compilations, count) -> compilations.getFilterOptionItems(count) }
                .flatMapObservable { Observable.just(it) },
            compilationObjectsInteractor.observeFilter()
        ) { filterOptions, _ -> filterOptions }

    override fun onSliderItemClick(estateId: Long, estateClass: EstateClass?) {
        fragmentRouter.forward(EstateScreen(estateId))
    }

    // Only objects of the selected clusters are shown; nothing when no cluster is selected
    @Suppress("UNCHECKED_CAST")
    override fun requestPage(page: Int): Single<List<Any>> {
        // The page size is fixed at 15 and cluster filtering runs after loading, so a page can
        // hold fewer than 15 items or none. For example, if a page returns ids 1 to 15 and the
        // selected ids are {3, 20}, only object 3 is kept.
        return selectedClusterIds?.let { selectedIds ->
            compilationObjectsInteractor.getByTicketId(
                param.ticketId,
                page,
                15,
                SearchSortingOptions.DEFAULT
            ).mapDataToEstateMiniPreview(resourceManager, currencyInteractor).map { it.filter { it.id in selectedIds } }
                .observeOn(schedulers.main()).subscribeOn(schedulers.io()) as Single<List<Any>>
        } ?: Single.just(emptyList())
    }

    override fun onFavoriteClick(
        estateId: Long,
        estateClass: EstateClass?,
        isFavorite: Boolean,
        notify: Boolean
    ) {
        // A null estate class becomes an empty key, and the notify flag is passed on as
        // SearchMap's isFlat argument.
        searchMap.onFavoriteClick(
            estateId,
            estateClass?.key.orEmpty(),
            isFavorite,
            isFlat = notify
        )
    }

    override fun onEstateListClick(parameter: EstateListParametersParcelable) {
        parameter?.let { fragmentRouter.replace(EstateListScreen(parameter, isFromMap = true)) }
    }

    /**
     * Because of distinctUntilChanged, setting the same filter twice in a row does not signal a
     * map move.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeMapMove(): Observable<Any> =
        compilationObjectsInteractor.observeFilter().distinctUntilChanged() as Observable<Any>

    override fun setFilterOptions(selectedOption: FilterOption) {
        // The cast throws for any option that is not an EstateListByCompilationsFilterOption, so
        // only options of that type may be passed in.
        compilationObjectsInteractor.setFilter(selectedOption as EstateListByCompilationsFilterOption)
    }

    /**
     * With this default, getCoordinates takes its ticket-wide branch.
     */
    override fun getDefaultOption(): FilterOption = EstateListByCompilationsFilterOption.AllEstates

    override fun getSelectedOption(): FilterOption = compilationObjectsInteractor.getFilter()
}
