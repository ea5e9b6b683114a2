/*
 * Lets the Toothpick injector build a SearchFilterPresenter. createInstance takes a scope, asks
 * getTargetScope which scope to resolve from, then pulls all twenty constructor dependencies out
 * of it with getInstance and passes them in the order the constructor declares them. The two
 * annotation flags tell the injector how to treat the built object, so no state is kept here
 * between calls.
 */
package com.veltario.client.features.searchfilter

import android.content.Context

import com.core.models.data.objectssearch.EstateSearchTypeHolder
import com.core.stuffs.android.activity.aware.OnActivityResult
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.filter.FilterOptionsVisibilityInteractor
import com.veltario.filter.business.SpaceFilterHolder
import com.veltario.filter.space.SearchFilterInteractor
import com.veltario.filter.space.business.generalsearch.GeneralSearchInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.parsecatalogs.metro.MetroStationInteractor

import toothpick.Factory
import toothpick.Scope

/**
 * Stateless factory; one instance can build any number of presenters.
 */
class `SearchFilterPresenter$$Factory` : Factory<SearchFilterPresenter> {

    /**
     * Resolves each dependency by its class, so every type requested here needs a binding or a
     * factory that the scope can reach.
     */
    override fun createInstance(scope: Scope): SearchFilterPresenter {
        // Resolution happens against the returned scope; with the current getTargetScope that is
        // the caller's own scope.
        val targetScope = getTargetScope(scope)
        // Arguments are positional and every requested type is different, so reordering them would
        // fail to compile rather than silently swapping two values.
        return SearchFilterPresenter(
            targetScope.getInstance(AnalyticsWishesInteractor::class.java),
            targetScope.getInstance(SearchHistoryInteractor::class.java),
            targetScope.getInstance(EstateSearchTypeHolder::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(SpaceFilterHolder::class.java),
            targetScope.getInstance(SearchFilterInteractor::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(DeadlineInteractor::class.java),
            targetScope.getInstance(NetworkStatusService::class.java),
            targetScope.getInstance(OnActivityResult::class.java),
            targetScope.getInstance(MobileServiceInteractor::class.java),
            targetScope.getInstance(WallsInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(MetroStationInteractor::class.java),
            targetScope.getInstance(GeneralSearchInteractor::class.java),
            targetScope.getInstance(CheckVersionInteractor::class.java),
            targetScope.getInstance(Context::class.java),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FilterOptionsVisibilityInteractor::class.java)
        )
    }

    /**
     * Returns the given scope unchanged, so dependencies come from whichever scope asked for the
     * presenter, not from a parent.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the injector is not told to keep the presenter as a singleton or
     * tie it to a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
}
