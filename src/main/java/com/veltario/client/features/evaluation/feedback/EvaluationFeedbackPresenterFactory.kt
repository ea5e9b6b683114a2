/*
 * Builds EvaluationFeedbackPresenter for the Toothpick injector, taking each of its six
 * constructor dependencies from the scope in constructor order. Both annotation checks return
 * false, so the injector treats the presenter as unscoped and creates a new one for each request.
 */
package com.veltario.client.features.evaluation.feedback

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor

import toothpick.Factory
import toothpick.Scope

class `EvaluationFeedbackPresenter$$Factory` : Factory<EvaluationFeedbackPresenter> {

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean { return false }
    override fun hasScopeAnnotation(): Boolean { return false }
    override fun createInstance(s: Scope): EvaluationFeedbackPresenter {
        val ts = getTargetScope(s)
        return EvaluationFeedbackPresenter(ts.getInstance(SchedulersProvider::class.java),
ts.getInstance(DialogRouter::class.java),
ts.getInstance(LoaderOverlayInteractor::class.java),
ts.getInstance(NetworkStatusService::class.java),
ts.getInstance(EvaluationInteractor::class.java),
ts.getInstance(ResourceManager::class.java))
    }

    /**
     * The target scope is the requesting scope itself, so dependencies are resolved from wherever
     * the presenter is requested.
     */
    override fun getTargetScope(s: Scope) = s
}
