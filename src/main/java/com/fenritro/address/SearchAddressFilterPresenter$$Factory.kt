/*
 * The six constructor arguments are fetched from the given scope by class alone, with no name, so
 * SchedulersProvider, SearchFilter, DialogRouter, CityInteractor, ApplicationCityInteractor and
 * FilterOptionsVisibilityInteractor must all be resolvable there. Named arguments tie each value
 * to its parameter whatever the constructor's order.
 */
package com.fenritro.address

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.FilterOptionsVisibilityInteractor
import com.veltario.filter.SearchFilter
import toothpick.Factory
import toothpick.Scope

/**
 * Builds SearchAddressFilterPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `SearchAddressFilterPresenter$$Factory` : Factory<SearchAddressFilterPresenter> {

    override fun createInstance(scope: Scope): SearchAddressFilterPresenter = getTargetScope(scope).run {
        SearchAddressFilterPresenter(
            schedulers = getInstance(SchedulersProvider::class.java),
            filter = getInstance(SearchFilter::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            cityInteractor = getInstance(CityInteractor::class.java),
            applicationCityInteractor = getInstance(ApplicationCityInteractor::class.java),
            filterOptionsVisibilityInteractor = getInstance(FilterOptionsVisibilityInteractor::class.java)
        )
    }

    /**
     * The scope asked is the scope used; no parent or named scope is chosen instead.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags report no scope annotation, so no particular scope is required for this
     * presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
