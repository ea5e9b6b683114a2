/*
 * Supplies estate list pages of cottage villages related to one estate object, along with a fixed
 * banner and a top bar menu that offers sorting. Each page request loads the object by id and
 * builds a filter from it. It then queries the search filter for that page and, on success,
 * reports the count given at construction through onGetCount.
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
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.objectsuiclient.menu.EstatesSearchMenuClient
import com.veltario.uikit.topbar.TopBarMenu
import com.quararo.objects.estate.EstateInteractor
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import timber.log.Timber

class CottageVillagesByObjectDelegate(
    schedulers: SchedulersProvider,
    resourceManager: ResourceManager,
    sortOption: SearchSortingOptions,
    private val bannerInteractor: BannerInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val estateInteractor: EstateInteractor,
    private val objectId: Long,
    private val count: Int,
    val onGetCount: (SearchFilterCount, Boolean) -> Unit
) : EstateListPresenterDelegate(schedulers, resourceManager, sortOption) {


    /**
     * Does its work on the io scheduler and delivers results on main; the object is fetched again
     * for every page.
     */
    override fun requestPage(page: Int): Single<List<EstateObject>> =
        estateInteractor.getById(objectId)
            .map { estate -> estate.getExtendedCottageVillageFilter(searchFilterInteractor, bannerInteractor) }
            .flatMap { searchFilterInteractor
                .getCottageVillages(page, 15, sortOption, it) }
            .doOnError(Timber::e)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .doOnSuccess { onGetCount(SearchFilterCount(count, EstateClass.FLATS), true) }
            .map<List<EstateObject>> { it }

    /**
     * Always emits the same bonus banner, with its flag set to false, as an already completed
     * Single.
     */
    override fun getBanner() = EstateListBanner(EstateListBannerType.BONUS, false).toSingle()


    /**
     * Emits one menu and completes; the only wired handler is the sort click, which goes to the
     * listener.
     */
    override fun observeTopbarMenu(
        listener: EstateListMenuListener,
        isExtended: Boolean
    ): Observable<TopBarMenu> =
        Observable.just(
            EstatesSearchMenuClient(
                false,
                true,
                false,
                sortClick = { listener.onSortClick() }
            )
        )


    override fun setOption(option: EstateListOptionItem) {
        TODO("Not yet implemented")
    }

}
