/*
 * Builds a ConstructionProgressPresenter for a Toothpick scope. It resolves each constructor
 * dependency from the given scope and passes them in constructor order. The Long wrapper is looked
 * up by the NewComplexId qualifier name. Neither annotation flag is set, so every call creates a
 * new presenter.
 */
package com.veltario.client.features.newcomplex.constructionprogress

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.objects.newcomplex.NewComplexInteractor
import toothpick.Factory
import toothpick.Scope

class `ConstructionProgressPresenter$$Factory` :
    Factory<ConstructionProgressPresenter> {

    override fun createInstance(scope: Scope): ConstructionProgressPresenter {
        val targetScope = getTargetScope(scope)
        val p0 = targetScope.getInstance(SchedulersProvider::class.java)
        // The cast is unchecked because the generic argument is erased at runtime. The qualifier
        // string must match the name the binding was registered under.
        @Suppress("UNCHECKED_CAST")
        val p1 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.NewComplexId") as PrimitiveWrapper<Long>
        val p2 = targetScope.getInstance(FragmentRouter::class.java)
        val p3 = targetScope.getInstance(StubFacade::class.java)
        val p4 = targetScope.getInstance(DialogRouter::class.java)
        val p5 = targetScope.getInstance(ResourceManager::class.java)
        val p6 = targetScope.getInstance(NewComplexInteractor::class.java)
        return ConstructionProgressPresenter(p0, p1, p2, p3, p4, p5, p6)
    }

    /**
     * Lookups happen in the scope passed in, unchanged.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
