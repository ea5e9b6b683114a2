/*
 * Loads pages of estate objects for the current search filter and builds the top-bar menu from
 * filter changes. The filter is read from the search filter interactor, and its class and
 * cottage-village flag pick one of three queries. Views counts are merged into new-complex and
 * plain-estate results. On the first page the total count is fetched as well and passed to
 * onGetCount on the main thread.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.filter.business.SortTypes
import com.veltario.objectsuiclient.menu.EstatesSearchMenuClient
import com.veltario.uikit.topbar.TopBarMenu
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

internal class DefaultEstateListPresenterDelegate(
    schedulers: SchedulersProvider,
    resourceManager: ResourceManager,
    sortOption: SearchSortingOptions = SearchSortingOptions.DEFAULT,
    private val filterHolder: FilterHolder,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val bannerInteractor: BannerInteractor,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    private val sortTypes: SortTypes,
    val onGetCount: (filterCount: SearchFilterCount, isCottage: Boolean) -> Unit,
) : EstateListPresenterDelegate(
    schedulers = schedulers,
    resourceManager = resourceManager,
    sortOption = sortOption
) {

    /**
     * The banner depends on whichever filter the search interactor holds at the time of the call.
     */
    override fun getBanner(): Single<EstateListBanner> {
        return bannerInteractor.getBanner(searchFilterInteractor.get())
    }

    override fun observeTopbarMenu(
        listener: EstateListMenuListener,
        isSavePerformed: Boolean
    ): Observable<TopBarMenu> {
        // distinctUntilChanged stops the menu from being rebuilt when the holder emits an equal
        // filter, and the mapping runs on the io scheduler.
        return filterHolder.observe()
            .distinctUntilChanged()
            .subscribeOn(schedulers.io())
            .map {
                // The sort button shows only when sortTypes gives at least one option for this
                // filter, and add-person is hidden for cottage villages.
                val options = sortTypes.getSortingOptions(it)
                EstatesSearchMenuClient(
                    addPerson = it.isCottageVillage.not(),
                    sort = options.isNotEmpty(),
                    subscribe = { listener.onSubscribeClick() },
                    sortClick = { listener.onSortClick() })
            }
    }

    /**
     * The filter is read once per call, and every query asks for 15 items. The NEW_HOUSES check
     * comes before isCottageVillage, so a filter that matches both goes to new complexes. Cottage
     * villages get no views merge.
     */
    override fun requestPage(page: Int): Single<List<EstateObject>> =
        with(searchFilterInteractor.get()) {
            when {
                `class` == EstateClass.NEW_HOUSES -> searchFilterInteractor.getNewComplexes(page, 15, options = sortOption)
                    .flatMap { objects -> objects.combineWithObjectsViews(viewsCountInteractor) }
                isCottageVillage -> searchFilterInteractor.getCottageVillages(page, 15, options = sortOption)
                else -> searchFilterInteractor.getEstates(
                    page,
                    15,
                    sortOptions = sortOption
                )
                    .flatMap { objects -> objects.combineWithObjectsViews(viewsCountInteractor) }
            }
                .map<List<EstateObject>> { it }
                .run {
                    // The first page also loads the total count for the current filter
                    if (page == 1) {
                        // zipWith waits for both the page and the count, so if the count request
                        // fails, page 1 fails too. For example, page 1 yields the objects and then
                        // the callback with the count, while page 2 yields only the objects.
                        zipWith(
                            searchFilterInteractor.getCount(this@with).map { filterCount ->
                                filterCount.toFilterCount(
                                    `class`
                                )
                            },
                            { objects, filerCount -> objects to filerCount })
                            .observeOn(schedulers.main())
                            .doOnSuccess { (_, filerCount) ->
                                onGetCount.invoke(
                                    filerCount,
                                    isCottageVillage
                                )
                            }
                            .map { (objects, _) -> objects }
                    } else {
                        this
                    }
                }
        }
            .doOnError {
                // The error is only logged here and still reaches the subscriber.
                Timber.e(it)
            }.subscribeOn(schedulers.io())
            .observeOn(schedulers.main())

    override fun setOption(option: EstateListOptionItem) {
        TODO("Not yet implemented")
    }
}
