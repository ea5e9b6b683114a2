/*
 * Toothpick factory that builds the presenter from one scope. It pulls the complex id by its
 * NewComplexId name, along with the schedulers, router, stub facade and interactor.
 */
package com.veltario.objectsui.featureslist.newcomplex

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.di.NewComplexId
import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `FeaturesListNewComplexPresenter$$Factory` : Factory<FeaturesListNewComplexPresenter> {

    /**
     * The generic cast is unchecked, hence the suppression above; a wrapper bound with another
     * value type would fail only when the presenter reads its value.
     */
    override fun createInstance(scope: Scope): FeaturesListNewComplexPresenter = getTargetScope(scope).run {
        FeaturesListNewComplexPresenter(
            newComplexId = getInstance(PrimitiveWrapper::class.java, NewComplexId::class.java.name) as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            stubFacade = getInstance(StubFacade::class.java),
            newComplexInteractor = getInstance(NewComplexInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Both flags are false, so Toothpick treats the presenter as unscoped and builds a new one on
     * each request.
     */
    override fun hasScopeAnnotation(): Boolean = false
}
