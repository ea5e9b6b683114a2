/*
 * Toothpick factory that builds VirtualLayoutPresenter from five dependencies taken from the scope
 * it is asked in. It has no scope annotation and no singleton flag, so the binding is unscoped and
 * each request creates a new presenter.
 */
package com.veltario.client.features.virtual

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractor

import toothpick.Factory
import toothpick.Scope

class `VirtualLayoutPresenter$$Factory` : Factory<VirtualLayoutPresenter> {

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): VirtualLayoutPresenter {
        val targetScope = getTargetScope(scope)
        // The argument order must match the constructor: schedulers, fragment router, network
        // status, training interactor, dialog router.
        return VirtualLayoutPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(FragmentRouter::class.java),
            targetScope.getInstance(NetworkStatusService::class.java),
            targetScope.getInstance(VirtualLayoutTrainingInteractor::class.java),
            targetScope.getInstance(DialogRouter::class.java)
        )
    }
}
