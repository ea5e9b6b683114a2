/*
 * Builds a SearchFilterPresenter from a toothpick Scope by fetching each of its twenty constructor
 * dependencies by class. The lookups follow the constructor's parameter order one for one, so
 * changing the constructor means changing this list the same way. Dependencies resolve in the
 * scope passed in. Because both annotation flags are false, toothpick neither caches the presenter
 * nor ties it to a scope, and every createInstance call builds a new one.
 */
package com.veltario.client.featuresold.searchfilter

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
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.generalsearch.GeneralSearchInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.wall.WallsInteractor
import toothpick.Factory
import toothpick.Scope

class `SearchFilterPresenter$$Factory`: Factory<SearchFilterPresenter> {
    /**
     * getTargetScope returns the scope unchanged, so every getInstance call resolves against the
     * caller's scope.
     */
    override fun createInstance(scope: Scope): SearchFilterPresenter = getTargetScope(scope).run {
        SearchFilterPresenter(
            getInstance(AnalyticsWishesInteractor::class.java),
            getInstance(SearchHistoryInteractor::class.java),
            getInstance(EstateSearchTypeHolder::class.java),
            getInstance(DialogRouter::class.java),
            getInstance(FragmentRouter::class.java),
            getInstance(FilterHolder::class.java),
            getInstance(SearchFilterInteractor::class.java),
            getInstance(CurrencyInteractor::class.java),
            getInstance(DeadlineInteractor::class.java),
            getInstance(NetworkStatusService::class.java),
            getInstance(OnActivityResult::class.java),
            getInstance(MobileServiceInteractor::class.java),
            getInstance(WallsInteractor::class.java),
            getInstance(ResourceManager::class.java),
            getInstance(MetroStationInteractor::class.java),
            getInstance(GeneralSearchInteractor::class.java),
            getInstance(CheckVersionInteractor::class.java),
            getInstance(Context::class.java),
            getInstance(SchedulersProvider::class.java),
            getInstance(FilterOptionsVisibilityInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
