/*
 * Declares an abstract source for an estate list screen (paged estates, a banner, option handling
 * and a top bar menu stream), with the sort option, city and top-bar-filter flag kept as public
 * mutable fields that callers and subclasses share.
 */
package com.veltario.client.features.estatelist

import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.uikit.topbar.TopBarMenu
import io.reactivex.Observable
import io.reactivex.Single

abstract class EstateListPresenterDelegate(
        val schedulers: SchedulersProvider,
        private val resourceManager: ResourceManager,
        var sortOption: SearchSortingOptions = SearchSortingOptions.DEFAULT,
        var cityId: Long = DEFAULT_CITY_ID,
        var needShowTopBarFilter: Boolean = false
) {

    /**
     * Returns one page of estates per call; how page numbers map to results, and whether
     * sortOption or cityId apply, is left to each subclass.
     */
    abstract fun requestPage(page: Int): Single<List<EstateObject>>
    abstract fun getBanner(): Single<EstateListBanner>
    abstract fun setOption(option: EstateListOptionItem)
    abstract fun observeTopbarMenu(listener: EstateListMenuListener, isTablet: Boolean): Observable<TopBarMenu>

}
