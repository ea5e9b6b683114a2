/*
 * Builds SearchHistoryPresenter for Toothpick by getting SchedulersProvider and DialogRouter from
 * the scope it is given, which getTargetScope returns unchanged.
 */
package com.veltario.client.features.historysearch

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `SearchHistoryPresenter$$Factory` : Factory<SearchHistoryPresenter> {

    override fun createInstance(scope: Scope): SearchHistoryPresenter {
        val injector = getTargetScope(scope)
        val schedulers = injector.getInstance(SchedulersProvider::class.java)
        val dialogRouter = injector.getInstance(DialogRouter::class.java)
        return SearchHistoryPresenter(schedulers, dialogRouter)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so each createInstance call builds a new presenter that is neither
     * scoped nor cached as a singleton.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
