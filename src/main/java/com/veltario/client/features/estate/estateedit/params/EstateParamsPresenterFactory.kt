/*
 * Creates EstateParamsPresenter for Toothpick by resolving six dependencies from the scope it is
 * given and passing them to the presenter's constructor. No state is kept between calls, and each
 * dependency must already be resolvable from that scope.
 */
package com.veltario.client.features.estate.estateedit.params

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.wall.WallsInteractor

import toothpick.Factory
import toothpick.Scope

// Toothpick locates this factory by its generated class name.
class `EstateParamsPresenter$$Factory` : Factory<EstateParamsPresenter> {
    /**
     * The scope is returned unchanged, so every dependency is looked up in the caller's scope
     * rather than in a narrower one.
     */
    override fun getTargetScope(scope: Scope) = scope
    override fun createInstance(scope: Scope): EstateParamsPresenter {
        val targetScope = getTargetScope(scope)
        val schedulersProvider = targetScope.getInstance(SchedulersProvider::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val advertHolder = targetScope.getInstance(AdvertHolder::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val wallsInteractor = targetScope.getInstance(WallsInteractor::class.java)
        return EstateParamsPresenter(schedulersProvider, dialogRouter, advertHolder, resourceManager, applicationCityInteractor, wallsInteractor)
    }
    /**
     * Both flags are false, so Toothpick treats the presenter as unscoped and not a singleton, and
     * each request builds a new one.
     */
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
