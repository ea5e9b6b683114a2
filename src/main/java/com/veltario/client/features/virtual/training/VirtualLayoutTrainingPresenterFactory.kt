/*
 * Toothpick factory for VirtualLayoutTrainingPresenter. With no scope or singleton annotation, it
 * resolves the schedulers, router and training interactor from the scope it is handed. It returns
 * a new presenter on each createInstance call.
 */
package com.veltario.client.features.virtual.training

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractor
import toothpick.Factory
import toothpick.Scope

class `VirtualLayoutTrainingPresenter$$Factory` : Factory<VirtualLayoutTrainingPresenter> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(s: Scope): VirtualLayoutTrainingPresenter {
        val targetScope = getTargetScope(s)
        // Dependencies are fetched in the constructor's parameter order.
        return VirtualLayoutTrainingPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(VirtualLayoutTrainingInteractor::class.java)
        )
    }
}
