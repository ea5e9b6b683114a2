/*
 * Adapts the shared map screen to the user's favorites: it supplies the city, filter chips built
 * from favorite counts, marker coordinates for the selected favorite filter, and paged mini
 * previews for a tapped cluster. getCoordinates stores an id-to-class map in items, and
 * requestPage later reads it, so coordinates must load before any page is requested. Changing the
 * filter through setFilterOptions emits on the filter stream, which observeMapMove and
 * observeMapState both watch, and restarts the paginator. Slider content is re-emitted with cached
 * favorite data, and slider, list and favorite taps route to navigation, analytics and SearchMap.
 */
package com.veltario.client.features.map.favorite

import com.talmetec.AnalyticsInteractor
import com.core.models.data.city.City
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analytics.favorite.FavoriteAnalyticEvent
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.favorite.combineMiniEstateWithFavorite
import com.veltario.client.buisness.favorite.filter.FavoriteFilterOptionInteractor
import com.veltario.client.data.favorite.FavoriteObjectsCount
import com.veltario.client.data.favorite.toFavoriteOptionsList
import com.veltario.client.features.favorite.extensions.toMiniPreviewUi
import com.veltario.client.navigation.FavoriteListScreen
import com.veltario.client.navigation.ObjectScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import searchmap.data.MapSliderState
import searchmap.implementation.MapFacade
import searchmap.old.implementation.SearchMap

class FavoriteMapFacade(
    private val favoriteInteractor: FavoriteInteractor,
    private val favoriteFilterInteractor: FavoriteFilterOptionInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val searchMap: SearchMap,
    private val resourceManager: ResourceManager,
    private val fragmentRouter: FragmentRouter,
    private val schedulers: SchedulersProvider,
) : MapFacade() {

    /**
     * Read once when the facade is built, so a later city change is not reflected in this value.
     */
    override val cityId: Long = applicationCityInteractor.getCityId()

    override val allowDisable: Boolean = true

    /**
     * Maps object id to class for the current filter's coordinates; it stays empty until
     * getCoordinates succeeds, so earlier pages come back empty.
     */
    private var items: Map<Long, EstateClass> = emptyMap()

    override fun getMapCity(): Single<City> {
        return applicationCityInteractor.singleGet()
    }

    override fun observeMapState(): Observable<List<ItemOption>> {
        // combineLatest waits until both streams have emitted, then rebuilds the options on every
        // new count or filter; the filter value is ignored and only acts as a trigger.
        return Observable.combineLatest(
            favoriteInteractor.observeCount().distinctUntilChanged(),
            favoriteFilterInteractor.observe().distinctUntilChanged(),
            BiFunction<FavoriteObjectsCount, FavoriteFilterOption, List<ItemOption>> { count, _ ->
                count.toFavoriteOptionsList()
            }
        )
    }

    override fun getCoordinates(): Single<List<ObjectCoordinates>> {
        // Caching the ids here is what lets requestPage restrict a page to the selected cluster.
        return favoriteInteractor.getCoordinates(favoriteFilterInteractor.get() as FavoriteFilterOption)
            .doOnSuccess { items = it.toFavoriteIds().toMap() }
    }

    override fun requestPage(page: Int): Single<List<Any>> {
        // only favorites belonging to the selected cluster are loaded
        return Single.fromCallable {
            // With no selected cluster, selectedClusterIds is null, nothing matches, and the
            // request is made with an empty map.
            items.filter { selectedClusterIds?.contains(it.key) == true }
        }.flatMap {
            // Loads 15 previews per page for the filtered id-to-class map.
            favoriteInteractor.getByIds(
                ids = it,
                paginationParams = PaginationParams.create(page, 15)
            )
        }.map { list ->
            list.map { it.toMiniPreviewUi(resourceManager, currencyInteractor) }
        }.observeOn(schedulers.main())
            .subscribeOn(schedulers.io()) as Single<List<Any>>
    }

    override fun observeSliderState(): Observable<MapSliderState> {
        // switchMap drops any pending merge when a newer slider state arrives; only Content states
        // have their items combined with the favorites cache, and other states pass through
        // unchanged.
        return super.observeSliderState().switchMap {
            if (it is MapSliderState.Content) {
                Observable.just(it.items as List<ClientEstateMiniPreviewUi>)
                    .combineMiniEstateWithFavorite(favoriteInteractor.getAllFromCache()).flatMap { items -> Observable.just(it.copy(items = items)) }
            } else Observable.just(it)
        }
    }

    override fun onSliderItemClick(objectId: Long, estateClass: EstateClass?) {
        // The analytics event is sent before navigating to the object screen.
        AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.FAVORITES_MAP_OBJECT)
        fragmentRouter.forward(
            ObjectScreen(
                objectId = objectId,
                estateClass = estateClass
            )
        )
    }

    override fun onEstateListClick(parcelable: EstateListParametersParcelable) {
        // The list parameters are ignored; the map screen is replaced by the favorites list rather
        // than stacked under it.
        fragmentRouter.replace(FavoriteListScreen())
    }

    override fun observeMapMove(): Observable<Any> {
        // The map repositions only when the favorite filter actually changes.
        return favoriteFilterInteractor.observe().distinctUntilChanged() as Observable<Any>
    }

    override fun setFilterOptions(option: FilterOption) {
        favoriteFilterInteractor.set(option as FavoriteFilterOption)
        // Restarting after the filter is stored makes the next pages use the new selection.
        paginator.restart()
    }

    override fun getSelectedOption(): FilterOption {
        return favoriteFilterInteractor.get()!!
    }

    override fun getDefaultOption(): FilterOption {
        return FavoriteFilterOption.ALL
    }

    override fun onFavoriteClick(
        objectId: Long,
        estateClass: EstateClass?,
        isFavorite: Boolean,
        notifyUser: Boolean
    ) {
        // Only removing an existing favorite is tracked; a null class becomes an empty key, and
        // notifyUser is forwarded as isFlat.
        if (isFavorite) AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.FAVORITES_MAP_REMOVE_FAV)
        searchMap.onFavoriteClick(
            objectId = objectId,
            objectClass = estateClass?.key.orEmpty(),
            favorite = isFavorite,
            isFlat = notifyUser
        )
    }

    /**
     * Coordinates without a class are dropped, so those favorites never reach a page. For a
     * duplicate id, toMap keeps the last entry.
     */
    private fun List<ObjectCoordinates>.toFavoriteIds() = this.mapNotNull {
        it.`class`?.let { estateClass -> it.id to estateClass }
    }
}
