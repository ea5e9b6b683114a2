/*
 * Feeds a paged list of a ticket's views, which the shows interactor's option narrows to all,
 * future or past ones. The total reported through onGetCount comes from futureCount and pastCount
 * given at construction, not from the server response. setOption writes the option that the next
 * requestPage reads, and observeTopbarMenu can clear it before it emits a single menu.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.shows.ShowsFilterOption
import com.veltario.client.buisness.tickets.shows.ShowsInteractor
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.client.data.network.tickets.shows.ViewsFilter
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.objectsuiclient.menu.EstatesSearchMenuClient
import com.veltario.uikit.topbar.TopBarMenu

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class EstateListByViewsDelegate(
    schedulers: SchedulersProvider,
    resourceManager: ResourceManager,
    sortOption: SearchSortingOptions,
    private val ticketInteractor: TicketInteractor,
    private val bannerInteractor: BannerInteractor,
    val showsInteractor: ShowsInteractor,
    private val ticketId: Long,
    private val futureCount: Int,
    private val pastCount: Int,
    val onGetCount: (count: SearchFilterCount, more: Boolean) -> Unit
) : EstateListPresenterDelegate(schedulers, resourceManager, sortOption) {

    override fun requestPage(page: Int): Single<List<EstateObject>> {
        val filterOption = showsInteractor.filterOption
        // The when has no else branch, so it covers every ShowsFilterOption value. ALL adds both
        // counts: 4 future and 6 past give 10.
        val count = when (filterOption) {
            ShowsFilterOption.ALL -> {
                futureCount + pastCount
            }
            ShowsFilterOption.FUTURE -> {
                futureCount
            }
            ShowsFilterOption.PAST -> {
                pastCount
            }
        }

        // Page numbers start at 1, so page 3 asks for 15 items at offset 30.
        return ticketInteractor.getViews(
            ticketId,
            PaginationParams(15, (page - 1) * 15),
            ViewsFilter(filterOption)
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnError { e -> Timber.e("$e") }
            .doOnSuccess { onGetCount(SearchFilterCount(count, EstateClass.FLATS), false) }
            .map { it }
    }

    override fun getBanner(): Single<EstateListBanner> =
        bannerInteractor.checkBonusBannerActualForApplicationCity()

    /**
     * getToolbar runs eagerly when this method is called, before the clearing Completable
     * completes. needShowTopBarFilter is therefore set at call time.
     */
    override fun observeTopbarMenu(
        listener: EstateListMenuListener,
        isNewInit: Boolean
    ): Observable<TopBarMenu> =
        initIfNeed(isNewInit).andThen(Observable.just(getToolbar(listener)))

    override fun setOption(option: EstateListOptionItem) {
        // The cast throws ClassCastException when the option key is not a ShowsFilterOption.
        showsInteractor.filterOption = option.key as ShowsFilterOption
    }

    private fun initIfNeed(isNewInit: Boolean): Completable {
        return if (isNewInit) {
            showsInteractor.clearFilter()
        } else {
            Completable.complete()
        }
    }

    private fun getToolbar(listener: EstateListMenuListener): EstatesSearchMenuClient {
        // A null result hides the list filter and turns the click listener into a no-op.
        val filter = ShowsFilterOption.getFilterOptionItems(futureCount, pastCount)
        needShowTopBarFilter = filter != null

        return EstatesSearchMenuClient(
            addPerson = false,
            sort = false,
            showListFilter = needShowTopBarFilter,
            listFilterClickListener = {
                filter?.let {
                    listener.onListFilterClick(
                        filter,
                        showsInteractor.filterOption
                    )
                }
            }
        )
    }
}
