/*
 * Builds a SearchHistoryDetailPresenter for Toothpick by pulling each constructor dependency from
 * the scope it is given and passing them to the constructor in order. The two PrimitiveWrapper
 * values are looked up by class plus qualifier name and then cast to their element type, while
 * every other dependency is looked up by class alone. Both scope-annotation flags report false, so
 * the presenter is created in the caller's scope and not held as a scoped singleton.
 */
package com.veltario.client.features.historysearch.detail

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.subscription.SavedHistoryInteractor
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import toothpick.Factory
import toothpick.Scope

class `SearchHistoryDetailPresenter$$Factory` : Factory<SearchHistoryDetailPresenter> {

    override fun createInstance(scope: Scope): SearchHistoryDetailPresenter {
        val targetScope = getTargetScope(scope)
        // The name string must equal the qualifier annotation's fully qualified name; the cast is
        // unchecked because type arguments are erased, so a wrapper holding another type would
        // fail only when its value is used.
        val param1 = targetScope.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.SearchHistoryId"
        ) as PrimitiveWrapper<Long>
        val param2 = targetScope.getInstance(
            PrimitiveWrapper::class.java,
            "com.veltario.client.di.NeedReplaceTab"
        ) as PrimitiveWrapper<Boolean>
        // The param variables follow the constructor's parameter order, and the call below passes
        // them by position, so a reordered constructor needs a matching reorder here.
        val param3 = targetScope.getInstance(SearchHistoryInteractor::class.java)
        val param4 = targetScope.getInstance(SavedHistoryInteractor::class.java)
        val param5 = targetScope.getInstance(MetroStationInteractor::class.java)
        val param6 = targetScope.getInstance(CurrencyInteractor::class.java)
        val param7 = targetScope.getInstance(StreetInteractor::class.java)
        val param8 = targetScope.getInstance(TractInteractor::class.java)
        val param9 = targetScope.getInstance(DistrictInteractor::class.java)
        // ResourceManager is requested here and again for param18, feeding the resource and
        // resourceManager parameters from two lookups by the same class.
        val param10 = targetScope.getInstance(ResourceManager::class.java)
        val param11 = targetScope.getInstance(SearchFilterInteractor::class.java)
        val param12 = targetScope.getInstance(SnackBarInteractor::class.java)
        val param13 = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val param14 = targetScope.getInstance(DialogRouter::class.java)
        val param15 = targetScope.getInstance(RootFragmentRouter::class.java)
        val param16 = targetScope.getInstance(FragmentRouter::class.java)
        val param17 = targetScope.getInstance(SchedulersProvider::class.java)
        val param18 = targetScope.getInstance(ResourceManager::class.java)
        val param19 = targetScope.getInstance(StubFacade::class.java)
        return SearchHistoryDetailPresenter(
            param1,
            param2,
            param3,
            param4,
            param5,
            param6,
            param7,
            param8,
            param9,
            param10,
            param11,
            param12,
            param13,
            param14,
            param15,
            param16,
            param17,
            param18,
            param19
        )
    }

    /**
     * Resolution stays in the scope passed in, without moving to a parent or named scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With this and hasScopeAnnotation both false, each request builds a new presenter instead of
     * reusing one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
