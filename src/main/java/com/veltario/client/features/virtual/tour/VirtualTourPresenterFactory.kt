/*
 * Toothpick factory that builds VirtualTourPresenter by fetching its three dependencies from the
 * scope it is given. With no scope or singleton annotation declared, each createInstance call
 * returns a new presenter.
 */
package com.veltario.client.features.virtual.tour

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `VirtualTourPresenter$$Factory` : Factory<VirtualTourPresenter> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    /**
     * The incoming scope is used unchanged, so dependencies resolve in the caller's scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(s: Scope): VirtualTourPresenter {
        val targetScope = getTargetScope(s)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val networkStatusService = targetScope.getInstance(NetworkStatusService::class.java)


        // Arguments follow the constructor's parameter order: schedulers, router, then network
        // service.
        return VirtualTourPresenter(schedulers, dialogRouter, networkStatusService)
    }
}
