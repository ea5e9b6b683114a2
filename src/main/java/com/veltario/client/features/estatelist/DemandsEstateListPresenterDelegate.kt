/*
 * Loads pages of estate objects for one ticket, whose filter comes from the ticket interactor by
 * ticketId instead of the shared search filter. The banner and menu are fixed values. After each
 * successful page, the count given to the constructor is reported through onGetCount instead of
 * being fetched.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.filter.SearchFilterCount
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.objectsuiclient.menu.EstatesSearchMenuClient
import com.veltario.uikit.topbar.TopBarMenu
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import timber.log.Timber

internal class DemandsEstateListPresenterDelegate(
    schedulers: SchedulersProvider,
    resourceManager: ResourceManager,
    sortOption: SearchSortingOptions,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val ticketInteractor: TicketInteractor,
    private val ticketId: Long,
    private val count: Int,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    val onGetCount: (filterCount: SearchFilterCount, isCottage: Boolean) -> Unit,
) : EstateListPresenterDelegate(
    schedulers = schedulers,
    resourceManager = resourceManager,
    sortOption = sortOption
) {

    /**
     * This is always a BONUS banner with the flag set, emitted at once without any request.
     */
    override fun getBanner(): Single<EstateListBanner> {
        return with(EstateListBanner(EstateListBannerType.BONUS, true)) {
            toSingle()
        }
    }

    override fun observeTopbarMenu(
        listener: EstateListMenuListener,
        isSavePerformed: Boolean
    ): Observable<TopBarMenu> {
        // It emits one menu and completes, with sort enabled, add-person off and no subscribe
        // action, so later filter changes do not update it.
        return Observable.just(
            EstatesSearchMenuClient(
                addPerson = false,
                sort = true,
                sortClick = { listener.onSortClick() })
        )
    }

    override fun requestPage(page: Int): Single<List<EstateObject>> {
        // The ticket filter is read again on every page request, on the calling thread, because
        // this runs before subscribeOn applies.
        val filter = ticketInteractor.get(ticketId)
        // Every class other than NEW_HOUSES, cottage villages included, goes through getEstates
        // with 15 items per page, and both branches merge views counts.
        return when (filter.`class`) {
            EstateClass.NEW_HOUSES -> searchFilterInteractor.getNewComplexes(
                page,
                15,
                filter = filter,
                options = sortOption
            )
                .flatMap<List<EstateObject>> { objects -> objects.combineWithObjectsViews(viewsCountInteractor) }
            else -> searchFilterInteractor.getEstates(
                page,
                15,
                sortOptions = sortOption,
                filter = filter
            )
                .flatMap<List<EstateObject>> { objects -> objects.combineWithObjectsViews(viewsCountInteractor) }
        }
            .doOnError {
                // The error is logged and still propagates, and on failure onGetCount is not
                // called.
                Timber.e(it)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnSuccess { onGetCount.invoke(SearchFilterCount(count, filter.`class`), false) }
    }

    override fun setOption(option: EstateListOptionItem) {
        TODO("Not yet implemented")
    }

}
