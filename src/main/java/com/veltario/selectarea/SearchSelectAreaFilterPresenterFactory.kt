/*
 * Toothpick factory that builds the presenter from its four dependencies, each taken from the
 * scope it is given. It reports no scope or singleton annotation, so Toothpick treats the
 * presenter as unscoped and does not cache the instance this factory returns.
 */
package com.veltario.selectarea

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.business.FilterHolder
import com.quararo.catalogs.city.CityInteractor
import toothpick.Factory
import toothpick.Scope

class `SearchSelectAreaFilterPresenter$$Factory` : Factory<SearchSelectAreaFilterPresenter> {
    override fun createInstance(scope: Scope) = getTargetScope(scope).run {
        val schedulers = getInstance(SchedulersProvider::class.java)
        val filterHolder = getInstance(FilterHolder::class.java)
        val dialogRouter = getInstance(DialogRouter::class.java)
        val cityInteractor = getInstance(CityInteractor::class.java)
        return@run SearchSelectAreaFilterPresenter(
            schedulers = schedulers,
            filterHolder = filterHolder,
            dialogRouter = dialogRouter,
            cityInteractor = cityInteractor
        )
    }

    /**
     * Dependencies are looked up from the caller's own scope and, through Toothpick, its parent
     * scopes.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
}
