/*
 * Builds RoomFilterPresenter for Toothpick from the scope it is handed. getTargetScope returns
 * that scope unchanged, so every constructor dependency is resolved there. Both annotation flags
 * return false, so the factory declares no scope or singleton binding for the presenter.
 */
package com.veltario.objectsui.newcomplex.flatlist.roomfilter

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor

import toothpick.Factory
import toothpick.Scope

class `RoomFilterPresenter$$Factory` : Factory<RoomFilterPresenter> {

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): RoomFilterPresenter {
        val targetScope = getTargetScope(scope)
        @Suppress("UNCHECKED_CAST")
        return RoomFilterPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(
                PrimitiveWrapper::class.java,
                "com.veltario.objectsui.di.CityId"
            ) as PrimitiveWrapper<Long>,
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(DeadlineInteractor::class.java),
            targetScope.getInstance(CurrencyInteractor::class.java),
            targetScope.getInstance(RoomFilterHolder::class.java),
        )
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
