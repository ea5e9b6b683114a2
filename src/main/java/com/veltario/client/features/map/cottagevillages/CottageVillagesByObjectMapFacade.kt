/*
 * Feeds the search map with cottage villages linked to a single object. It loads that object,
 * builds an extended cottage-village filter from it, and uses that filter for both the map
 * coordinates and the paged slider items. Slider pages keep only the villages in the selected
 * cluster. The filter-option hooks return fixed empty values, and clicks are sent through
 * FragmentRouter.
 */
package com.veltario.client.features.map.cottagevillages

import com.core.models.data.city.City
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.DefaultFilterOption
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.features.estatelist.getExtendedCottageVillageFilter
import com.veltario.client.navigation.CottageVillageScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.objectsuiclient.slider.ClientCottageVillageMiniPreviewUi
import com.veltario.objectsuiclient.slider.toMiniPreviewUi
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.estate.EstateInteractor
import io.reactivex.Observable
import io.reactivex.Single
import searchmap.data.MapSliderState
import searchmap.implementation.MapFacade

class CottageVillagesByObjectMapFacade(
    parameter: EstateListParametersParcelable,
    private val schedulers: SchedulersProvider,
    private val estateInteractor: EstateInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val bannerInteractor: BannerInteractor,
    private val cityInteractor: CityInteractor,
    private val resourceManager: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    private val fragmentRouter: FragmentRouter
) : MapFacade() {
    /**
     * The parameter must be a CottageVillagesByObjectParameters. The cast runs while the fields
     * are initialised, so any other subtype makes construction fail with a ClassCastException.
     */
    private val param = parameter as CottageVillagesByObjectParameters
    override val cityId: Long = param.cityId

    /**
     * Emits a single empty list, so the map shows no filter options in this mode.
     */
    override fun observeMapState(): Observable<List<ItemOption>> {
        return Observable.just(listOf())
    }

    override fun onFavoriteClick(id: Long, estateClass: EstateClass?, isFavorite: Boolean, isChecked: Boolean) {
    }

    override fun observeSliderState(): Observable<MapSliderState> {
        // switchMap drops the previous inner stream whenever a new state arrives. A Content state
        // is emitted again as a copy whose items are typed as cottage-village previews. Every
        // other state passes through unchanged.
        return super.observeSliderState().switchMap {
            if (it is MapSliderState.Content) {
                Observable.just(it.items as List<ClientCottageVillageMiniPreviewUi>)
                    .map { items ->
                        it.copy(items = items)
                    }
            } else Observable.just(it)
        }
    }


    /**
     * With no cluster selected, it returns an empty list and fetches nothing. Otherwise it loads
     * page number page with 15 villages, sorted by ascending minimum price, and keeps only the ids
     * in the cluster. For example, if the cluster holds ids 4 and 9 and the page contains only 4,
     * one item comes back, so a page can hold fewer than 15 items.
     */
    override fun requestPage(page: Int): Single<List<Any>> {
        val ids = selectedClusterIds
        return if (ids != null) {
            // The object is fetched again for every page to rebuild the same filter that
            // getCoordinates uses.
            estateInteractor.getById(param.objectId)
                .map { objectDto ->
                    objectDto.getExtendedCottageVillageFilter(searchFilterInteractor, bannerInteractor)
                }
                .flatMap { filter ->
                    searchFilterInteractor.getCottageVillages(
                        page,
                        15,
                        SearchSortingOptions.PRICE_ASC_BY_MIN,
                        filter
                    )
                }.map { cottageVillages ->
                    cottageVillages.map {
                        // For each village, the currency is looked up by the map's city and the
                        // estate types come from the current search filter.
                        it.toMiniPreviewUi(
                            resourceManager,
                            currencyInteractor.getByCityId(param.cityId),
                            searchFilterInteractor.get().types
                        )
                    }
                }.map { estates: List<ClientCottageVillageMiniPreviewUi> ->
                    estates.filter { ids.contains(it.id) }
                }.observeOn(schedulers.main()).subscribeOn(schedulers.io()) as Single<List<Any>>
        } else Single.just(listOf())
    }

    override fun getMapCity(): Single<City> {
        return cityInteractor.singleGetById(param.cityId)
    }

    override fun getSelectedOption(): FilterOption {
        return DefaultFilterOption.Empty
    }

    override fun getDefaultOption(): FilterOption {
        return DefaultFilterOption.Empty
    }

    override fun setFilterOptions(option: FilterOption) {
    }

    /**
     * Uses the same filter built from the object as requestPage, but with no page or cluster
     * restriction.
     */
    override fun getCoordinates(): Single<List<ObjectCoordinates>> {
        return estateInteractor.getById(param.objectId)
            .map { objectDto ->
                objectDto.getExtendedCottageVillageFilter(searchFilterInteractor, bannerInteractor)
            }
            .flatMap { filter ->
                searchFilterInteractor.getObjectsCoordinates(
                    filter
                )
            }
    }

    override fun onSliderItemClick(id: Long, estateClass: EstateClass?) {
        // Opens the village screen with forward, unlike onEstateListClick, which uses replace.
        fragmentRouter.forward(CottageVillageScreen(id = id))
    }

    override fun onEstateListClick(parcelable: EstateListParametersParcelable) {
        parcelable ?: return
        fragmentRouter.replace(
            EstateListScreen(
                estateListParameters = parcelable
            )
        )
    }
}
