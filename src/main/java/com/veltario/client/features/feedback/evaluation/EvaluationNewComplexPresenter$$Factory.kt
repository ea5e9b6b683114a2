/*
 * Builds an EvaluationNewComplexPresenter for Toothpick by taking its five dependencies from the
 * scope it is given and passing them to the constructor in order. It declares no scope and keeps
 * no instance, so each call returns a new presenter.
 */
package com.veltario.client.features.feedback.evaluation

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.di.NewComplexId
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

class `EvaluationNewComplexPresenter$$Factory` : Factory<EvaluationNewComplexPresenter> {
    override fun createInstance(scope: Scope): EvaluationNewComplexPresenter {
        val targetScope = getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        // The complex id is looked up under the NewComplexId qualifier name and cast unchecked to
        // a Long wrapper, so whatever is bound under that name must hold a Long.
        val newComplexId: PrimitiveWrapper<Long> = targetScope.getInstance(PrimitiveWrapper::class.java, NewComplexId::class.java.name) as PrimitiveWrapper<Long>
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val stubFacade = targetScope.getInstance(StubFacade::class.java)
        val newComplexFeedbackInteractor = targetScope.getInstance(NewComplexFeedbackInteractor::class.java)
        return EvaluationNewComplexPresenter(schedulers, newComplexId, fragmentRouter, stubFacade, newComplexFeedbackInteractor)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
