/*
 * Creates FlatListPresenter instances for the Toothpick dependency injection library by pulling
 * each constructor argument from the scope it is given. The presenter is not tied to a scope and
 * is not cached, so every call yields a new instance.
 */
package com.veltario.client.features.newcomplex.flatlist

import com.core.models.data.flat.list.FlatListParamsParcelable
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.business.SortTypes
import com.veltario.filter.newhouses.NewHouseFilterInteractor
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterHolder
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.selected.SelectObjectsInteractor
import toothpick.Factory
import toothpick.Scope

class `FlatListPresenter$$Factory` : Factory<FlatListPresenter> {
    /**
     * Arguments are fetched in the presenter's constructor order; SelectObjectsInteractor comes
     * before NewHouseFilterInteractor here, matching the constructor rather than the base class
     * call.
     */
    override fun createInstance(scope: Scope): FlatListPresenter {
        val targetScope = getTargetScope(scope)
        return FlatListPresenter(
            targetScope.getInstance(FlatListParamsParcelable::class.java, "com.veltario.objectsui.di.FlatsListParamsParcelable"),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(ObjectsNavigator::class.java),
            targetScope.getInstance(StubFacade::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(SearchFilterInteractor::class.java),
            targetScope.getInstance(SortTypes::class.java),
            targetScope.getInstance(RoomFilterHolder::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(SelectObjectsInteractor::class.java),
            targetScope.getInstance(NewHouseFilterInteractor::class.java),
        )
    }

    /**
     * Returns the passed scope unchanged, so dependencies resolve from whichever scope requested
     * the presenter.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * No scope annotation, so the presenter is not bound to any particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * False means Toothpick keeps no singleton and calls createInstance again on each request.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
