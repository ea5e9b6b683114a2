/*
 * Supplies the estate list with recommended objects. Each page request first fetches buy and lease
 * counts and uses them to pick an option in the shared filter holder. It then loads 15 objects for
 * that option and merges in their view counts. Page 1's counts go into a relay that the top bar
 * menu observes, so the menu's buy/rent choice appears only after a first-page load.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.recommendations.RecommendationsFilterItemHolder
import com.veltario.client.buisness.recommendations.RecommendationsInteractor
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.client.data.recommendations.RecommendationsCount
import com.veltario.filter.business.RecommendationsSortingOptions
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.objectsuiclient.menu.EstateRecommendationsMenuClient
import com.veltario.uikit.topbar.TopBarMenu
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import timber.log.Timber

class RecommendationsEstateListDelegate(
    schedulers: SchedulersProvider,
    resourceManager: ResourceManager,
    sortOption: SearchSortingOptions,
    val onGetCount: (SearchFilterCount, Boolean) -> Unit,

    private val recommendationsInteractor: RecommendationsInteractor,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    internal val recommendationsFilterItemHolder: RecommendationsFilterItemHolder,
) : EstateListPresenterDelegate(schedulers, resourceManager, sortOption) {

    /**
     * Set only by a page-1 load; the success step in requestPage reads its current value, and
     * observeTopbarMenu emits from it.
     */
    private val recommendationsCount: BehaviorRelay<RecommendationsCount> = BehaviorRelay.create()

    override fun requestPage(page: Int): Single<List<EstateObject>> = recommendationsInteractor
        .getCount()
        .flatMap {
            // If exactly one count is non-zero, that option is forced (sale 4, lease 0 gives BUY);
            // if both are zero or both are non-zero, the holder keeps its current choice.
            recommendationsFilterItemHolder.setFilter(when {
                it.sale != 0 && it.lease == 0 -> RecommendationsSortingOptions.BUY
                it.lease != 0 && it.sale == 0 -> RecommendationsSortingOptions.RENT
                else -> recommendationsFilterItemHolder.getFilter()
            })

            // Only the first page publishes counts, so later pages do not re-emit to the top bar
            // menu.
            if (page == 1) {
                recommendationsCount.accept(it)
            }

            recommendationsInteractor.get(
                PaginationParams.create(page, 15),
                recommendationsFilterItemHolder.getFilter().key
            )
        }
        .flatMap { it.combineWithObjectsViews(viewsCountInteractor) }
        .doOnError(Timber::e)
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
        .doOnSuccess { list ->
            // City of the first estate that has one, otherwise the default city
            cityId = list
                .find { !it.cityId.isNullOrEmpty() }
                ?.cityId
                ?.toLongOrNull()
                ?: DEFAULT_CITY_ID
            // Reports the sale count when BUY is selected and the lease count for any other
            // option, under class OTHER.
            onGetCount(
                SearchFilterCount(
                    if (recommendationsFilterItemHolder.getFilter() == RecommendationsSortingOptions.BUY) {
                        recommendationsCount.value!!.sale
                    } else {
                        recommendationsCount.value!!.lease
                    },
                    EstateClass.OTHER
                ),
                false
            )
        }
        .map<List<EstateObject>> { it }

    /**
     * No banner is shown for recommendations: a BONUS banner with needShow false is emitted
     * immediately.
     */
    override fun getBanner(): Single<EstateListBanner> = EstateListBanner(
        type = EstateListBannerType.BONUS,
        needShow = false,
    ).toSingle()

    override fun observeTopbarMenu(
        listener: EstateListMenuListener,
        needClearFilter: Boolean,
    ): Observable<TopBarMenu> = initIfNeed(needClearFilter)
        .andThen(recommendationsCount.hide())
        .map {
            // A choice is offered only when both counts are positive; with sale 3 and lease 0 the
            // list is empty and the filter button is hidden.
            if (it.sale > 0 && it.lease > 0) {
                listOf(
                    EstateListOptionItem(RecommendationsSortingOptions.BUY, it.sale),
                    EstateListOptionItem(RecommendationsSortingOptions.RENT, it.lease)
                )
            } else {
                emptyList()
            }
        }
        .map { filters ->
            needShowTopBarFilter = filters.isNotEmpty()

            EstateRecommendationsMenuClient(
                filterVisibility = needShowTopBarFilter,
                onFilterClick = { listener.onListFilterClick(filters, recommendationsFilterItemHolder.getFilter()) },
                onHelpClick = { listener.onHelpClick() },
            )
        }

    /**
     * The key is cast, so it must be a RecommendationsSortingOptions; the new choice applies from
     * the next page request.
     */
    override fun setOption(option: EstateListOptionItem) {
        recommendationsFilterItemHolder.setFilter(option.key as RecommendationsSortingOptions)
    }

    /**
     * Clearing the holder completes before the menu subscribes to the counts relay.
     */
    private fun initIfNeed(needClear: Boolean): Completable = if (needClear) {
        recommendationsFilterItemHolder.clear()
    } else {
        Completable.complete()
    }
}
