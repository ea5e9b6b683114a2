/*
 * Builds CreateServiceFeedbackPresenter for the injection library, resolving its scheduler
 * provider, dialog router and feedback interactor from the scope being asked. No scope or
 * singleton annotation is reported, so the instance is not cached and each request produces a
 * fresh presenter.
 */
package com.veltario.client.features.servicefeedback.createservicefeedback

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.features.servicefeedback.ServiceFeedbackInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `CreateServiceFeedbackPresenter$$Factory` : Factory<CreateServiceFeedbackPresenter> {

    override fun createInstance(scope: Scope): CreateServiceFeedbackPresenter {
        val targetScope = getTargetScope(scope)
        return CreateServiceFeedbackPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ServiceFeedbackInteractor::class.java)
        )
    }

    /**
     * Returns the requesting scope unchanged, so dependencies are looked up from there.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
