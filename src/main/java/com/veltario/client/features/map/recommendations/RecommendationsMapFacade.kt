/*
 * Serves recommended estates to the shared search map. It covers map coordinates, slider pages,
 * the city to show and the Buy/Rent option switch. The currently selected recommendations filter
 * lives in RecommendationsFilterItemHolder, and both getCoordinates and requestPage read it at
 * call time. setFilterOptions writes that filter and then restarts the paginator. observeMapMove
 * and observeMapState re-emit whenever the held filter changes, so a filter switch drives both
 * reloading and option refresh. Clicks are forwarded to SearchMap or FragmentRouter, and some of
 * them also send recommendations analytics events.
 */
package com.veltario.client.features.map.recommendations

import com.talmetec.AnalyticsInteractor
import com.core.models.data.city.City
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.list.EstateListByRecommendationsParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.models.mnemonics.filterOptions.RecommendationsFilterOptionItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analytics.recommendations.RecommendationsAnalyticsEvent
import com.veltario.client.buisness.estate.toMiniPreviewUi
import com.veltario.client.buisness.estate.toObjectCoordinates
import com.veltario.client.buisness.recommendations.RecommendationsFilterItemHolder
import com.veltario.client.buisness.recommendations.RecommendationsInteractor
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.business.RecommendationsSortingOptions
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractorImpl
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import searchmap.data.MapSliderState
import searchmap.implementation.MapFacade
import searchmap.old.implementation.SearchMap

class RecommendationsMapFacade(
    parameter: EstateListParametersParcelable,
    private val schedulers: SchedulersProvider,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val resourceManager: ResourceManager,
    private val searchMap: SearchMap,
    private val fragmentRouter: FragmentRouter,
    private val recommendationsInteractor: RecommendationsInteractor,
    private val recommendationsFilterItemHolder: RecommendationsFilterItemHolder,
    private val cityInteractor: CityInteractorImpl
): MapFacade() {

    /**
     * The cast throws ClassCastException at construction if the injected parameters are any other
     * list type.
     */
    private val params = parameter as EstateListByRecommendationsParameters

    override val cityId: Long = params.cityId

    /**
     * Coordinates come from the recommendations whose action is the key of the filter held at
     * subscription time.
     */
    override fun getCoordinates(): Single<List<ObjectCoordinates>> =
        recommendationsInteractor.get(action = recommendationsFilterItemHolder.getFilter().key).map { estates ->
            estates.map { it.toObjectCoordinates() }
        }

    /**
     * Returns an empty list while no cluster is selected. Otherwise it fetches a page of 15 at
     * offset (pageNumber-1)*15, so page 1 starts at 0 and page 3 at 30. It keeps only items whose
     * id is among the selected cluster ids, which means a page can hold fewer than 15 items.
     */
    override fun requestPage(pageNumber: Int): Single<List<Any>> {
        return selectedClusterIds?.let { ids ->
            recommendationsInteractor.get(params = PaginationParams(15, (pageNumber-1)*15), action = recommendationsFilterItemHolder.getFilter().key)
                .map { it.map { item -> item.toMiniPreviewUi(resourceManager) } }.map { it.filter { it.id in ids } }
                .observeOn(schedulers.main())
                .subscribeOn(schedulers.io()) as Single<List<Any>>
        } ?: Single.just(emptyList())
    }

    override fun getMapCity(): Single<City> {
        // A cityId of -1 marks that no city was given, and then the application city is used. The
        // application city is also the fallback when the lookup by id returns null.
        if (cityId != -1L) {
            cityInteractor.getById(cityId)?.let {
                return it.toSingle()
            }
        }
        return applicationCityInteractor.singleGet()
    }

    override fun onSliderItemClick(id: Long, type: EstateClass?) {
        // The analytics event is sent before navigating to the estate screen.
        AnalyticsInteractor.sendEvent(RecommendationsAnalyticsEvent.RECOMMEND_MAP_OBJECT)
        searchMap.forwardToEstateScreen(id)
    }

    /**
     * Content states have their items cast to ClientEstateMiniPreviewUi and copied into a new
     * state; every other state passes through unchanged.
     */
    override fun observeSliderState(): Observable<MapSliderState> =
        super.observeSliderState().switchMap {
            if (it is MapSliderState.Content) Observable.just(it.items as List<ClientEstateMiniPreviewUi>).map { items ->
                it.copy(items = items)
            }
            else {
                Observable.just(it)
            }
        }

    /**
     * The emitted filter value itself is ignored. Each distinct change emits the same two options,
     * BUY then RENT.
     */
    override fun observeMapState(): Observable<List<ItemOption>> =
        recommendationsFilterItemHolder.observe().distinctUntilChanged().map {
            listOf(
                RecommendationsFilterOptionItem(
                    RecommendationsSortingOptions.BUY
                ),
                RecommendationsFilterOptionItem(
                    RecommendationsSortingOptions.RENT
                )
            )
        }

    /**
     * Consecutive equal filters are dropped, so re-selecting the current option does not count as
     * a map move.
     */
    override fun observeMapMove(): Observable<Any> =
        recommendationsFilterItemHolder.observe().distinctUntilChanged() as Observable<Any>

    override fun onFavoriteClick(
        estateId: Long,
        estateClass: EstateClass?,
        isSmartChoice: Boolean,
        fromSlider: Boolean
    ) {
        // Only smart-choice favourites are tracked in analytics. The toggle itself is always
        // forwarded, with a missing class passed as an empty key and fromSlider passed as isFlat.
        if (isSmartChoice) {
            AnalyticsInteractor.sendEvent(RecommendationsAnalyticsEvent.RECOMMEND_ADD_FAV)
        }
        searchMap.onFavoriteClick(estateId, estateClass?.key.orEmpty(), isSmartChoice, isFlat = fromSlider)
    }

    override fun onEstateListClick(params: EstateListParametersParcelable) {
        params?.let {
            fragmentRouter.replace(EstateListScreen(it))
        }
    }

    override fun setFilterOptions(option: FilterOption) {
        // The filter must be stored before the restart, because requestPage reads it for each
        // reloaded page. Any option that is not a RecommendationsSortingOptions throws here.
        recommendationsFilterItemHolder.setFilter(option as RecommendationsSortingOptions)
        paginator.restart()
    }

    override fun getSelectedOption(): FilterOption = recommendationsFilterItemHolder.getFilter()

    /**
     * BUY is the default and also the first option emitted by observeMapState.
     */
    override fun getDefaultOption(): FilterOption = RecommendationsSortingOptions.BUY
}
