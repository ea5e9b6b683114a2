/*
 * Toothpick factory that builds UsefulDocumentsPresenter. It pulls the interactor, the router and
 * the schedulers from the scope it is given and passes them to the constructor in that order.
 */
package com.veltario.client.features.usefuldocuments

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentsInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

import toothpick.Factory
import toothpick.Scope

class `UsefulDocumentsPresenter$$Factory` : Factory<UsefulDocumentsPresenter> {
    /**
     * Both flags are false, so each request creates a new presenter instead of caching one in a
     * scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): UsefulDocumentsPresenter {
        val presenterScope = getTargetScope(scope)
        val usefulDocumentsInteractor = presenterScope.getInstance(UsefulDocumentsInteractor::class.java)
        val fragmentRouter = presenterScope.getInstance(FragmentRouter::class.java)
        val schedulers = presenterScope.getInstance(SchedulersProvider::class.java)

        return UsefulDocumentsPresenter(usefulDocumentsInteractor, fragmentRouter, schedulers)
    }

    /**
     * Dependencies are resolved in the caller's scope itself, so they must be bound there or in a
     * parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
}
