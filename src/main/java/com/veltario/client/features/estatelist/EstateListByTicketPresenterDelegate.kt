/*
 * Feeds a paged estate list for one ticket, showing either all of the ticket's objects or one
 * compilation, depending on the filter that the compilation interactor holds. The top bar flow
 * loads the ticket's compilations, keeps the first two in currentCompilations and builds filter
 * options from them. getCount can therefore resolve a compilation's count only after that flow has
 * succeeded. Each page request reads the same filter, adds view counts to the results, takes the
 * city from the first page and reports the count through onGetCount.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.estate.Estate
import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.buisness.compilations.CompilationObjectsInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.compilations.EstateListByCompilationsFilterOption
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.client.data.tickets.TicketCompilation
import com.veltario.client.data.tickets.getFilterOptionItems
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.objectsuiclient.menu.EstatesSearchMenuClient
import com.veltario.uikit.topbar.TopBarMenu
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class EstateListByTicketPresenterDelegate(
    schedulers: SchedulersProvider,
    resourceManager: ResourceManager,
    sortOption: SearchSortingOptions = SearchSortingOptions.DEFAULT,
    private val ticketInteractor: TicketInteractor,
    val compilationObjectsInteractor: CompilationObjectsInteractor,
    private val ticketId: Long,
    private val count: Int,
    private val bannerInteractor: BannerInteractor,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    val onGetCount: (count: SearchFilterCount, more: Boolean) -> Unit
) : EstateListPresenterDelegate(schedulers, resourceManager, sortOption) {

    /**
     * Holds at most two compilations and is set only by observeTopbarMenu. Until that request
     * succeeds it stays empty, so getCount reports 0 for a compilation filter.
     */
    private var currentCompilations: List<TicketCompilation> = listOf()

    /**
     * Page numbers start at 1, since only page 1 sets cityId. Each page fetches 15 items.
     */
    override fun requestPage(page: Int): Single<List<EstateObject>> {
        return getObjects(compilationObjectsInteractor.getFilter(), page)
            .flatMap { list -> list.combineWithObjectsViews(viewsCountInteractor) }
            .doOnError { t -> Timber.e(t) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnSuccess { list ->
                //region города
                if (page == 1) {
                    // Takes the city of the first item that has one. A page that is empty or has
                    // no NewHouseFlat or Estate falls back to DEFAULT_CITY_ID.
                    cityId = list.mapNotNull { estate ->
                        when (estate) {
                            is NewHouseFlat -> estate.cityId
                            is Estate -> estate.cityId
                            else -> null
                        }
                    }.firstOrNull()?.toLong() ?: DEFAULT_CITY_ID
                }
                //endregion

                onGetCount(SearchFilterCount(getCount(), EstateClass.FLATS), false)
            }
    }

    override fun getBanner(): Single<EstateListBanner> =
        bannerInteractor.checkBonusBannerActualForApplicationCity()

    override fun observeTopbarMenu(
        listener: EstateListMenuListener,
        isNewInit: Boolean
    ): Observable<TopBarMenu> {
        // The total given to the filter items sums the counts of all compilations, not just the
        // two kept. For example, counts 3, 5 and 4 keep the first two but give a total of 12.
        return initIfNeed(isNewInit)
            .andThen(ticketInteractor.getCompilationForTicketNetwork(ticketId))
            .map { compilations -> compilations.take(2) to compilations.fold(0) { count, item -> count + item.count } }
            .doOnSuccess { pair -> currentCompilations = pair.first }
            .map { pair -> pair.first.getFilterOptionItems(pair.second) }
            .flatMapObservable { options ->
                needShowTopBarFilter = options.isNotEmpty()
                // needShowTopBarFilter becomes false when no options are built, which hides the
                // list filter. The click listener reads the filter at click time, so it reflects
                // later setOption calls.
                Observable.just(
                    EstatesSearchMenuClient(
                        addPerson = false,
                        sort = false,
                        showListFilter = needShowTopBarFilter,
                        listFilterClickListener = {
                            listener.onListFilterClick(
                                options,
                                compilationObjectsInteractor.getFilter()
                            )
                        }
                    )
                )
            }
    }

    override fun setOption(option: EstateListOptionItem) {
        // The cast throws ClassCastException when the option key is not an
        // EstateListByCompilationsFilterOption.
        compilationObjectsInteractor.setFilter(option.key as EstateListByCompilationsFilterOption)
    }

    /**
     * Only a CompilationEstates filter narrows the request to that compilation. Any other option,
     * including AllEstates, loads the whole ticket, 15 items per page.
     */
    private fun getObjects(
        option: EstateListByCompilationsFilterOption,
        page: Int
    ): Single<List<EstateObject>> =
        when (option) {
            is EstateListByCompilationsFilterOption.CompilationEstates -> {
                compilationObjectsInteractor.getByCompilationId(
                    option.compilationId,
                    page,
                    15,
                    sortOption
                )
            }
            else -> {
                compilationObjectsInteractor.getByTicketId(
                    ticketId,
                    page,
                    15,
                    sortOption
                )
            }
        }

    /**
     * AllEstates uses the count passed to the constructor. A compilation filter uses that
     * compilation's count from currentCompilations, or 0 when it is not among the two kept.
     */
    private fun getCount(): Int = when (val option = compilationObjectsInteractor.getFilter()) {
        is EstateListByCompilationsFilterOption.AllEstates -> count
        is EstateListByCompilationsFilterOption.CompilationEstates -> {
            currentCompilations.firstOrNull { compilation -> compilation.id == option.compilationId }
                ?.count.orZero()
        }
        else -> 0
    }

    /**
     * On a new init the filter is cleared before the compilations load, so the menu and the next
     * page both start from the cleared filter.
     */
    private fun initIfNeed(isNewInit: Boolean): Completable {
        return if (isNewInit) {
            compilationObjectsInteractor.clearFilter()
        } else {
            Completable.complete()
        }
    }
}
